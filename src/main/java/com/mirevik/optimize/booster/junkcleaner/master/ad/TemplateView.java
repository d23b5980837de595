package com.mirevik.optimize.booster.junkcleaner.master.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.PlaceholderHolder;

/**
 * Frame of the result screen's native ad: takes its background from the styles and keeps the ad
 * it shows.
 */
public final class TemplateView extends FrameLayout {
    public PlaceholderHolder styles;
    public NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(PlaceholderHolder styles) {
        this.styles = styles;
        if (styles.background != null) {
            setBackground(styles.background);
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
