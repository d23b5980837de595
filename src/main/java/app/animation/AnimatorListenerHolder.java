/*
 * Wraps an animator update listener in a constructor that requires the Honeycomb API level and
 * keeps no state.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class AnimatorListenerHolder {
  @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
  public AnimatorListenerHolder(ValueAnimator.AnimatorUpdateListener listener) {
  }
}
