/*
 * Binds a LinearLayout item with a label, a left icon and a value text, so list or header code can
 * set both texts and the icon directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconLabelBinding implements ViewBinding{
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView valueText;

    @Override
    @NonNull
    public View getRoot(){return root;}
    /**
     * Only assigns fields; labelText and valueText are both TextViews, so their positional order
     * must be kept when calling it.
     */
    public IconLabelBinding(@NonNull LinearLayout root, @NonNull TextView labelText, @NonNull ImageView centerIcon, @NonNull ImageView leftIcon, @NonNull TextView valueText){
           this.root = root;
           this.labelText = labelText;
           this.leftIcon = leftIcon;
           this.valueText = valueText;
    }
}
