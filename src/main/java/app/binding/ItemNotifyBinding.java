/*
 * Stores the five views of one notification card as the caller passes them, with the
 * MaterialCardView itself as the root that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for one collected notification (item_notify): app icon, content, time and title.
 */
public final class ItemNotifyBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final ImageView appIconIv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView titleTv;

    /**
     * contentTv, timeTv and titleTv are all TextViews passed back to back, so only the argument
     * order keeps content, time and title apart.
     */
    public ItemNotifyBinding(@NonNull MaterialCardView root, @NonNull ImageView appIconIv, @NonNull TextView contentTv,
            @NonNull TextView timeTv, @NonNull TextView titleTv) {
        this.root = root;
        this.appIconIv = appIconIv;
        this.contentTv = contentTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
