/*
 * Binds a RelativeLayout row that holds a title TextView and a value TextView; getRoot returns the
 * row.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Both text parameters are TextView, so passing them in reverse compiles and shows titles
     * where the values belong.
     */
    public TwoTextBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView valueText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
