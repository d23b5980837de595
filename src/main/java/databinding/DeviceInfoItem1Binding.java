/*
 * Holds typed references to the four views of one device info row (root, icon, title, content), so
 * code that fills the row needs no lookups; getRoot hands the LinearLayout root to the ViewBinding
 * contract.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of device_info_item_1: icon, title and content of one device info row.
 */
public final class DeviceInfoItem1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView titleTv;

    /**
     * Only stores the references and checks nothing; contentTv and titleTv are both TextViews, so
     * passing them in swapped order compiles but binds the wrong text.
     */
    public DeviceInfoItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView contentTv, @NonNull ImageView iconIv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.iconIv = iconIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
