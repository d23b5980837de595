/*
 * Holds the standby screen's eleven views, eight of them StandbyItemView rows, as the caller
 * passes them, and getRoot returns the root LinearLayout. The field and parameter order puts
 * fourthTurnOffItem before thirdTurnOffItem and secondTurnOffItem after sleepItem, so the numbers
 * in the names do not match their positions.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.standby.StandbyItemView;

/**
 * Views of standby_mode (StandbyModeFragment), in the order of their ids.
 */
public final class StandbyModeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final StandbyItemView turnOffItem;
    @NonNull
    public final StandbyItemView brightnessItem;
    @NonNull
    public final StandbyItemView fourthTurnOffItem;
    @NonNull
    public final StandbyItemView thirdTurnOffItem;
    @NonNull
    public final StandbyItemView sleepItem;
    @NonNull
    public final StandbyItemView secondTurnOffItem;
    /**
     * tipsText is the only TextView here.
     */
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final StandbyItemView vibrationItem;
    @NonNull
    public final StandbyItemView wifiItem;

    /**
     * The eight StandbyItemView parameters are split only by tipsText and toolbar, so a swapped
     * row compiles. Match each argument to its parameter name.
     */
    public StandbyModeBinding(@NonNull LinearLayout rootView, @NonNull StandbyItemView turnOffItem,
            @NonNull StandbyItemView brightnessItem, @NonNull StandbyItemView fourthTurnOffItem,
            @NonNull StandbyItemView thirdTurnOffItem, @NonNull StandbyItemView sleepItem,
            @NonNull StandbyItemView secondTurnOffItem, @NonNull TextView tipsText, @NonNull AppToolbar toolbar,
            @NonNull StandbyItemView vibrationItem, @NonNull StandbyItemView wifiItem) {
        this.rootView = rootView;
        this.turnOffItem = turnOffItem;
        this.brightnessItem = brightnessItem;
        this.fourthTurnOffItem = fourthTurnOffItem;
        this.thirdTurnOffItem = thirdTurnOffItem;
        this.sleepItem = sleepItem;
        this.secondTurnOffItem = secondTurnOffItem;
        this.tipsText = tipsText;
        this.toolbar = toolbar;
        this.vibrationItem = vibrationItem;
        this.wifiItem = wifiItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
