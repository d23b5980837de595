/*
 * Has the same shape as ChargeReportItem1Binding plus an AppCompatImageView icon, all supplied by
 * the caller and stored unchanged. The parameter order is content, icon, title. The icon's own
 * type sits between the two TextViews, but swapping content and title still compiles.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of charge_report_item_2: the icon, title and content of one report row.
 */
public final class ChargeReportItem2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView titleTv;

    public ChargeReportItem2Binding(@NonNull LinearLayout root, @NonNull TextView contentTv, @NonNull AppCompatImageView iconView, @NonNull TextView titleTv) {
        this.root = root;
        this.contentTv = contentTv;
        this.iconView = iconView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
