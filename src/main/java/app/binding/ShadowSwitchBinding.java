/*
 * Binds a row wrapped in a ShadowLayout that holds an icon, a title and a Switch. The root is the
 * ShadowLayout itself, so getRoot returns the shadow-drawing container rather than a plain layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ShadowSwitchBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * This is android.widget.Switch. Its OnCheckedChangeListener also fires when setChecked
     * changes the state from code, not only when the user taps it.
     */
    @NonNull
    public final Switch toggleSwitch;

    public ShadowSwitchBinding(
            @NonNull ShadowLayout rootView,
            @NonNull ImageView iconImage,
            @NonNull TextView titleText,
            @NonNull Switch toggleSwitch
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
