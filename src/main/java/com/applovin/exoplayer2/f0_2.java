package com.applovin.exoplayer2;

import ads.NativeAdManager;

import com.google.android.gms.ads.nativead.NativeAd;

/** App's native-ad listener (NativeAdManager.loadNativeAd): keeps the loaded ad for the result page. */
public final class f0_2 implements NativeAd.OnNativeAdLoadedListener {
    public static final f0_2 m = new f0_2();

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdManager.nativeAd = nativeAd;
    }
}
