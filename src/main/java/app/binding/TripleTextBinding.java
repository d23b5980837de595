/*
 * Binds a layout with a title, a subtitle and a value text; the root is kept as a plain View, so
 * any layout type can serve as the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TripleTextBinding implements ViewBinding{
    /**
     * Typed as View, so callers needing container methods must cast it.
     */
    @NonNull
    public final View root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;

    @Override
    @NonNull
    public View getRoot(){return root;}
    /**
     * Three TextView parameters are split by an ImageView, so valueText is the fifth argument, not
     * the fourth.
     */
    public TripleTextBinding(@NonNull View root, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView iconView, @NonNull TextView valueText){
           this.root = root;
           this.titleText = titleText;
           this.subtitleText = subtitleText;
           this.valueText = valueText;
    }
}
