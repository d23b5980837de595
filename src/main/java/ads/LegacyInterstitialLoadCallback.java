/*
 * Receives the result of an interstitial load and stores it in AppOpenAdState, the same store that
 * LegacyInterstitialFullScreenCallback clears when the ad closes or fails to show.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.battery2.EventLogger;
import flow.bridge.AppOpenAdState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final Function0<Unit> callback;

    public LegacyInterstitialLoadCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AppOpenAdState.interstitialAd = null;
        // Failure resets both the ad and the loading flag, so the state reads as idle with no ad.
        AppOpenAdState.isLoading = false;

        EventLogger.instance.logEvent2("AdLoadFailed", new Pair<>("ad", "Admob_Interstitial"));
        EventLogger.instance.logEvent2("AD_ADM_INT_LOAD_FAIL", new Pair[0]);

        if (this.callback != null) {
            // The callback runs only on failure; a successful load leaves it uninvoked.
            this.callback.invoke();
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        AppOpenAdState.interstitialAd = interstitialAd;
        // Success stores the new ad, replacing any earlier reference, and clears the loading flag.
        AppOpenAdState.isLoading = false;

        EventLogger.instance.logEvent2("AdLoaded", new Pair<>("ad", "Admob_Interstitial"));
        EventLogger.instance.logEvent2("AD_ADM_INT_LOADED", new Pair[0]);
    }
}
