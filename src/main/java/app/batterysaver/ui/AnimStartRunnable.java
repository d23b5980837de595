/*
 * End action of AnimSetupRunnable's animations. It routes the finished icon back to its owning
 * view, calling AppsShootAnimView.onShootFinished when mode is 0 and
 * AppsTranslateAnimView.flyIconToTarget otherwise, and passes on the ImageView, the complete
 * callback and the icon index.
 */
package app.batterysaver.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.AppsShootAnimView;
import com.mirevik.optimize.booster.junkcleaner.master.charging.AppsTranslateAnimView;

public final class AnimStartRunnable implements Runnable {
   // 0 runs the AppsShootAnimView action, any other value the AppsTranslateAnimView one
   public final int mode;
   public final ImageView imageView;
   public final Object animView;
   public final kotlin.jvm.functions.Function2 complete;
   public final int index;

   /**
    * mode must agree with animView's type, because run casts animView by mode; a mismatch throws
    * ClassCastException.
    */
   public AnimStartRunnable(ImageView imageView, FrameLayout animView, kotlin.jvm.functions.Function2 complete, int index, int mode) {
      this.mode = mode;
      this.imageView = imageView;
      this.animView = animView;
      this.complete = complete;
      this.index = index;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            AppsShootAnimView.onShootFinished(this.imageView, (AppsShootAnimView)this.animView, this.complete, this.index);
            break;
         default:
            AppsTranslateAnimView.flyIconToTarget(this.imageView, (AppsTranslateAnimView)this.animView, this.complete, this.index);
      }

   }
}
