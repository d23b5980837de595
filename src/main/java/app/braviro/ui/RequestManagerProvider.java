/*
 * Initializer for the adapter's lazy Glide builder. Each invoke creates a drawable request bound
 * to the fragment's lifecycle, so loads started through it stop when the fragment is destroyed.
 */
package app.braviro.ui;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class RequestManagerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
       return com.bumptech.glide.Glide.with(fragment).asDrawable();
    }

    public RequestManagerProvider(Fragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
