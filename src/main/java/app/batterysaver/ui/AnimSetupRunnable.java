/*
 * Starts the animation of one app icon inside either an AppsShootAnimView or an
 * AppsTranslateAnimView, chosen by which constructor built the runnable. run reads the view's
 * height, duration and delay and animates the ImageView. As the end action it hands off to
 * AnimStartRunnable with the matching mode, which calls back into the owning view with the
 * complete callback and index. Start delays grow with index, so icons posted together start one
 * after another.
 */
package app.batterysaver.ui;

import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import app.charging.AnimatorListener;
import app.battery2.BatteryUtilsKt;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.AppsShootAnimView;
import com.mirevik.optimize.booster.junkcleaner.master.charging.AppsTranslateAnimView;

public final class AnimSetupRunnable implements Runnable {
   // 0 animates inside an AppsShootAnimView, any other value inside an AppsTranslateAnimView
   public final int mode;
   public final ImageView imageView;
   /**
    * Cast back to the concrete view type selected by mode; each constructor pairs its view type
    * with its own mode.
    */
   public final Object animView;
   public final int offset;
   /**
    * Position of the icon in the sequence; it multiplies the view's delay and is passed on to the
    * end action.
    */
   public final int index;
   public final kotlin.jvm.functions.Function2 complete;

   public AnimSetupRunnable(AppsShootAnimView animView, int offset, ImageView imageView, int index, kotlin.jvm.functions.Function2 complete) {
      this.mode = 0;
      this.animView = animView;
      this.offset = offset;
      this.imageView = imageView;
      this.index = index;
      this.complete = complete;
   }

   public AnimSetupRunnable(ImageView imageView, AppsTranslateAnimView animView, int offset, int index, kotlin.jvm.functions.Function2 complete) {
      this.mode = 1;
      this.imageView = imageView;
      this.animView = animView;
      this.offset = offset;
      this.index = index;
      this.complete = complete;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            AppsShootAnimView view = (AppsShootAnimView)this.animView;
            int offset = this.offset;
            ImageView imageView = this.imageView;
            int index = this.index;
            kotlin.jvm.functions.Function2 complete = this.complete;
            Context context = view.getContext();
            BatteryUtilsKt.dpToPx(context, 200.0F);
            view.getHeight();
            // Moves the icon up by the view height minus offset, shrinking it to half size and
            // fading it to 0.3 alpha. For example, height 800 and offset 100 lift it 700 px, and
            // delay 50 with index 3 starts it after 150 ms.
            imageView.animate().translationYBy(-(float)(view.getHeight() - offset)).scaleX(0.5F).scaleY(0.5F).alpha(0.3F)
                    .setInterpolator(new DecelerateInterpolator()).setListener(new AnimationListener())
                    .setDuration(view.getDuration()).setStartDelay(view.getDelay() * index)
                    .withStartAction(new com.applovin.exoplayer2.m.q_2(imageView, view, 1))
                    .withEndAction(new AnimStartRunnable(imageView, view, complete, index, 0)).start();
            break;
         }
         default: {
            ImageView imageView = this.imageView;
            AppsTranslateAnimView view = (AppsTranslateAnimView)this.animView;
            int offset = this.offset;
            int index = this.index;
            kotlin.jvm.functions.Function2 complete = this.complete;
            ViewPropertyAnimator animator = imageView.animate();
            float distance = view.getHeight() - offset;
            Context context = view.getContext();
            // Lifts the icon by the height minus offset minus 20 dp and shifts it right by 3.5
            // icon widths while it grows to 1.5x. For example, a 40 px icon moves 140 px right.
            animator.translationYBy(-(distance - BatteryUtilsKt.dpToPx(context, 20.0F)))
                    .translationXBy((float)(view.binding.iconImage.getWidth() * 3.5)).scaleX(1.5F).scaleY(1.5F)
                    .setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListener())
                    .setDuration(view.getDuration()).setStartDelay(view.getDelay() * index)
                    .withStartAction(new com.applovin.exoplayer2.l.c0_2(imageView, view, index))
                    .withEndAction(new AnimStartRunnable(imageView, view, complete, index, 1)).start();
         }
      }

   }
}
