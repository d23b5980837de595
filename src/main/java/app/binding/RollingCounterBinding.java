/*
 * Binds a LinearLayout holding two RollingTextView counters and an SVGA animation, so code can
 * animate number changes and play the animation through typed fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class RollingCounterBinding implements ViewBinding{
    @NonNull
    public final LinearLayout root;
    /**
     * RollingTextView animates between old and new text when its value is changed.
     */
    @NonNull
    public final RollingTextView valueText;
    @NonNull
    public final RollingTextView secondaryValueText;
    @NonNull
    public final SVGAImageView animationView;

    @Override
    @NonNull
    public View getRoot(){return root;}
    /**
     * Arguments are positional; the two RollingTextView parameters are split by a LinearLayout
     * one, so the second counter is the fourth argument, not the third.
     */
    public RollingCounterBinding(@NonNull LinearLayout root, @NonNull RollingTextView valueText, @NonNull LinearLayout valueContainer, @NonNull RollingTextView secondaryValueText, @NonNull SVGAImageView animationView){
           this.root = root;
           this.valueText = valueText;
           this.secondaryValueText = secondaryValueText;
           this.animationView = animationView;
    }
}
