/*
 * Keeps references to a smaller device info panel with two DeviceInfoItem1 rows, a title, an inner
 * LinearLayout and a button, all under a LinearLayout root. Each field is set once in the
 * constructor, and getRoot returns the root for the host to attach.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.device.DeviceInfoItem1;

public final class DeviceInfoPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DeviceInfoItem1 itemFirst;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final DeviceInfoItem1 itemSecond;

    @NonNull
    public final Button actionButton;

    /**
     * itemFirst and itemSecond have the same type, so their order in the call alone decides which
     * view each name points at.
     */
    public DeviceInfoPanelBinding(
            @NonNull LinearLayout rootView,
            @NonNull DeviceInfoItem1 itemFirst,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull DeviceInfoItem1 itemSecond,
            @NonNull Button actionButton
    ) {
        this.rootView = rootView;
        this.itemFirst = itemFirst;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.itemSecond = itemSecond;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
