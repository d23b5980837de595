/*
 * Holds direct references to one row layout's views: a RelativeLayout root, an icon, an SVGA
 * animation view and a label, so code can update the row without repeated id lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class AnimatedRowBinding implements ViewBinding{
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SVGAImageView animationView;
    @NonNull
    public final TextView labelText;

    /**
     * Returns the RelativeLayout given to the constructor, so code that holds only a ViewBinding
     * can still attach or measure the row.
     */
    @Override
    @NonNull
    public View getRoot(){return root;}
    /**
     * Only assigns fields and does no lookup or checking, so the caller must pass views already
     * found in the inflated row.
     */
    public AnimatedRowBinding(@NonNull RelativeLayout root, @NonNull ImageView iconView, @NonNull SVGAImageView animationView, @NonNull TextView valueText, @NonNull TextView labelText){
           this.root = root;
           this.iconView = iconView;
           this.animationView = animationView;
           this.labelText = labelText;
    }
}
