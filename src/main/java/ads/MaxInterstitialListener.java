/*
 * Listens to the lifecycle of an AppLovin MAX interstitial. When the ad is hidden or fails to
 * display, the one-shot callbacks kept in AdState run and are then cleared; a load failure runs
 * the onLoadFailed callback passed to the constructor. Both load outcomes reset AdState.shown, and
 * each display updates impression counters in AppPreferences, with every event logged.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.mirevik.optimize.booster.junkcleaner.master.App;

import app.ads.AdState;
import app.battery2.AppPreferences;
import app.battery2.EventLogger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MaxInterstitialListener implements MaxAdListener {

    public final Function0<Unit> onLoadFailed;

    public MaxInterstitialListener(Function0<Unit> onLoadFailed) {
        this.onLoadFailed = onLoadFailed;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        EventLogger.instance.logEvent2("MaxAdLoaded", new Pair[0]);
        EventLogger.instance.logEvent2("AD_MAX_INT_LOADED", new Pair[0]);
        AdState.shown = false;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        EventLogger.instance.logEvent2("MaxAdLoadFailed", new Pair[0]);
        EventLogger.instance.logEvent2("AD_MAX_INT_LOAD_FAIL", new Pair[0]);
        if (error != null) {
            error.getMessage();
        }

        // onLoadFailed comes from the constructor, not from AdState, and may be null.
        Function0<Unit> function0 = this.onLoadFailed;
        if (function0 != null) {
            function0.invoke();
        }
        // The shown flag is reset on a load failure as well as on a successful load.
        AdState.shown = false;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure runs the primary callback and then the secondary one.
        Function0<Unit> function0 = AdState.primaryCallback;
        if (function0 != null) {
            function0.invoke();
        }
        Function0<Unit> function02 = AdState.secondaryCallback;
        if (function02 != null) {
            function02.invoke();
        }
        // Nulling both callbacks after they run makes them one-shot: a second hide or
        // display-failure event finds nothing to invoke.
        AdState.primaryCallback = null;
        AdState.secondaryCallback = null;

        EventLogger.instance.logEvent2("MaxAdDisplayFailed", new Pair[0]);
        EventLogger.instance.logEvent2("AD_MAX_INT_IMPRESSION_FAIL", new Pair[0]);
        if (error != null) {
            error.getMessage();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AppPreferences prefs = App.getPrefs();
        prefs.setAdImpressionCount(prefs.getAdImpressionCount() + 1);
        // Same bookkeeping as for an AdMob interstitial impression: the total and 24-hour counters
        // each go up by one, and the time is stored in epoch milliseconds.
        App.getPrefs().setAdImpressionTimestamp(System.currentTimeMillis());
        AppPreferences prefs2 = App.getPrefs();
        prefs2.setAdImpressionCount24Hour(prefs2.getAdImpressionCount24Hour() + 1);

        EventLogger.instance.logEvent2("MaxAdDisplayed", new Pair[0]);
        EventLogger.instance.logEvent2("AD_MAX_INT_IMPRESSION_SUC", new Pair[0]);
        EventLogger.instance.logEvent2("AD_24_IMPRESSION", new Pair[0]);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        EventLogger.instance.logEvent2("MaxAdClicked", new Pair[0]);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Hiding runs the same callback pair as a display failure, primary first, so callers
        // continue the same way in both cases.
        Function0<Unit> function0 = AdState.primaryCallback;
        if (function0 != null) {
            function0.invoke();
        }
        Function0<Unit> function02 = AdState.secondaryCallback;
        if (function02 != null) {
            function02.invoke();
        }
        AdState.primaryCallback = null;
        AdState.secondaryCallback = null;

        EventLogger.instance.logEvent2("MaxAdHidden", new Pair[0]);
    }
}
