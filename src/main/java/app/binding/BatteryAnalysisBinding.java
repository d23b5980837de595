/*
 * Holds the thirteen views of the power consumption analysis screen, set once through the
 * constructor and exposed as final public fields. It finds no views itself, so the caller must
 * pass each one in the constructor's parameter order. Because several parameters share a type,
 * with four TextViews and two RelativeLayouts, a swapped pair still compiles. getRoot returns the
 * outer RelativeLayout passed first.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;

/**
 * Binding of the power consumption analysis page (battery_analysis), built by CallaNixFragment in
 * the order of its lookups.
 */
public final class BatteryAnalysisBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView summaryTv;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ContentLoadingProgressBar loadingBar;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final CircularProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final Button actionButton;
    /**
     * contentLayout is a second RelativeLayout, separate from root, and getRoot never returns it.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView useTimeTv;

    public BatteryAnalysisBinding(@NonNull RelativeLayout root, @NonNull TextView summaryTv,
            @NonNull LinearLayout header, @NonNull ContentLoadingProgressBar loadingBar,
            @NonNull TextView titleTv, @NonNull CircularProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull TextView descTv,
            @NonNull ShadowLayout shadowLayout, @NonNull AppToolbar toolbar,
            @NonNull Button actionButton, @NonNull RelativeLayout contentLayout,
            @NonNull TextView useTimeTv) {
        this.root = root;
        this.summaryTv = summaryTv;
        this.header = header;
        this.loadingBar = loadingBar;
        this.titleTv = titleTv;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.descTv = descTv;
        this.shadowLayout = shadowLayout;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.useTimeTv = useTimeTv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
