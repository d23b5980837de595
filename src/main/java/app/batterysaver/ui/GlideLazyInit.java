/*
 * Creates a Glide drawable request bound to the fragment's lifecycle; AppListAdapter uses it to
 * initialize its lazy Glide request.
 */
package app.batterysaver.ui;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class GlideLazyInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      return Glide.with(this.fragment).asDrawable();
   }

   public GlideLazyInit(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
