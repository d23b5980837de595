/*
 * Starts Google Mobile Ads interstitial loads and keeps the loaded ad and an in-flight flag in
 * static fields, which InterstitialLoadCallback updates when the load finishes. A load runs only
 * when an interstitial ad unit id is configured and ScanTimers allows it; otherwise the caller's
 * callback runs at once. isAdLoaded reports whether the shared ad field is set.
 */
package ads;

import android.content.Context;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.ad.data.AdIdConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.battery2.AppPreferences;
import app.battery2.EventLogger;
import app.battery2.ScanTimers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.ad.AdConfigProvider;

public final class InterstitialAdManager {

    public static final InterstitialAdManager instance = new InterstitialAdManager();
    public static InterstitialAd interstitialAd = null;
    public static boolean isLoading = false;

    public final boolean isAdLoaded() {
        return interstitialAd != null;
    }

    public final void loadInterstitial(Context context, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        AdIdConfig config = AdConfigProvider.getConfig();
        CharSequence interAdsId = config != null ? config.getInterAds() : null;
        // A null config, a null id or an empty id all count as disabled, which also guarantees
        // that config is non-null in the final branch.
        boolean adsEnabled = interAdsId != null && interAdsId.length() != 0;

        if (!adsEnabled) {
            if (callback != null) {
                callback.invoke();
            }
        } else if (!ScanTimers.canShowDailyPrompt()) {
            // Ad limit reached: report it and continue without loading
            EventLogger.instance.logEvent2("AD_ADM_LIMIT", new Pair[0]);
            if (callback != null) {
                callback.invoke();
            }
        } else {
            if (isLoading) {
                // While a load is in flight this returns without invoking the callback.
                return;
            }

            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            EventLogger.instance.logEvent2("AD_ADM_INT_REQ", new Pair[0]);

            InterstitialAd.load(context, config.getInterAds(), adRequest, new InterstitialLoadCallback(callback));

            AppPreferences prefs = App.getPrefs();
            // Counts each request sent; for example, a stored count of 3 becomes 4.
            prefs.setAdRequestCount24Hour(prefs.getAdRequestCount24Hour() + 1);
        }
    }
}
