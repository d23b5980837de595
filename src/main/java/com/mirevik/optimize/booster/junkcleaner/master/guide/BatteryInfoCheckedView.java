/*
 * A FrameLayout that shows one battery reading: it inflates a fixed layout, binds its child views
 * and reads the title, subtitle, icon and display mode from XML attributes. The mode is set once
 * from attribute index 3, or stays at -1 if that attribute is absent. It decides both how setValue
 * formats the number and which threshold isHighValue applies. setValue stores the value first,
 * then colors the detail text by isHighValue and fades in the formatted string. The expanded state
 * is read from and written to the bound ExpandableLayout.
 */
package com.mirevik.optimize.booster.junkcleaner.master.guide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.TypedArrayKt;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.view.LightningView;
import com.mirevik.optimize.booster.junkcleaner.master.view.expandableLayout.ExpandableLayout;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Arrays;

import app.binding.ExpandableListBinding;

import app.battery2.UiHelpers;

public final class BatteryInfoCheckedView extends FrameLayout {
  /**
   * Last value passed to setValue. Its unit follows mode, and isHighValue compares it against that
   * mode's threshold.
   */
  public int value;

  /**
   * Holds every child view looked up in the constructor. It is assigned only once all lookups have
   * succeeded.
   */
  public ExpandableListBinding binding;

  // 0: voltage in mV, milliampMode: current in mA, celsiusMode: temperature
  public int mode;

  /**
   * Fixed at 1 and 2 in the constructor. isHighValue compares mode against these fields while
   * setValue switches on the literals 1 and 2, so the two must stay equal.
   */
  public final int milliampMode;
  public final int celsiusMode;

  public BatteryInfoCheckedView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    // Inflated without attaching to this view, then added by hand as the only child.
    View root = LayoutInflater.from(context).inflate(2131558569, this, false);
    this.addView(root);
    // missingId is moved forward before each lookup, so if a lookup returns null the exception at
    // the end names the first view that was absent.
    int missingId = 2131362338;
    TextView titleView = (TextView) ViewBindings.findChildViewById(root, 2131362338);
    if (titleView != null) {
      missingId = 2131362442;
      ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(root, 2131362442);
      if (expandableLayout != null) {
        missingId = 2131362501;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, 2131362501);
        if (iconImage != null) {
          missingId = 2131362556;
          LightningView lightningView = (LightningView) ViewBindings.findChildViewById(root, 2131362556);
          if (lightningView != null) {
            missingId = 2131362593;
            LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362593);
            if (itemLayout != null) {
              missingId = 2131362895;
              Button actionButton = (Button) ViewBindings.findChildViewById(root, 2131362895);
              if (actionButton != null) {
                missingId = 2131363169;
                SVGAImageView svgaImage = (SVGAImageView) ViewBindings.findChildViewById(root, 2131363169);
                if (svgaImage != null) {
                  missingId = 2131363239;
                  TextView secondText = (TextView) ViewBindings.findChildViewById(root, 2131363239);
                  if (secondText != null) {
                    missingId = 2131363579;
                    TextView thirdText = (TextView) ViewBindings.findChildViewById(root, 2131363579);
                    if (thirdText != null) {
                      this.binding = new ExpandableListBinding((LinearLayout) root, titleView, expandableLayout, iconImage, lightningView, itemLayout, actionButton, svgaImage, secondText, thirdText);
                      // -1 matches no mode, so without the mode attribute setValue shows empty
                      // text and isHighValue returns false.
                      this.mode = -1;
                      this.milliampMode = 1;
                      this.celsiusMode = 2;
                      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BatteryInfoCheckedView);

                      // Each attribute is read in its own try block. The OrThrow getters throw
                      // when an attribute is not set, and catching each one separately lets the
                      // others still apply.
                      try {
                        iconImage.setImageResource(TypedArrayKt.getResourceIdOrThrow(attributes, 1));
                      } catch (Exception e) {
                        e.printStackTrace();
                      }

                      try {
                        this.binding.subtitleText.setText(TypedArrayKt.getStringOrThrow(attributes, 2));
                      } catch (Exception e) {
                        e.printStackTrace();
                      }

                      try {
                        this.binding.titleText.setText(TypedArrayKt.getStringOrThrow(attributes, 0));
                      } catch (Exception e) {
                        e.printStackTrace();
                      }

                      try {
                        this.mode = TypedArrayKt.getIntOrThrow(attributes, 3);
                      } catch (Exception e) {
                        e.printStackTrace();
                      }

                      // Recycled only after all four reads, so no attribute read may be added
                      // after this line.
                      attributes.recycle();
                      return;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null; missingId then holds the ID of that view.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Sets the content background and collapses the list. The parameter only chooses whether the
   * collapse is animated, since the state passed is always false.
   */
  public final void setExpanded(boolean animate) {
    this.binding.contentLayout.setBackgroundResource(2131231505);
    this.binding.expandableList.setExpanded(false, animate);
  }

  public final void setValue(int newValue) {
    this.value = newValue;
    // The color depends on the new value because value is stored on the line above. For example,
    // mode 1 with 600 is at or above 550 and gets the first color.
    this.binding.detailText.setTextColor(Color.parseColor(this.isHighValue() ? "#FFD62D17" : "#FF1A1A1A"));
    int currentMode = this.mode;
    String text;
    StringBuilder builder;
    if (currentMode != 0) {
      if (currentMode != 1) {
        if (currentMode != 2) {
          text = "";
        } else {
          builder = new StringBuilder();
          // The value is taken as Celsius. When the preference is not Celsius, it is converted and
          // given a one-character suffix instead of the Celsius suffix.
          if (!App.getPrefs().isTemperatureUnitC()) {
            builder.append(UiHelpers.celsiusToFahrenheit(newValue));
            builder.append((char) 8457);
          } else {
            builder.append(newValue);
            builder.append("\u00b0C");
          }
          text = builder.toString();
        }
      } else {
        builder = new StringBuilder();
        builder.append(newValue);
        builder.append("mA");
        text = builder.toString();
      }
    } else {
      builder = new StringBuilder();
      // Divides by 1000 and keeps one decimal, so 4000 becomes "4.0" before a one-character suffix
      // is added. String.format without a Locale uses the default locale, so the separator may be
      // a comma.
      builder.append(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(newValue * 1.0F / 1000)}, 1)));
      builder.append((char) 86);
      text = builder.toString();
    }

    TextView valueView = this.binding.detailText;
    // Every call goes through UiHelpers.fadeTextIn with fixed timing arguments, even when the text
    // is empty.
    UiHelpers.fadeTextIn(valueView, text, 0.0F, 1.0F, 0L, 300L);
  }

  public final boolean isExpanded() {
    return this.binding.expandableList.isExpanded();
  }

  /**
   * Thresholds are inclusive and compare the raw stored value: 5200 in mode 0, 550 in milliampMode
   * and 45 in celsiusMode, even when temperature is shown in Fahrenheit. Any other mode is never
   * high.
   */
  public final boolean isHighValue() {
    int currentMode = this.mode;
    boolean high;
    if (currentMode == 0) {
      high = this.value >= 5200;
    } else if (currentMode == this.milliampMode) {
      high = this.value >= 550;
    } else if (currentMode == this.celsiusMode) {
      high = this.value >= 45;
    } else {
      high = false;
    }

    return high;
  }

  public final int getValue() {
    return this.value;
  }
}
