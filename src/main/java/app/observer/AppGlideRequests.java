/*
 * Glide request manager that keeps the app's own option and builder types in use. Options given to
 * r or q are converted to GlideRequestOptions before reaching the superclass, and every builder
 * made through i is a GlideRequestBuilder. j, k and both load overloads build on i or k and cast
 * the result to that builder type, so callers can chain its methods without casting.
 */
package app.observer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class AppGlideRequests extends RequestManager {
    public AppGlideRequests(@NonNull Glide glide, @NonNull r2.k_2 lifecycle, @NonNull r2.p_2 requestTracker, @NonNull Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    @Override
    public void r(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {
        // An instance that is already GlideRequestOptions passes through unchanged; any other
        // options are copied onto a new instance through applyOptions first.
        super.r(
                requestOptions instanceof GlideRequestOptions
                        ? requestOptions
                        : new GlideRequestOptions().applyOptions(requestOptions));
    }

    @Override
    @NonNull
    public RequestManager q(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {
        // Holds this manager's monitor while r runs, then returns this for chaining.
        synchronized (this) {
            synchronized (this) {
                r(requestOptions);
            }
            return this;
        }
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Bitmap> j() {
        return (GlideRequestBuilder<Bitmap>) i(Bitmap.class).a(RequestManager.m);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> k() {
        return (GlideRequestBuilder<Drawable>) super.k();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) k().N(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> load(@Nullable String s) {
        return (GlideRequestBuilder<Drawable>) k().load(s);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> RequestBuilder<ResourceType> i(@NonNull Class<ResourceType> resourceClass) {
        // Hands the inherited c and d fields, with this manager, to each new builder.
        return new GlideRequestBuilder<>(c, this, resourceClass, d);
    }
}
