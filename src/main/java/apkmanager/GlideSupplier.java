/*
 * Kotlin Function0 that, when invoked, returns a Glide drawable request bound to the stored
 * fragment's lifecycle. It serves as a lazy initializer for AppListAdapter's icon loading.
 */
package apkmanager;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 延遲創建綁定到Fragment的Glide請求
 */
public final class GlideSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public GlideSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return com.bumptech.glide.Glide.with(fragment).asDrawable();
    }
}
