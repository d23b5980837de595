/*
 * Loads one Google Mobile Ads native ad when a native ad unit id is configured and ScanTimers
 * allows it; otherwise it runs the caller's callback straight away. An AdLoader is built with a
 * native ad handler, a listener that tracks clicks, closes, failures and impressions, and default
 * options, and then sends one request. The static onClosed hook runs when the ad is closed, and
 * nativeAd is cleared on close and on load failure.
 */
package ads;

import android.content.Context;

import com.applovin.exoplayer2.f0_2;
import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.ad.data.AdIdConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.battery2.AppPreferences;
import app.battery2.EventLogger;
import app.battery2.ScanTimers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.ad.AdConfigProvider;

public final class NativeAdManager {

    /**
     * Set from outside this class to be notified when a native ad closes; it is read only inside
     * onAdClosed.
     */
    public static Function0<Unit> onClosed = null;
    /**
     * This class only ever sets this field to null, in onAdClosed and in onAdFailedToLoad.
     */
    public static NativeAd nativeAd = null;

    public static final void loadNativeAd(Context context, Function0<Unit> callback) {
        AdIdConfig config = AdConfigProvider.getConfig();
        CharSequence nativeAdsId = config != null ? config.getNativeAds() : null;
        // A null config or a null or empty id disables native ads, so the final branch can call
        // config.getNativeAds() without a null check.
        boolean adsEnabled = nativeAdsId != null && nativeAdsId.length() != 0;

        if (!adsEnabled) {
            if (callback != null) {
                callback.invoke();
            }
        } else if (!ScanTimers.canShowDailyPrompt()) {
            if (callback != null) {
                callback.invoke();
            }
        } else {
            String adUnitId = config.getNativeAds();

            // The native ad itself is delivered through the handler passed to forNativeAd; the
            // AdListener below only reacts to lifecycle events.
            final AdLoader adLoader = new AdLoader.Builder(context, adUnitId)

                .forNativeAd(f0_2.m)

                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AppPreferences prefs = App.getPrefs();
                        prefs.setAdmobClickCount(prefs.getAdmobClickCount() + 1);
                        // Shares the click counter with AdMob interstitial clicks.
                        EventLogger.instance.logEvent2("AdClick", new Pair<>("ad", "Admob_Native"));
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        NativeAdManager.nativeAd = null;
                        EventLogger.instance.logEvent2("AdClosed", new Pair<>("ad", "Admob_Native"));

                        // onClosed is read at close time, so whichever hook is set at that moment
                        // runs, not the one set when loading started.
                        Function0<Unit> function0 = NativeAdManager.onClosed;
                        if (function0 != null) {
                            function0.invoke();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError p0) {
                        Intrinsics.checkNotNullParameter(p0, "p0");
                        super.onAdFailedToLoad(p0);
                        NativeAdManager.nativeAd = null;

                        EventLogger.instance.logEvent2("AdLoadFailed", new Pair<>("ad", "Admob_Native"));
                        EventLogger.instance.logEvent2("AD_ADM_NTV_LOAD_FAIL", new Pair[0]);

                        if (callback != null) {
                            // The caller's callback runs on a load failure but not in onAdLoaded,
                            // matching the interstitial load path.
                            callback.invoke();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        EventLogger.instance.logEvent2("AdImpression", new Pair<>("ad", "Admob_Native"));
                        EventLogger.instance.logEvent2("AD_ADM_NTV_IMPRESSION_SUC", new Pair[0]);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        EventLogger.instance.logEvent2("AdLoaded", new Pair<>("ad", "Admob_Native"));
                        EventLogger.instance.logEvent2("AD_ADM_NTV_LOADED", new Pair[0]);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        EventLogger.instance.logEvent2("AdOpened", new Pair<>("ad", "Admob_Native"));
                        EventLogger.instance.logEvent2("AD_ADM_NTV_AD_OPENED", new Pair[0]);
                    }
                })

                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

            // Each call that passes the checks builds a new loader and sends a new request, and
            // the request event is logged after loadAd is called.
            adLoader.loadAd(new AdRequest.Builder().build());
            EventLogger.instance.logEvent2("AD_ADM_NTV_REQ", new Pair[0]);
        }
    }
}
