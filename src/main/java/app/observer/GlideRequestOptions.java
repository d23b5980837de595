/*
 * RequestOptions subclass whose overrides keep the GlideRequestOptions type through chained calls.
 * Most of them call the inherited method and cast its result back, so each throws
 * ClassCastException if the inherited method returns any other type. m does not delegate: it sets
 * the inherited field v and returns the same instance. clone shares d_5's path, y routes through
 * z, and applyOptions gives a typed way to merge other options into an instance, which
 * AppGlideRequests uses to convert plain options.
 */
package app.observer;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;

public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions {
    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final com.bumptech.glide.request.BaseRequestOptions D(@NonNull com.bumptech.glide.load.Transformation... transformations) {
        // Varargs form of the transformation setter; the array is handed to the inherited method
        // as given.
        return (GlideRequestOptions) super.D(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions E(boolean enabled) {
        return (GlideRequestOptions) super.E(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions a(@NonNull com.bumptech.glide.request.BaseRequestOptions options) {
        // Merges the given options into the result; applyOptions below calls the same inherited
        // method but declares the narrower return type.
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Goes through d_5 rather than super.clone, so clone and d_5 share one result path.
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    @CheckResult
    public com.bumptech.glide.request.BaseRequestOptions d_5() {
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions e(@NonNull Class resourceClass) {
        return (GlideRequestOptions) super.e(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions f(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions h(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions i(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.i(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions k(@IntRange(from = 0L) long value) {
        // The annotation requires value to be zero or more.
        return (GlideRequestOptions) super.k(value);
    }

    @Override
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions m() {
        // Changes this instance in place and returns it, so every holder of a reference to this
        // object sees the change; no new instance is made.
        v = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions r(int width, int height) {
        return (GlideRequestOptions) super.r(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions s(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.s(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions t(@NonNull Priority priority) {
        return (GlideRequestOptions) super.t(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions v(@NonNull com.bumptech.glide.load.Option option, @NonNull Object value) {
        return (GlideRequestOptions) super.v(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions w(@NonNull com.bumptech.glide.load.Key key) {
        return (GlideRequestOptions) super.w(key);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions x(boolean flag) {
        return (GlideRequestOptions) super.x(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.BaseRequestOptions y(@NonNull com.bumptech.glide.load.Transformation transformation) {
        // Unlike its neighbours, y calls the inherited z with true as the second argument instead
        // of calling super.y.
        return (GlideRequestOptions) z(transformation, true);
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions applyOptions(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Accepts any BaseRequestOptions and returns GlideRequestOptions, so callers need no cast.
        // Called on a fresh instance, as AppGlideRequests.r does, it yields a GlideRequestOptions
        // that carries the given settings.
        return (GlideRequestOptions) super.a(options);
    }
}
