/*
 * Row view that inflates its layout into itself, binds an icon, an SVGA animation view and two
 * text views into an AnimatedRowBinding, and reads its label and icon from the HomeItemView1
 * styleable. setCharging switches the row between the static icon and the charging animation. The
 * getters and setOnItemClickListener read whatever binding is current, and setBinding can replace
 * it.
 */
package com.mirevik.optimize.booster.junkcleaner.master.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.TypedArrayKt;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.binding.AnimatedRowBinding;

import app.battery2.UiHelpers;

public final class HomeItemView4 extends FrameLayout {
    public AnimatedRowBinding binding;

    public HomeItemView4(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The layout is inflated unattached and then added, so it is this FrameLayout's only child
        // and the binding's root.
        View view = LayoutInflater.from(context).inflate(2131558605, this, false);
        addView(view);
        // Tracks the id of the view being looked up, for the error message
        int i = 2131362501;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131362501);
        if (iconImage != null) {
            i = 2131363169;
            // The lookups run in order and each one depends on the previous one succeeding. On the
            // first null, i keeps that id for the exception message at the end.
            SVGAImageView svgaImage = (SVGAImageView) ViewBindings.findChildViewById(view, 2131363169);
            if (svgaImage != null) {
                i = 2131363231;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363231);
                if (titleText != null) {
                    i = 2131363239;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131363239);
                    if (nameText != null) {
                        AnimatedRowBinding peekTagNameFromEntry = new AnimatedRowBinding((RelativeLayout) view, iconImage, svgaImage, titleText, nameText);
                        this.binding=peekTagNameFromEntry;
                        // This view reads the HomeItemView1 styleable: index 3 fills nameText and
                        // index 0 sets the icon. A missing attribute throws inside its own try and
                        // leaves only that view unchanged.
                        TypedArray _typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HomeItemView1);
                        try {
                            TextView name = nameText;
                            name.setText(TypedArrayKt.getStringOrThrow(_typedArray, 3));
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        try {
                            int resourceId = TypedArrayKt.getResourceIdOrThrow(_typedArray, 0);
                            peekTagNameFromEntry.iconView.setImageResource(resourceId);
                        }catch (Exception e){

                            e.printStackTrace();
                        }

                        // The array is recycled after both reads, and it must not be touched
                        // afterwards.
                        _typedArray.recycle();
                        String colorOne= "#FF029E50";
                        Color.parseColor(colorOne);
                        String colorTwo="#FFCD0707";
                        Color.parseColor(colorTwo);
                        return;
                    }
                }
            }
        }
        // This is reached only if some child lookup returned null, so the constructor fails and
        // names the missing resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * true hides the icon, shows the SVGA view and plays app_charging.svga through UiHelpers.
     * false restores the icon, hides the SVGA view and passes the view's own clears-after-stop
     * flag to its f method.
     */
    public final void setCharging(boolean z) {
        if (z) {
            getIconIv().setVisibility(GONE);
            getSvgIv().setVisibility(VISIBLE);
            // The isAnimating check means repeated true calls do not restart a playing animation.
            if (!getSvgIv().isAnimating()) {
                UiHelpers.playSvgaAsset(getSvgIv(), "app_charging.svga");
            }
        } else {
            getIconIv().setVisibility(VISIBLE);
            getSvgIv().setVisibility(GONE);
            SVGAImageView svgaImageView = getSvgIv();
            svgaImageView.f(svgaImageView.getClearsAfterStop());
        }
    }

    public final void setOnItemClickListener(View.OnClickListener onClickListener) {
        binding.root.setOnClickListener(onClickListener);
    }

    public final AnimatedRowBinding getBinding() {
        return binding;
    }

    public final ImageView getIconIv() {
        ImageView imageView = binding.iconView;
        return imageView;
    }

    public final SVGAImageView getSvgIv() {
        SVGAImageView sVGAImageView = binding.animationView;
        return sVGAImageView;
    }

    public final TextView getTitleTv() {
        TextView textView = binding.labelText;
        return textView;
    }

    /**
     * Replacing the binding redirects every getter and setOnItemClickListener to the new views.
     * The originally inflated layout stays attached as this view's child.
     */
    public final void setBinding(AnimatedRowBinding animatedRowBinding) {
        this.binding = animatedRowBinding;
    }
}
