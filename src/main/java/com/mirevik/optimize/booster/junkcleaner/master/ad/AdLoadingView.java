/*
 * View that plays an SVGA loading animation while an ad loads. The constructor inflates its layout
 * into itself and binds the SVGA child, so binding is set before show or hide can run. show makes
 * the view visible and starts the asset, and hide sets it GONE before acting on the player.
 */
package com.mirevik.optimize.booster.junkcleaner.master.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

import app.binding.SvgaViewBinding;

import app.battery2.UiHelpers;

public final class AdLoadingView extends RelativeLayout {
    public SvgaViewBinding binding;

    public final void hide() {
        // 8 is View.GONE, so the view also stops taking layout space, unlike INVISIBLE.
        setVisibility(8);
        binding.svgaImage.f(binding.svgaImage.f);
        binding.svgaImage.d();
    }

    public AdLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflate the loading layout and bind its SVGA view
        LayoutInflater.from(context).inflate(2131558558, this);
        SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(this, 2131363169);
        // A layout without the expected child fails construction with an exception naming the
        // missing resource, so binding is never left null.
        if (sVGAImageView != null) {
            binding = new SvgaViewBinding(this, sVGAImageView);
        } else {
            String resourceName = getResources().getResourceName(2131363169);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final void show() {
        // 0 is View.VISIBLE; the view is shown before the animation starts.
        setVisibility(0);

        SVGAImageView svgAImageView = binding.svgaImage;
        UiHelpers.playSvgaAsset(svgAImageView, "ad_loading.svga");
    }

    public final SvgaViewBinding getBinding() {
        return binding;
    }

    /**
     * Replacing the binding changes which SVGA view show and hide act on.
     */
    public final void setBinding(SvgaViewBinding svgaViewBinding) {
        binding = svgaViewBinding;
    }
}
