/*
 * Binds a ShadowLayout panel that holds a title, a subtitle and a Switch, with no icon. Fields are
 * set once in the constructor, and getRoot returns the ShadowLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ShadowSwitchPanelBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Switch toggleSwitch;

    @NonNull
    public final TextView subtitleText;

    /**
     * titleText and subtitleText share a type, so their order in the call decides which view each
     * name reaches.
     */
    public ShadowSwitchPanelBinding(
            @NonNull ShadowLayout rootView,
            @NonNull TextView titleText,
            @NonNull Switch toggleSwitch,
            @NonNull TextView subtitleText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.toggleSwitch = toggleSwitch;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
