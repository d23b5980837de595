/*
 * Builds a Glide drawable request bound to the fragment. PackageUsageAdapter wraps this in a lazy
 * so the builder is created on first use.
 */
package app.callanix;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GlideManagerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public GlideManagerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return com.bumptech.glide.Glide.with(this.fragment).asDrawable();
    }
}
