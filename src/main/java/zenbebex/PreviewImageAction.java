package zenbebex;

import app.binding.FcImagesBinding;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image.FCImagesFragment;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.chart2.b_2;

import ha.m_2;

import sa.l_2;

import ta.j_2;

/**
 * Receives a file path, shows the preview overlay and loads that path into it.
 */
public final class PreviewImageAction extends j_2 implements l_2 {
    public final FCImagesFragment fragment;

    public PreviewImageAction(FCImagesFragment fCImagesFragment) {
        super(1);
        this.fragment = fCImagesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        b_2.f(str, "it");
        FCImagesFragment fCImagesFragment = this.fragment;
        FcImagesBinding fcImagesBinding = fCImagesFragment.binding;
        // Without a binding nothing is shown and the path is dropped.
        if (fcImagesBinding != null) {
            // The overlay is made visible (0 = View.VISIBLE) before Glide starts loading into
            // previewImage.
            fcImagesBinding.previewGroup.setVisibility(0);
            ((RequestBuilder) ((RequestManager) fCImagesFragment.glideManager.getValue()).k().g()).load(str).into(
                    fcImagesBinding.previewImage);
        }
        return m_2.a;
    }
}
