package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Static holder for the interstitial ad, its callbacks and the shown flag.
 */
public final class AdState {
    public static MaxInterstitialAd interstitial;
    public static kotlin.jvm.functions.Function0 primaryCallback;
    public static kotlin.jvm.functions.Function0 secondaryCallback;
    /**
     * Static, so these values last as long as the process.
     */
    public static boolean shown;
}
