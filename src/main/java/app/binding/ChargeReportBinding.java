/*
 * Holds direct references to the views of a report screen so callers read them as fields instead
 * of searching the view tree: seven report rows of two row types, three inner layouts, a toolbar,
 * text views and two SVGA image views. The constructor is the only way to fill it. It stores each
 * passed view once under its positional name, then stores six of the rows a second time under role
 * names such as levelItem and screenOffItem. getRoot hands back the outer LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportItem1;
import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportItem2;
import com.mirevik.optimize.booster.junkcleaner.master.battery.ExRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ChargeReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ChargeReportItem1 chargeReportFifth;

    @NonNull
    public final ChargeReportItem1 chargeReportFirst;

    @NonNull
    public final ChargeReportItem1 chargeReportSixth;

    @NonNull
    public final ChargeReportItem2 chargeReportFourth;

    @NonNull
    public final ChargeReportItem2 chargeReportSecond;

    @NonNull
    public final ChargeReportItem2 chargeReportSeventh;

    @NonNull
    public final ChargeReportItem2 chargeReportThird;

    @NonNull
    public final LinearLayout layoutFourth;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ExRelativeLayout exRelativeLayout;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;
    @NonNull
    public final SVGAImageView svgaImageFirst;

    @NonNull
    public final SVGAImageView svgaImageSecond;
    /** The rows under the names the report observer reads them by. */
    public final ChargeReportItem1 screenOnItem;
    public final ChargeReportItem1 screenOffItem;
    public final ChargeReportItem2 estimateItem;
    public final ChargeReportItem2 levelItem;
    public final ChargeReportItem2 statusItem;
    public final ChargeReportItem2 startTimeItem;

    /**
     * Parameters arrive in a different order from the field declarations, and several neighbours
     * share a type, such as chargeReportThird followed by chargeReportFourth, both
     * ChargeReportItem2. A swapped pair would compile and put a row under the wrong name, so match
     * arguments to parameters by name.
     */
    public ChargeReportBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText, @NonNull ChargeReportItem1 chargeReportFirst, @NonNull ChargeReportItem2 chargeReportSecond, @NonNull LinearLayout layoutSecond, @NonNull ChargeReportItem2 chargeReportThird, @NonNull ChargeReportItem2 chargeReportFourth, @NonNull LinearLayout layoutThird, @NonNull RelativeLayout relativeLayout, @NonNull SVGAImageView svgaImageFirst, @NonNull TextView textSecond, @NonNull LinearLayout layoutFourth, @NonNull TextView textThird, @NonNull ChargeReportItem1 chargeReportFifth, @NonNull ChargeReportItem1 chargeReportSixth, @NonNull ChargeReportItem2 chargeReportSeventh, @NonNull SVGAImageView svgaImageSecond, @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull AppToolbar toolbar, @NonNull ExRelativeLayout exRelativeLayout) {
        this.rootLayout = rootLayout;
        this.chargeReportFifth = chargeReportFifth;
        this.chargeReportFirst = chargeReportFirst;
        this.chargeReportSixth = chargeReportSixth;
        this.chargeReportFourth = chargeReportFourth;
        this.chargeReportSecond = chargeReportSecond;
        this.chargeReportSeventh = chargeReportSeventh;
        this.chargeReportThird = chargeReportThird;
        this.layoutFourth = layoutFourth;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.relativeLayout = relativeLayout;
        this.exRelativeLayout = exRelativeLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.svgaImageFirst = svgaImageFirst;
        this.svgaImageSecond = svgaImageSecond;
        // Role names are extra references to the same row objects, not new views: screenOffItem
        // and chargeReportFifth are one view, so text set through either shows in the same row.
        // chargeReportFirst is the one report row left without a role name.
        this.screenOffItem = chargeReportFifth;
        this.screenOnItem = chargeReportSixth;
        this.estimateItem = chargeReportSecond;
        this.levelItem = chargeReportThird;
        this.statusItem = chargeReportFourth;
        this.startTimeItem = chargeReportSeventh;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the first constructor argument, the outermost view a host attaches; no other
        // field is consulted.
        return rootLayout;
    }
}
