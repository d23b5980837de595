/*
 * Keeps a RelativeLayout root together with an SVGA animation view and the app's toolbar, so a
 * screen can reach both without looking them up by id.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

public final class AnimatedToolbarBinding implements ViewBinding{
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final SVGAImageView animationView;
    @NonNull
    public final AppToolbar toolbar;

    @Override
    @NonNull
    public View getRoot(){return root;}
    /**
     * Stores the three views as given; the fields are final, so a new binding is needed if the
     * layout is inflated again.
     */
    public AnimatedToolbarBinding(@NonNull RelativeLayout root, @NonNull SVGAImageView animationView, @NonNull AppToolbar toolbar){
           this.root = root;
           this.animationView = animationView;
           this.toolbar = toolbar;
    }
}
