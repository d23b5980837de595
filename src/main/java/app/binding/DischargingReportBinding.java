/*
 * Holds the fifteen views of the discharging report as the caller passes them, and getRoot returns
 * the root LinearLayout. Unlike the charging report, the screen-on and screen-off figures here are
 * plain TextViews, not report rows. Only two rows, duration and level drop, use ChargeReportItem2.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportItem2;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of discharging_report (DischargingReportFragment), in the order the fragment looks them up.
 */
public final class DischargingReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView valueText;
    /**
     * Each screen state has two views: screenOffRateText pairs with screenOffText, and
     * screenOnRateText pairs with screenOnText.
     */
    @NonNull
    public final TextView screenOffRateText;
    @NonNull
    public final TextView screenOffText;
    @NonNull
    public final TextView screenOnRateText;
    @NonNull
    public final TextView screenOnText;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final SVGAImageView svgaImage;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final ChargeReportItem2 durationItem;
    @NonNull
    public final ChargeReportItem2 levelDropItem;

    /**
     * Ten TextView parameters run back to back from endDateText to startTimeText, so the compiler
     * cannot catch a swap among them. After them come the animation view, the toolbar and the two
     * ChargeReportItem2 rows, which also share a type.
     */
    public DischargingReportBinding(@NonNull LinearLayout root, @NonNull TextView endDateText, @NonNull TextView endTimeText, @NonNull TextView levelText, @NonNull TextView valueText, @NonNull TextView screenOffRateText, @NonNull TextView screenOffText, @NonNull TextView screenOnRateText, @NonNull TextView screenOnText, @NonNull TextView startDateText, @NonNull TextView startTimeText, @NonNull SVGAImageView svgaImage, @NonNull AppToolbar toolbar, @NonNull ChargeReportItem2 durationItem, @NonNull ChargeReportItem2 levelDropItem) {
        this.root = root;
        this.endDateText = endDateText;
        this.endTimeText = endTimeText;
        this.levelText = levelText;
        this.valueText = valueText;
        this.screenOffRateText = screenOffRateText;
        this.screenOffText = screenOffText;
        this.screenOnRateText = screenOnRateText;
        this.screenOnText = screenOnText;
        this.startDateText = startDateText;
        this.startTimeText = startTimeText;
        this.svgaImage = svgaImage;
        this.toolbar = toolbar;
        this.durationItem = durationItem;
        this.levelDropItem = levelDropItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
