/*
 * Keeps the views of a panel as public final fields so callers reach them without lookups: a
 * title, a summary line and six rows of one row type. The constructor stores each argument as
 * given, and getRoot returns the outer LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.device.DeviceInfoItem1;

public final class DeviceInfoBinding2 implements ViewBinding {
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final DeviceInfoItem1 deviceItemFirst;
    @NonNull
    public final DeviceInfoItem1 deviceItemSecond;
    @NonNull
    public final DeviceInfoItem1 deviceItemThird;
    @NonNull
    public final DeviceInfoItem1 deviceItemFourth;
    @NonNull
    public final DeviceInfoItem1 deviceItemFifth;
    @NonNull
    public final DeviceInfoItem1 deviceItemSixth;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * The six rows share one type and come in sequence, so argument order is the only thing tying
     * each row to its field. Pass deviceItemFirst through deviceItemSixth in the intended order.
     * Title and summary are both TextViews, so they can also be swapped without a compile error.
     */
    public DeviceInfoBinding2(@NonNull LinearLayout rootLayout, @NonNull TextView titleText, @NonNull TextView summaryText, @NonNull DeviceInfoItem1 deviceItemFirst, @NonNull DeviceInfoItem1 deviceItemSecond, @NonNull DeviceInfoItem1 deviceItemThird, @NonNull DeviceInfoItem1 deviceItemFourth, @NonNull DeviceInfoItem1 deviceItemFifth, @NonNull DeviceInfoItem1 deviceItemSixth) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.deviceItemFirst = deviceItemFirst;
        this.deviceItemSecond = deviceItemSecond;
        this.deviceItemThird = deviceItemThird;
        this.deviceItemFourth = deviceItemFourth;
        this.deviceItemFifth = deviceItemFifth;
        this.deviceItemSixth = deviceItemSixth;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the first constructor argument, the view a host attaches.
        return rootLayout;
    }

}
