/*
 * Reacts to an app open ad leaving the screen, whether it was dismissed or failed to show, by
 * clearing the cached ad and the showing flag in AppOpenAdCache and then calling the injected
 * close handler.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import flow.bridge.AppOpenAdCache;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final AdCloseHandler adCloseHandler;

    public AppOpenFullScreenCallback(AdCloseHandler adCloseHandler) {
        this.adCloseHandler = adCloseHandler;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        // The cache is reset before close() runs, so anything the handler reads from
        // AppOpenAdCache already finds no ad.
        AppOpenAdCache.appOpenAd = null;
        AppOpenAdCache.isShowing = false;

        this.adCloseHandler.close();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");

        AppOpenAdCache.appOpenAd = null;
        AppOpenAdCache.isShowing = false;

        adError.getMessage();

        this.adCloseHandler.close();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
