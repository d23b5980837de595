/*
 * Handles full-screen events of a Google Mobile Ads interstitial. It runs the caller's two
 * callbacks when the ad closes or cannot be shown, updates click and impression counters in
 * AppPreferences, and logs analytics events through EventLogger. It does not clear any stored ad
 * reference itself.
 */
package ads;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.battery2.AppPreferences;
import app.battery2.EventLogger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {

    public final Function0<Unit> onDismissed;
    public final Function0<Unit> onFailed;

    public InterstitialFullScreenCallback(Function0<Unit> onDismissed, Function0<Unit> onFailed) {
        this.onDismissed = onDismissed;
        this.onFailed = onFailed;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AppPreferences prefs = App.getPrefs();
        // The click count is a running total; for example, 5 becomes 6 after this click.
        prefs.setAdmobClickCount(prefs.getAdmobClickCount() + 1);
        EventLogger.instance.logEvent2("AdClick", new Pair<>("ad", "Admob_Interstitial"));
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Function0<Unit> function0 = this.onDismissed;
        if (function0 != null) {
            // Both callbacks run on dismissal as well as on failure, and the display event is
            // logged between them; either callback may be null.
            function0.invoke();
        }
        EventLogger.instance.logEvent2("AdDisplayed", new Pair<>("ad", "Admob_Interstitial"));
        Function0<Unit> function02 = this.onFailed;
        if (function02 != null) {
            function02.invoke();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Function0<Unit> function0 = this.onDismissed;
        if (function0 != null) {
            // Failure follows the same order as dismissal, so the callbacks alone do not tell the
            // two cases apart; both failure events are logged before onFailed runs.
            function0.invoke();
        }
        EventLogger.instance.logEvent2("AdDisplayFailed", new Pair<>("ad", "Admob_Interstitial"));
        EventLogger.instance.logEvent2("AD_ADM_INT_IMPRESSION_FAIL", new Pair[0]);
        Function0<Unit> function02 = this.onFailed;
        if (function02 != null) {
            function02.invoke();
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AppPreferences prefs = App.getPrefs();
        prefs.setAdImpressionCount(prefs.getAdImpressionCount() + 1);
        // The impression time is stored in epoch milliseconds, alongside the total and 24-hour
        // counters, each of which goes up by one.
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
