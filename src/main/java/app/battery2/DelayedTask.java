/*
 * A Runnable that does one of two jobs, chosen by which constructor built it. Kind 0 widens a
 * view's touchable area by a margin and installs it on a parent view as a TouchDelegate. Kind 1
 * calls y and then B on an h4.g_2 parent with the target's a and b values and the extra number.
 */
package app.battery2;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class DelayedTask implements Runnable {
  public final  int kind;
  public final Object target;
  public final Object parent;
  public final int extra;

  /**
   * The touch margin is given in the same units as the view's hit rectangle.
   */
  public DelayedTask(final View target, final int extra, final View parent) {
    this.kind = 0;
    this.target = target;
    this.extra = extra;
    this.parent = parent;
  }

  public DelayedTask(final h4.g_2.a_2 target, final h4.g_2 parent, final int extra) {
    this.kind = 1;
    this.target = target;
    this.parent = parent;
    this.extra = extra;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        final View view = (View)this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this_expendedTouchArea");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View)this.parent, "$parentView");
        final Rect hitRect = new Rect();
        view.getHitRect(hitRect);
        // Each edge moves outward by extra. For example, a 40 by 40 hit rectangle with extra 10
        // becomes 60 by 60, centred on the same spot.
        hitRect.top -= this.extra;
        hitRect.bottom += this.extra;
        hitRect.left -= this.extra;
        hitRect.right += this.extra;
        ((View)this.parent).setTouchDelegate(new TouchDelegate(hitRect, view));
        break;
      }
      // Any kind other than 0 takes this branch, and only the second constructor sets one.
      default: {
        ((h4.g_2)this.parent).y(((h4.g_2.a_2)this.target).a, ((h4.g_2.a_2)this.target).b);
        ((h4.g_2)this.parent).B(((h4.g_2.a_2)this.target).a, ((h4.g_2.a_2)this.target).b, this.extra);
        break;
      }
    }
  }
}
