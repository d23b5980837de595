/*
 * Holds the sixteen views of the charging report, passed in by the caller and stored as final
 * fields, and getRoot returns the root LinearLayout. The report rows are the custom views
 * ChargeReportItem1 and ChargeReportItem2, held directly rather than through row bindings. The
 * start and end points are each shown by a separate date view and time view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportItem1;
import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportItem2;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of charging_report (ChargingReportFragment), in the order the fragment looks them up.
 */
public final class ChargingReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * durationItem, screenOffItem and screenOnItem are the three ChargeReportItem1 rows, and the
     * other four rows are ChargeReportItem2.
     */
    @NonNull
    public final ChargeReportItem1 durationItem;
    @NonNull
    public final ChargeReportItem2 chargeItem;
    @NonNull
    public final ChargeReportItem2 levelChangeItem;
    @NonNull
    public final ChargeReportItem2 speedItem;
    @NonNull
    public final ChargeReportItem2 statusItem;
    /**
     * The end point uses two views, date and time, just as the start does with startDateText and
     * startTimeText.
     */
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView levelRangeText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ChargeReportItem1 screenOffItem;
    @NonNull
    public final ChargeReportItem1 screenOnItem;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final SVGAImageView svgaView;
    @NonNull
    public final AppToolbar toolbar;

    /**
     * The sixteen positional parameters include runs of the same type (four ChargeReportItem2,
     * then four TextViews). A swapped pair within a run still compiles, so match the declared
     * order exactly.
     */
    public ChargingReportBinding(@NonNull LinearLayout root, @NonNull ChargeReportItem1 durationItem, @NonNull ChargeReportItem2 chargeItem, @NonNull ChargeReportItem2 levelChangeItem, @NonNull ChargeReportItem2 speedItem, @NonNull ChargeReportItem2 statusItem, @NonNull TextView endDateText, @NonNull TextView endTimeText, @NonNull TextView levelRangeText, @NonNull TextView valueText, @NonNull ChargeReportItem1 screenOffItem, @NonNull ChargeReportItem1 screenOnItem, @NonNull TextView startDateText, @NonNull TextView startTimeText, @NonNull SVGAImageView svgaView, @NonNull AppToolbar toolbar) {
        this.root = root;
        this.durationItem = durationItem;
        this.chargeItem = chargeItem;
        this.levelChangeItem = levelChangeItem;
        this.speedItem = speedItem;
        this.statusItem = statusItem;
        this.endDateText = endDateText;
        this.endTimeText = endTimeText;
        this.levelRangeText = levelRangeText;
        this.valueText = valueText;
        this.screenOffItem = screenOffItem;
        this.screenOnItem = screenOnItem;
        this.startDateText = startDateText;
        this.startTimeText = startTimeText;
        this.svgaView = svgaView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
