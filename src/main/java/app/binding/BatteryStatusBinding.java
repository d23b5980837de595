/*
 * Holds the views of a battery status panel under a RelativeLayout root: two RollingTextView
 * counters, a custom BatteryView, an SVGAImageView and three text views. The constructor sets
 * every field, and getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.home.BatteryView;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class BatteryStatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RollingTextView primaryCounter;

  @NonNull
  public final RollingTextView secondaryCounter;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final SVGAImageView animationView;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView statusText;

  /**
   * Counters and their labels alternate in the argument list as counter, label, counter, label,
   * and several TextView parameters sit side by side. A swapped argument therefore still compiles,
   * so callers must match this order exactly.
   */
  public BatteryStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RollingTextView primaryCounter, @NonNull TextView primaryLabel,
      @NonNull RollingTextView secondaryCounter, @NonNull TextView secondaryLabel,
      @NonNull TextView labelText, @NonNull BatteryView batteryView,
      @NonNull SVGAImageView animationView, @NonNull TextView percentText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.primaryCounter = primaryCounter;
    this.secondaryCounter = secondaryCounter;
    this.labelText = labelText;
    this.batteryView = batteryView;
    this.animationView = animationView;
    this.percentText = percentText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
