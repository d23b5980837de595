/*
 * Groups the views of a device information screen: a vertical LinearLayout root, seven info rows
 * and one button. The rows come in two custom view types, DeviceInfoItem1 and DeviceInfoItem2, so
 * code that fills a row must use the API of its type. The constructor stores each reference
 * unchanged, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.device.DeviceInfoItem1;
import com.mirevik.optimize.booster.junkcleaner.master.device.DeviceInfoItem2;

public final class DeviceInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The CPU, memory, battery and network rows share the DeviceInfoItem1 type.
     */
    @NonNull
    public final DeviceInfoItem1 itemCpu;

    @NonNull
    public final DeviceInfoItem1 itemMemory;

    /**
     * The storage, screen and sensor rows use DeviceInfoItem2.
     */
    @NonNull
    public final DeviceInfoItem2 itemStorage;

    @NonNull
    public final DeviceInfoItem1 itemBattery;

    @NonNull
    public final DeviceInfoItem1 itemNetwork;

    @NonNull
    public final DeviceInfoItem2 itemScreen;

    @NonNull
    public final DeviceInfoItem2 itemSensor;

    @NonNull
    public final Button actionButton;

    /**
     * Argument order matters because several parameters share a type; swapping two DeviceInfoItem1
     * arguments compiles but binds the wrong row to each name.
     */
    public DeviceInfoBinding(
            @NonNull LinearLayout rootView,
            @NonNull DeviceInfoItem1 itemCpu,
            @NonNull DeviceInfoItem1 itemMemory,
            @NonNull DeviceInfoItem2 itemStorage,
            @NonNull DeviceInfoItem1 itemBattery,
            @NonNull DeviceInfoItem1 itemNetwork,
            @NonNull DeviceInfoItem2 itemScreen,
            @NonNull DeviceInfoItem2 itemSensor,
            @NonNull Button actionButton
    ) {
        this.rootView = rootView;
        this.itemCpu = itemCpu;
        this.itemMemory = itemMemory;
        this.itemStorage = itemStorage;
        this.itemBattery = itemBattery;
        this.itemNetwork = itemNetwork;
        this.itemScreen = itemScreen;
        this.itemSensor = itemSensor;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
