/*
 * Holds one report row's root LinearLayout and its two TextViews as they are passed in, and
 * getRoot returns the row. contentTv comes before titleTv in the constructor, and both are
 * TextViews, so only the argument order keeps them apart.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of charge_report_item_1: the title and content of one report row.
 */
public final class ChargeReportItem1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView titleTv;

    public ChargeReportItem1Binding(@NonNull LinearLayout root, @NonNull TextView contentTv, @NonNull TextView titleTv) {
        this.root = root;
        this.contentTv = contentTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
