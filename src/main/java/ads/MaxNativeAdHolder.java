/*
 * Holds the process-wide state of one AppLovin MAX native ad: the loaded ad, its loader, its view
 * and an in-flight flag.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class MaxNativeAdHolder {

    public static MaxAd maxAd = null;
    public static MaxNativeAdLoader nativeLoader = null;
    public static boolean isLoading = false;
    public static MaxNativeAdView nativeAdView = null;
}
