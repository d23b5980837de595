/*
 * Links a LinearLayout root to a guide text view and a ClockGuideToolbar, so a guide screen can
 * reach them without lookups. The constructor stores all three in final fields, and getRoot
 * returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockGuideToolbar;

public final class ClockGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ClockGuideToolbar toolbar;

  public ClockGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView guideText,
      @NonNull ClockGuideToolbar toolbar) {
    this.rootView = rootView;
    this.guideText = guideText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
