package app.observer;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;

/**
 * Every override casts the parent's result to this class, so the parent must return this instance
 * or a copy of this class; any other type throws ClassCastException.
 */
public final class GlideRequestOptions extends u2.g_2 {
    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final u2.a_2 D(@NonNull c2.m_2... transformations) {
        return (GlideRequestOptions) super.D(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 E(boolean enabled) {
        return (GlideRequestOptions) super.E(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 a(@NonNull u2.a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public u2.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * Delegates to d_5 instead of Object.clone, so both copy paths give the same result and follow
     * the same cast rule.
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    @CheckResult
    public u2.a_2 d_5() {
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 e(@NonNull Class resourceClass) {
        return (GlideRequestOptions) super.e(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 f(@NonNull e2.k_2 strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 h(@NonNull l2.m_2 strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 i(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.i(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 k(@IntRange(from = 0L) long value) {
        return (GlideRequestOptions) super.k(value);
    }

    /**
     * Sets v directly and returns this, without calling the parent method.
     */
    @Override
    @NonNull
    public u2.a_2 m() {
        v = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 r(int width, int height) {
        return (GlideRequestOptions) super.r(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 s(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.s(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 t(@NonNull Priority priority) {
        return (GlideRequestOptions) super.t(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 v(@NonNull c2.h_2 option, @NonNull Object value) {
        return (GlideRequestOptions) super.v(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 w(@NonNull c2.f_2 key) {
        return (GlideRequestOptions) super.w(key);
    }

    @Override
    @CheckResult
    @NonNull
    public u2.a_2 x(boolean flag) {
        return (GlideRequestOptions) super.x(flag);
    }

    /**
     * Goes through z with true rather than through the parent's y.
     */
    @Override
    @CheckResult
    @NonNull
    public u2.a_2 y(@NonNull c2.m_2 transformation) {
        return (GlideRequestOptions) z(transformation, true);
    }

    /**
     * Same as a, but typed as this class so callers can chain without casting.
     */
    @CheckResult
    @NonNull
    public GlideRequestOptions applyOptions(@NonNull u2.a_2<?> options) {
        return (GlideRequestOptions) super.a(options);
    }
}
