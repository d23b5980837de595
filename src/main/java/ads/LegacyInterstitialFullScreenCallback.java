/*
 * Handles full-screen events of an interstitial held in AppOpenAdState. Closing the ad or failing
 * to show it clears that stored ad and then runs the caller's two callbacks. Clicks and
 * impressions update AppPreferences counters, and every event is logged through EventLogger.
 */
package ads;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.battery2.AppPreferences;
import app.battery2.EventLogger;
import flow.bridge.AppOpenAdState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LegacyInterstitialFullScreenCallback extends FullScreenContentCallback {

    public final Function0<Unit> onDismissed;
    public final Function0<Unit> onFailed;

    public LegacyInterstitialFullScreenCallback(Function0<Unit> onDismissed, Function0<Unit> onFailed) {
        this.onDismissed = onDismissed;
        this.onFailed = onFailed;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AppPreferences prefs = App.getPrefs();
        // Adds one to the stored click total, a counter shared with the other AdMob formats.
        prefs.setAdmobClickCount(prefs.getAdmobClickCount() + 1);
        EventLogger.instance.logEvent2("AdClick", new Pair<>("ad", "Admob_Interstitial"));
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared before the callbacks run, so code they call already finds
        // AppOpenAdState.interstitialAd null.
        AppOpenAdState.interstitialAd = null;
        Function0<Unit> function0 = this.onDismissed;
        if (function0 != null) {
            function0.invoke();
        }
        Function0<Unit> function02 = this.onFailed;
        if (function02 != null) {
            function02.invoke();
        }
        // Here the display event is logged after both callbacks, whereas
        // InterstitialFullScreenCallback logs it between them.
        EventLogger.instance.logEvent2("AdDisplayed", new Pair<>("ad", "Admob_Interstitial"));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Failure also clears the stored ad, so the interstitial object is dropped whether or not
        // it ever appeared.
        AppOpenAdState.interstitialAd = null;
        Function0<Unit> function0 = this.onDismissed;
        if (function0 != null) {
            function0.invoke();
        }
        Function0<Unit> function02 = this.onFailed;
        if (function02 != null) {
            function02.invoke();
        }
        EventLogger.instance.logEvent2("AdDisplayFailed", new Pair<>("ad", "Admob_Interstitial"));
        // Both failure events are logged only after the callbacks have run.
        EventLogger.instance.logEvent2("AD_ADM_INT_IMPRESSION_FAIL", new Pair[0]);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AppPreferences prefs = App.getPrefs();
        // Each impression adds one to the total and 24-hour counters, so 9 and 2 become 10 and 3,
        // and it records the time in epoch milliseconds.
        prefs.setAdImpressionCount(prefs.getAdImpressionCount() + 1);
        App.getPrefs().setAdImpressionTimestamp(System.currentTimeMillis());
        AppPreferences prefs2 = App.getPrefs();
        prefs2.setAdImpressionCount24Hour(prefs2.getAdImpressionCount24Hour() + 1);
        EventLogger.instance.logEvent2("AdImpression", new Pair<>("ad", "Admob_Interstitial"));
        EventLogger.instance.logEvent2("AD_ADM_INT_IMPRESSION_SUC", new Pair[0]);
        EventLogger.instance.logEvent2("AD_24_IMPRESSION", new Pair[0]);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        EventLogger.instance.logEvent2("AdShow", new Pair<>("ad", "Admob_Interstitial"));
        EventLogger.instance.logEvent2("AD_ADM_INT_SHOWED_FULL_SCREEN_CONTENT", new Pair[0]);
    }
}
