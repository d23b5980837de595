package flow.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The one cached app-open ad: AppOpenLoadCallback fills it, AppOpenFullScreenCallback empties it,
 * and the splash shows it when it is less than 4 hours old.
 */
public final class AppOpenAdCache {
    public static AppOpenAd appOpenAd;
    public static boolean isLoading;
    public static boolean isShowing;
    /** Epoch milliseconds of the last load. */
    public static long loadTime;

    private AppOpenAdCache() {
    }
}
