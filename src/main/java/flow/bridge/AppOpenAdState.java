package flow.bridge;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mirevik.optimize.booster.junkcleaner.master.ad.data.AdIdConfig;

import ads.LegacyInterstitialLoadCallback;
import app.ad.AdConfigProvider;
import app.battery2.ScanTimers;

/**
 * The battery-guide interstitial: its own slot and in-flight flag, apart from InterstitialAdManager's.
 * LegacyInterstitialLoadCallback fills or clears both; LegacyInterstitialFullScreenCallback empties
 * the slot once the ad is shown.
 */
public final class AppOpenAdState {
    public static InterstitialAd interstitialAd;
    public static boolean isLoading;

    private AppOpenAdState() {
    }

    public static boolean isLoaded() {
        return interstitialAd != null;
    }

    /** Loads with the "inter_ads_battery_guide" id; no id, the daily limit or a load in flight: nothing. */
    public static void load(Context context) {
        AdIdConfig config = AdConfigProvider.getConfig();
        String id = config != null ? config.getInterAdsBatteryGuide() : null;
        if (id == null || id.isEmpty() || isLoading || !ScanTimers.canShowDailyPrompt()) {
            return;
        }
        isLoading = true;
        InterstitialAd.load(context, id, new AdRequest.Builder().build(), new LegacyInterstitialLoadCallback(null));
    }
}
