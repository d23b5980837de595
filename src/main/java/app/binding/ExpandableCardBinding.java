/*
 * Binds a collapsible card: a LinearLayout root, the ExpandableLayout that opens and closes, an
 * arrow icon, an inner content layout and an SVGA animation view. Callers drive expansion through
 * expandableLayout and can update arrowIcon to match the state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.view.expandableLayout.ExpandableLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ExpandableCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Collapsible section of the card; its expand and collapse behaviour comes from the
     * ExpandableLayout class.
     */
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SVGAImageView animationView;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    /**
     * Assigns only the views it keeps as fields; the arguments are matched by position, so their
     * order must follow the declared parameter list.
     */
    public ExpandableCardBinding(@NonNull LinearLayout root, @NonNull ExpandableLayout expandableLayout, @NonNull ImageTextItemBinding item1, @NonNull ImageTextItemBinding item2, @NonNull ImageTextItemBinding item3, @NonNull ImageTextItemBinding item4, @NonNull ImageTextItemBinding item5, @NonNull ImageView arrowIcon, @NonNull LinearLayout contentLayout, @NonNull SVGAImageView animationView) {
        this.root = root;
        this.expandableLayout = expandableLayout;
        this.arrowIcon = arrowIcon;
        this.contentLayout = contentLayout;
        this.animationView = animationView;

    }
}
