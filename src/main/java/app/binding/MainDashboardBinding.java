/*
 * Binds the main dashboard layout: a RelativeLayout root holding ad slots, summary and detail
 * cards, SVGA animations, a set of ResultItemView rows, text labels, containers, a temperature
 * unit switch and the toolbar. The static bind method finds every child by id under an already
 * inflated root, stops with an exception naming the first id it cannot find, then casts each view
 * and passes it to the constructor. The ids array and the constructor's argument list are
 * parallel, so their orders must move together.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.ad.TemplateView;
import com.mirevik.optimize.booster.junkcleaner.master.app.TemperatureUnitSwitchView;
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultItemView;
import com.google.android.material.card.MaterialCardView;
import com.opensource.svgaplayer.SVGAImageView;

public final class MainDashboardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final MaterialCardView summaryCard;
    @NonNull
    public final SVGAImageView animationView;
    /**
     * One of several ResultItemView rows; the cache, battery, memory, storage, trash, network, cpu
     * and extra fields each hold a separate instance.
     */
    @NonNull
    public final ResultItemView cacheResult;
    @NonNull
    public final ResultItemView batteryResult;
    @NonNull
    public final ResultItemView memoryResult;
    @NonNull
    public final ResultItemView storageResult;
    @NonNull
    public final ResultItemView trashResult;
    @NonNull
    public final LinearLayout resultList;
    @NonNull
    public final ResultItemView networkResult;
    @NonNull
    public final ResultItemView cpuResult;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final View separator;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinearLayout progressContainer;
    /**
     * Second SVGA view, separate from animationView, so two animations can be controlled on their
     * own.
     */
    @NonNull
    public final SVGAImageView celebrationAnimation;
    @NonNull
    public final TemperatureUnitSwitchView temperatureSwitch;
    /**
     * Ad template view from the app's ad package; filling it is up to screen code.
     */
    @NonNull
    public final TemplateView adTemplate;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final MaterialCardView detailCard;
    @NonNull
    public final ResultItemView extraResult;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }


    /**
     * Takes the root plus 37 child views by position and assigns fields; it does no checks, so
     * bind is the usual way to build it.
     */
    public MainDashboardBinding(@NonNull RelativeLayout root, @NonNull FrameLayout adContainer, @NonNull MaterialCardView summaryCard, @NonNull SVGAImageView animationView, @NonNull ResultItemView cacheResult, @NonNull ResultItemView batteryResult, @NonNull ResultItemView memoryResult, @NonNull ResultItemView storageResult, @NonNull ResultItemView trashResult, @NonNull LinearLayout resultList, @NonNull RelativeLayout beforeAfter, @NonNull ResultItemView networkResult, @NonNull ResultItemView cpuResult, @NonNull TextView titleText, @NonNull View divider, @NonNull TextView scoreText, @NonNull TextView statusText, @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull LinearLayout actionContainer, @NonNull ImageView iconView, @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull View separator, @NonNull RelativeLayout card, @NonNull LinearLayout footerContainer, @NonNull TextView footerText, @NonNull LinearLayout bottomBar, @NonNull TextView countText, @NonNull TextView timeText, @NonNull LinearLayout progressContainer, @NonNull SVGAImageView celebrationAnimation, @NonNull TemperatureUnitSwitchView temperatureSwitch, @NonNull TemplateView adTemplate, @NonNull TextView badgeText, @NonNull AppToolbar toolbar, @NonNull MaterialCardView detailCard, @NonNull ResultItemView extraResult) {
        this.root = root;
        this.adContainer = adContainer;
        this.summaryCard = summaryCard;
        this.animationView = animationView;
        this.cacheResult = cacheResult;
        this.batteryResult = batteryResult;
        this.memoryResult = memoryResult;
        this.storageResult = storageResult;
        this.trashResult = trashResult;
        this.resultList = resultList;
        this.networkResult = networkResult;
        this.cpuResult = cpuResult;
        this.titleText = titleText;
        this.divider = divider;
        this.scoreText = scoreText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.actionContainer = actionContainer;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.separator = separator;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.bottomBar = bottomBar;
        this.countText = countText;
        this.timeText = timeText;
        this.progressContainer = progressContainer;
        this.celebrationAnimation = celebrationAnimation;
        this.temperatureSwitch = temperatureSwitch;
        this.adTemplate = adTemplate;
        this.badgeText = badgeText;
        this.toolbar = toolbar;
        this.detailCard = detailCard;
        this.extraResult = extraResult;
    }

    /**
     * Binds main_dashboard. Each view is looked up by its id; a missing one names its id in the
     * exception.
     */
    @NonNull
    public static MainDashboardBinding bind(@NonNull View rootView) {
        // Order here must match the constructor's parameter order: index i feeds the argument cast
        // from v[i]. Example: R.id.divider is index 13, and v[13] is passed uncast as the View
        // divider. Adding a view means inserting its id and its cast at the same index.
        int[] ids = {R.id.adContainer, R.id.summaryCard, R.id.animationView, R.id.cacheResult, R.id.batteryResult,
                R.id.memoryResult, R.id.storageResult, R.id.trashResult, R.id.resultList, R.id.beforeAfter,
                R.id.networkResult, R.id.cpuResult, R.id.titleText, R.id.divider, R.id.scoreText, R.id.statusText,
                R.id.subtitleText, R.id.hintText, R.id.actionContainer, R.id.iconView, R.id.primaryText,
                R.id.secondaryText, R.id.separator, R.id.card, R.id.footerContainer, R.id.footerText, R.id.bottomBar,
                R.id.countText, R.id.timeText, R.id.progressContainer, R.id.celebrationAnimation,
                R.id.temperatureSwitch, R.id.adTemplate, R.id.badgeText, R.id.toolbar, R.id.detailCard,
                R.id.extraResult};
        // One slot per id, filled in the same order as ids.
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Looks the id up among the views under rootView; a null result means the layout has
            // no view with that id.
            v[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (v[i] == null) {
                // Stops at the first missing id in array order, so if both beforeAfter and card
                // are missing, only beforeAfter is named. getResourceName turns the int id into
                // its readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // rootView must itself be a RelativeLayout and every found view must match its cast, or a
        // ClassCastException is thrown here. All lookups have already succeeded at this point, so
        // a failure here comes from a type mismatch, not a missing view.
        return new MainDashboardBinding((RelativeLayout) rootView, (FrameLayout) v[0], (MaterialCardView) v[1],
                (SVGAImageView) v[2], (ResultItemView) v[3], (ResultItemView) v[4], (ResultItemView) v[5],
                (ResultItemView) v[6], (ResultItemView) v[7], (LinearLayout) v[8], (RelativeLayout) v[9],
                (ResultItemView) v[10], (ResultItemView) v[11], (TextView) v[12], v[13], (TextView) v[14],
                (TextView) v[15], (TextView) v[16], (TextView) v[17], (LinearLayout) v[18], (ImageView) v[19],
                (TextView) v[20], (TextView) v[21], v[22], (RelativeLayout) v[23], (LinearLayout) v[24],
                (TextView) v[25], (LinearLayout) v[26], (TextView) v[27], (TextView) v[28], (LinearLayout) v[29],
                (SVGAImageView) v[30], (TemperatureUnitSwitchView) v[31], (TemplateView) v[32], (TextView) v[33],
                (AppToolbar) v[34], (MaterialCardView) v[35], (ResultItemView) v[36]);
    }
}
