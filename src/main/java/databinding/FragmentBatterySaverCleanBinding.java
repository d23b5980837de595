/*
 * Holds typed references to the battery saver clean screen's views so the fragment reaches them
 * without lookups. Every field is final and set once by the constructor, which receives all eleven
 * views and checks none of them. The binding only groups views that already exist and never
 * creates or changes one. getRoot returns the RelativeLayout root itself.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.ad.AdLoadingView;
import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.AppsShootAnimView;
import com.opensource.svgaplayer.SVGAImageView;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Views of fragment_battery_saver_clean: the shooting app icons, the water-level progress with its
 * count texts, the OK animation, the ad loading overlay and the toolbar.
 */
public final class FragmentBatterySaverCleanBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final AdLoadingView adLoadingView;
    @NonNull
    public final AppsShootAnimView appsShootView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final SVGAImageView svgaIv;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final WaveLoadingView waveView;

    /**
     * Takes the eleven views in a fixed order and only stores them. rootView and contentLayout
     * share the RelativeLayout type, and countText, statusText and totalText share TextView, so
     * swapped arguments compile but wire the wrong view.
     */
    public FragmentBatterySaverCleanBinding(@NonNull RelativeLayout rootView, @NonNull AdLoadingView adLoadingView,
            @NonNull AppsShootAnimView appsShootView, @NonNull TextView countText, @NonNull RelativeLayout contentLayout,
            @NonNull TextView statusText, @NonNull TextView totalText, @NonNull LinearLayout progressLayout,
            @NonNull SVGAImageView svgaIv, @NonNull AppToolbar toolbar, @NonNull WaveLoadingView waveView) {
        this.rootView = rootView;
        this.adLoadingView = adLoadingView;
        this.appsShootView = appsShootView;
        this.countText = countText;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
        this.totalText = totalText;
        this.progressLayout = progressLayout;
        this.svgaIv = svgaIv;
        this.toolbar = toolbar;
        this.waveView = waveView;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout methods
     * on the root without a cast; it is the same object as rootView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
