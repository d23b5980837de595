/*
 * Updates MaxNativeAdHolder from AppLovin MAX native load events, so the holder keeps at most one
 * loaded ad and its view at a time.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.battery2.EventLogger;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MaxNativeListener extends MaxNativeAdListener {

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        EventLogger.instance.logEvent2("AD_MAX_NTV_LOADED", new Pair[0]);

        // Release the previously loaded ad before keeping the new one
        MaxAd oldAd = MaxNativeAdHolder.maxAd;
        if (oldAd != null) {
            // The old ad can only be destroyed through the stored loader; if no loader is set, the
            // old ad is simply replaced without being destroyed.
            MaxNativeAdLoader loader = MaxNativeAdHolder.nativeLoader;
            if (loader != null) {
                loader.destroy(oldAd);
            }
        }

        // The new ad and its view are stored together, so both fields refer to the same load.
        MaxNativeAdHolder.maxAd = ad;
        MaxNativeAdHolder.nativeAdView = nativeAdView;
        MaxNativeAdHolder.isLoading = false;
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");
        EventLogger.instance.logEvent2("AD_MAX_NTV_LOAD_FAIL", new Pair[0]);
        // Success and failure both clear isLoading; a failure leaves any earlier ad and view in
        // place.
        MaxNativeAdHolder.isLoading = false;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }
}
