/*
 * Holds the ten views of the battery saver app list, passed in ready-made and kept as final
 * fields. It does no lookup or inflation. getRoot is declared to return LinearLayout rather than
 * View, which a covariant override allows, so callers get the concrete root type without a cast.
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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Views of phone_boost_clean, the battery saver's app list: counts, the check-all icon, the list,
 * the saved-share text, the clean button and the toolbar.
 */
public final class BraviRoCleanBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView totalCountText;
    /**
     * cleanButton is typed as a TextView, not a Button, so only TextView members can be reached
     * through this field.
     */
    @NonNull
    public final TextView cleanButton;
    @NonNull
    public final ImageView checkIv;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final SVGAImageView svgaView;
    @NonNull
    public final TextView selectedCountText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final AppToolbar toolbar;

    /**
     * Four TextView parameters (the two counts, the clean button and the size) are mixed in with
     * the others, so callers must keep this order. Swapping two of them still compiles.
     */
    public BraviRoCleanBinding(@NonNull LinearLayout rootView, @NonNull TextView totalCountText, @NonNull TextView cleanButton,
            @NonNull ImageView checkIv, @NonNull RelativeLayout bannerLayout, @NonNull SVGAImageView svgaView,
            @NonNull TextView selectedCountText, @NonNull RecyclerView recyclerView, @NonNull TextView sizeText,
            @NonNull AppToolbar toolbar) {
        this.rootView = rootView;
        this.totalCountText = totalCountText;
        this.cleanButton = cleanButton;
        this.checkIv = checkIv;
        this.bannerLayout = bannerLayout;
        this.svgaView = svgaView;
        this.selectedCountText = selectedCountText;
        this.recyclerView = recyclerView;
        this.sizeText = sizeText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
