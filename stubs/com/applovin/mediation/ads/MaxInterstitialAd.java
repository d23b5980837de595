// Stand-in for the AppLovin MAX SDK: loads no ad.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxErrorCode;

/** Never ready: loadAd answers onAdLoadFailed with "no fill", on the main thread as the SDK does. */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdLoadFailed(adUnitId, MaxErrorCode.noFill()));
    }

    public boolean isReady() {
        return false;
    }

    /** Not ready, so the display fails, as the SDK reports it. */
    public void showAd() {
        MaxAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdDisplayFailed(null, MaxErrorCode.noFill()));
    }
}
