/*
 * Holds the views of the battery info layout: the LinearLayout root and four TextViews for
 * current, temperature, a detail link and voltage.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout battery_info_view: current, temperature, the detail link and voltage.
 */
public final class BatteryInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView currentText;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView voltageText;

    /**
     * Stores references only. Since all four text parameters are TextViews, passing them out of
     * the order current, temperature, detail, voltage compiles but fills the wrong views.
     */
    public BatteryInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView currentText, @NonNull TextView temperatureText,
                              @NonNull TextView detailView, @NonNull TextView voltageText) {
        this.rootView = rootView;
        this.currentText = currentText;
        this.temperatureText = temperatureText;
        this.detailView = detailView;
        this.voltageText = voltageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root passed to the constructor, returned unchanged.
        return rootView;
    }
}
