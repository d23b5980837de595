/*
 * Builds the Glide drawable request that loads app icons for an AppsShootAnimView, tied to that
 * view.
 */
package app.batterysaver.ui;

import android.R;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.AppsShootAnimView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class AppIconLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final AppsShootAnimView view;

   // rounded icon request that falls back to the system default app icon
   @Override
   public Object invoke() {
      // Center-crops first and then rounds the corners with an 8 px radius, so the rounding
      // applies to the cropped image. The same system drawable is shown while loading and when
      // loading fails.
      return (RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(this.view).asDrawable().transform(new CenterCrop(), new RoundedCorners(8))).placeholder(R.drawable.sym_def_app_icon)).error(R.drawable.sym_def_app_icon);
   }

   public AppIconLoader(AppsShootAnimView view) {
      super(0);
      this.view = view;
   }
}
