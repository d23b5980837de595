/*
 * Binds a settings item with a title, a subtitle and an android.widget.Switch, so code can set
 * texts and read or change the toggle state directly.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ToggleItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView title;
    /**
     * Platform Switch; listeners for checked changes are set on it by the screen.
     */
    @NonNull
    public final Switch toggle;
    @NonNull
    public final TextView subtitle;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    /**
     * Only assigns fields; title and subtitle are both TextViews, so their order in the call
     * decides which one gets which text.
     */
    public ToggleItemBinding(@NonNull RelativeLayout root, @NonNull TextView title, @NonNull Switch toggle, @NonNull TextView subtitle) {
        this.root = root;
        this.title = title;
        this.toggle = toggle;
        this.subtitle = subtitle;

    }
}
