/*
 * Holds direct references to the views of a purchase screen, so callers can reach them without
 * repeated findViewById lookups. The constructor copies the references it is given into final
 * fields, and getRoot hands back the outermost RelativeLayout for attaching to a window or parent.
 * Nothing is inflated or looked up here, so whoever builds the binding must pass views that
 * already belong to one tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingProductView;

public final class BillingPageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * ContentLoadingProgressBar waits before showing and keeps itself visible for a minimum time,
     * so a very short load may never show the bar at all.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    /**
     * There is one product view per plan, and each can be filled and selected on its own.
     */
    @NonNull
    public final BillingProductView productMonthly;

    @NonNull
    public final BillingProductView productYearly;

    @NonNull
    public final BillingProductView productLifetime;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView termsText;

    public BillingPageBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageButton backButton,
            @NonNull NestedScrollView scrollView,
            @NonNull RelativeLayout contentLayout,
            @NonNull ContentLoadingProgressBar progressBar,
            @NonNull TextView titleText,
            @NonNull BillingProductView productMonthly,
            @NonNull BillingProductView productYearly,
            @NonNull BillingProductView productLifetime,
            @NonNull TextView priceText,
            @NonNull TextView termsText,
            @NonNull RelativeLayout headerLayout
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.productMonthly = productMonthly;
        this.productYearly = productYearly;
        this.productLifetime = productLifetime;
        this.priceText = priceText;
        this.termsText = termsText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
