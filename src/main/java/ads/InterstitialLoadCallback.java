/*
 * Receives the result of an interstitial load started by InterstitialAdManager and writes it back
 * to that manager's static ad and loading fields, logging success or failure through EventLogger.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.battery2.EventLogger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final Function0<Unit> callback;

    public InterstitialLoadCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        InterstitialAdManager.interstitialAd = null;
        // Clearing isLoading lets the next loadInterstitial call send a new request instead of
        // returning early.
        InterstitialAdManager.isLoading = false;

        EventLogger.instance.logEvent2("AdLoadFailed", new Pair<>("ad", "Admob_Interstitial"));
        EventLogger.instance.logEvent2("AD_ADM_INT_LOAD_FAIL", new Pair[0]);

        if (callback != null) {
            // The caller's callback runs only on failure; onAdLoaded never invokes it.
            callback.invoke();
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        // Storing the ad makes InterstitialAdManager.isAdLoaded return true, and clearing
        // isLoading allows a later reload.
        InterstitialAdManager.interstitialAd = interstitialAd;
        InterstitialAdManager.isLoading = false;

        EventLogger.instance.logEvent2("AdLoaded", new Pair<>("ad", "Admob_Interstitial"));
        EventLogger.instance.logEvent2("AD_ADM_INT_LOADED", new Pair[0]);
    }
}
