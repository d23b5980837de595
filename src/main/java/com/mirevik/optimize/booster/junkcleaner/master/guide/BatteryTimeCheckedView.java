/*
 * A FrameLayout that shows an hour count and a minute count as two rolling-digit text views.
 * setHour and setMinute pass the number to setRollingTime and then record it in the hour or minute
 * field. setRollingTime animates positive values over two seconds and sets zero or negative values
 * directly. getRollingTextAnimationDuration reports the longer of the two views' durations.
 */
package com.mirevik.optimize.booster.junkcleaner.master.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.charpool.RangeStrategy;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.rollingtextview.RollingTextView;

import app.binding.RollingCounterBinding;

import app.battery2.UiHelpers;

public final class BatteryTimeCheckedView extends FrameLayout {
  /**
   * Last values handed to setHour and setMinute. They are stored after the view update and are
   * read only through the getters.
   */
  public long hour;
  public long minute;
  public final RollingCounterBinding binding;

  public BatteryTimeCheckedView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    View root = LayoutInflater.from(context).inflate(2131558574, this, false);
    this.addView(root);
    // missingId names the view being looked up, so the exception reports the first one that was
    // absent.
    int missingId = 2131362498;
    RollingTextView hourText = (RollingTextView) ViewBindings.findChildViewById(root, 2131362498);
    if (hourText != null) {
      missingId = 2131362593;
      LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362593);
      if (itemLayout != null) {
        missingId = 2131362793;
        RollingTextView minuteText = (RollingTextView) ViewBindings.findChildViewById(root, 2131362793);
        if (minuteText != null) {
          missingId = 2131363169;
          SVGAImageView svgaImage = (SVGAImageView) ViewBindings.findChildViewById(root, 2131363169);
          if (svgaImage != null) {
            this.binding = new RollingCounterBinding((LinearLayout) root, hourText, itemLayout, minuteText, svgaImage);
            return;
          }
        }
      }
    }

    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final void setRollingTime(RollingTextView textView, long value) {
    String text;
    boolean animate;
    // Zero or negative values are written without animation and leave the view's animation
    // settings untouched.
    if (value <= 0L) {
      text = UiHelpers.formatTwoDigits(value);
      animate = false;
    } else {
      // The digit order, strategy, interpolator and duration are applied again on every positive
      // value.
      textView.addCharOrder("0123456789");
      textView.setCharStrategy(new RangeStrategy());
      textView.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
      long base = 10;
      long ones = value % base;
      long tens = value / base % base;
      textView.setAnimationDuration(2000L);
      // Both branches format with formatTwoDigits, so only the animate flag differs between them.
      text = UiHelpers.formatTwoDigits(value);
      animate = true;
    }

    textView.setText(text, animate);
  }

  public final RollingCounterBinding getBinding() {
    return this.binding;
  }

  public final long getHour() {
    return this.hour;
  }

  public final long getMinute() {
    return this.minute;
  }

  public final long getRollingTextAnimationDuration() {
    // This is the larger of the two durations, and at least 2000 once either view has shown a
    // positive value. A caller can use it to wait for both counters to finish.
    return Math.max(this.binding.valueText.getAnimationDuration(), this.binding.secondaryValueText.getAnimationDuration());
  }

  public final void setHour(long hour) {
    RollingTextView hourText = this.binding.valueText;
    this.setRollingTime(hourText, hour);
    this.hour = hour;
  }

  public final void setMinute(long minute) {
    RollingTextView minuteText = this.binding.secondaryValueText;
    this.setRollingTime(minuteText, minute);
    this.minute = minute;
  }
}
