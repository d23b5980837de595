/*
 * Binds a RelativeLayout row made of a label, an icon and a value text, giving callers typed
 * handles for filling the row.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconTextRowBinding implements ViewBinding{
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView value;

    @Override
    @NonNull
    public View getRoot(){return root;}
    /**
     * Assigns fields by position; label and value are both TextViews, so the order of the
     * arguments decides which one shows which text.
     */
    public IconTextRowBinding(@NonNull RelativeLayout root, @NonNull TextView label, @NonNull ImageView icon, @NonNull TextView value, @NonNull TextView value2){
           this.root = root;
           this.label = label;
           this.icon = icon;
           this.value = value;
    }
}
