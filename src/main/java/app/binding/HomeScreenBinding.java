/*
 * Collects the home screen's views under a RelativeLayout root: a background image, title and
 * subtitle, an SVGA animation, a logo, a banner, a RecyclerView list, a hint, a temperature unit
 * switch, a footer, the app toolbar and a badge. Screen code fills texts, feeds the RecyclerView
 * an adapter and reads or sets the unit through temperatureSwitch, all through these final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.app.HomeTemperatureUnitSwitchView;
import com.opensource.svgaplayer.SVGAImageView;

public final class HomeScreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final SVGAImageView animationView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView bannerText;
    /**
     * Needs an adapter and layout manager set by the screen before it shows items; the binding
     * sets neither.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView hintText;
    /**
     * The app's own switch for choosing a temperature unit; its behaviour lives in
     * HomeTemperatureUnitSwitchView.
     */
    @NonNull
    public final HomeTemperatureUnitSwitchView temperatureSwitch;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final TextView badgeText;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Takes fifteen views by position and only assigns fields; many neighbouring parameters are
     * TextViews, so an argument put in the wrong slot compiles and binds the wrong text view.
     */
    public HomeScreenBinding(@NonNull RelativeLayout root, @NonNull ImageView backgroundImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull RelativeLayout headerContainer, @NonNull SVGAImageView animationView, @NonNull ImageView logoImage, @NonNull TextView bannerText, @NonNull RecyclerView recyclerView, @NonNull LinearLayout itemContainer, @NonNull TextView hintText, @NonNull HomeTemperatureUnitSwitchView temperatureSwitch, @NonNull TextView footerText, @NonNull AppToolbar toolbar, @NonNull TextView badgeText) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.animationView = animationView;
        this.logoImage = logoImage;
        this.bannerText = bannerText;
        this.recyclerView = recyclerView;
        this.hintText = hintText;
        this.temperatureSwitch = temperatureSwitch;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.badgeText = badgeText;
    }
}
