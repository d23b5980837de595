/*
 * Records the outcome of an app open ad load in AppOpenAdCache: a success stores the ad and its
 * load time, and either outcome clears the loading flag.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import flow.bridge.AppOpenAdCache;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");

        AppOpenAdCache.appOpenAd = ad;
        AppOpenAdCache.isLoading = false;
        // The load time is stored in epoch milliseconds.
        AppOpenAdCache.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");

        AppOpenAdCache.isLoading = false;
        loadAdError.getMessage();
    }
}
