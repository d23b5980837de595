/*
 * Holds the views of a clock panel under a RelativeLayout root. For each of hours, minutes and
 * seconds it keeps a FlipLayoutLand, a FlipLayoutPop and a RelativeLayout panel, plus a date text
 * and a ClockToolbar. The constructor copies each argument into its field, and getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.clock.FlipLayoutLand;
import com.mirevik.optimize.booster.junkcleaner.master.clock.FlipLayoutPop;

public final class ClockPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The three FlipLayoutLand fields and the three FlipLayoutPop fields below form two parallel
   * sets, each with one view per time unit.
   */
  @NonNull
  public final FlipLayoutLand hourFlipLand;

  @NonNull
  public final FlipLayoutLand minuteFlipLand;

  @NonNull
  public final FlipLayoutLand secondFlipLand;

  @NonNull
  public final FlipLayoutPop hourFlipPop;

  @NonNull
  public final FlipLayoutPop minuteFlipPop;

  @NonNull
  public final FlipLayoutPop secondFlipPop;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout hourPanel;

  @NonNull
  public final RelativeLayout minutePanel;

  @NonNull
  public final RelativeLayout secondPanel;

  @NonNull
  public final ClockToolbar toolbar;

  /**
   * Five RelativeLayout parameters share a type, so only their position decides which field gets
   * which view. hourPanelAlt sits between hourPanel and minutePanel, which makes minutePanel the
   * eleventh of the thirteen arguments.
   */
  public ClockPanelBinding(@NonNull RelativeLayout rootView, @NonNull FlipLayoutLand hourFlipLand,
      @NonNull FlipLayoutLand minuteFlipLand, @NonNull FlipLayoutLand secondFlipLand,
      @NonNull FlipLayoutPop hourFlipPop, @NonNull FlipLayoutPop minuteFlipPop,
      @NonNull FlipLayoutPop secondFlipPop, @NonNull TextView dateText,
      @NonNull RelativeLayout hourPanel, @NonNull RelativeLayout hourPanelAlt,
      @NonNull RelativeLayout minutePanel, @NonNull RelativeLayout secondPanel,
      @NonNull ClockToolbar toolbar) {
    this.rootView = rootView;
    this.hourFlipLand = hourFlipLand;
    this.minuteFlipLand = minuteFlipLand;
    this.secondFlipLand = secondFlipLand;
    this.hourFlipPop = hourFlipPop;
    this.minuteFlipPop = minuteFlipPop;
    this.secondFlipPop = secondFlipPop;
    this.dateText = dateText;
    this.hourPanel = hourPanel;
    this.minutePanel = minutePanel;
    this.secondPanel = secondPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
