/*
 * Gives a settings screen typed access to its LinearLayout root, two ClockSettingItem rows and an
 * AppToolbar. The constructor stores them in final fields, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockSettingItem;

public final class ClockSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClockSettingItem firstSetting;

  @NonNull
  public final ClockSettingItem secondSetting;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Both setting items have the same type, so swapping the second and third arguments still
   * compiles but exchanges firstSetting and secondSetting.
   */
  public ClockSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ClockSettingItem firstSetting, @NonNull ClockSettingItem secondSetting,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.firstSetting = firstSetting;
    this.secondSetting = secondSetting;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
