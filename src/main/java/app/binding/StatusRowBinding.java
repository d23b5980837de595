package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a RelativeLayout status row with a title, a summary line and a status icon, so code can
 * set the texts and the icon that goes with the current state.
 */
public final class StatusRowBinding implements ViewBinding{
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final ImageView statusIcon;

    @Override
    @NonNull
    public View getRoot(){return root;}
    /**
     * Only assigns fields; titleText and summaryText are both TextViews and are told apart only by
     * their position.
     */
    public StatusRowBinding(@NonNull RelativeLayout root, @NonNull TextView titleText, @NonNull TextView summaryText, @NonNull ImageView statusIcon, @NonNull TextView detailText){
           this.root = root;
           this.titleText = titleText;
           this.summaryText = summaryText;
           this.statusIcon = statusIcon;
    }
}
