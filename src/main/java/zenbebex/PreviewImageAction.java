/*
 * Takes an image path, shows the fragment's preview group, and loads that path into the preview
 * image through the fragment's shared Glide manager without animation. When the fragment's view
 * binding is null, nothing is shown or loaded. Unit is returned either way.
 */
package zenbebex;

import app.binding.FcImagesBinding;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image.FCImagesFragment;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PreviewImageAction extends Lambda implements Function1 {
    public final FCImagesFragment fragment;

    public PreviewImageAction(FCImagesFragment fCImagesFragment) {
        super(1);
        this.fragment = fCImagesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null path throws NullPointerException before any view changes.
        Intrinsics.checkNotNullParameter(str, "it");
        FCImagesFragment fCImagesFragment = this.fragment;
        FcImagesBinding fcImagesBinding = fCImagesFragment.binding;
        if (fcImagesBinding != null) {
            fcImagesBinding.previewGroup.setVisibility(0);
            ((RequestBuilder) ((RequestManager) fCImagesFragment.glideManager$delegate.getValue()).asDrawable().dontAnimate()).load(str).into(
                    fcImagesBinding.previewImage);
        }
        return Unit.INSTANCE;
    }
}
