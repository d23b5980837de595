/*
 * Fragment extension helpers for interstitial and native ads, navigation lookup and opening a web
 * page in the app's web view. showInterstitialAd chooses the cached AdMob interstitial in
 * InterstitialAdManager first, then the ready MAX interstitial in AdState, and otherwise just runs
 * the caller's continuation. Whichever ad is shown is handed the continuation plus a reload step,
 * which calls loadMaxInterstitial when neither network has an ad ready. All ad state lives in
 * static fields of InterstitialAdManager, AdState, NativeAdManager and MaxNativeAdHolder, which
 * these helpers read and overwrite.
 */
package app.battery2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.web.WebViewActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.safedk.android.utils.Logger;

import ads.InterstitialAdManager;
import ads.InterstitialFullScreenCallback;
import ads.MaxInterstitialListener;
import ads.MaxNativeAdHolder;
import ads.NativeAdManager;
import app.ads.AdState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NavControllerUtils {

    /**
     * True when either an AdMob interstitial is cached or the MAX interstitial exists and reports
     * isReady; the fragment itself is only checked for null and plays no part in the answer.
     */
    public static final boolean isAdReady(@NotNull Fragment $this$isAdReady) {
        Intrinsics.checkNotNullParameter($this$isAdReady, "<this>");
        boolean ready = InterstitialAdManager.interstitialAd != null;
        MaxInterstitialAd maxInterstitial = AdState.interstitial;
        return ready | (maxInterstitial != null && maxInterstitial.isReady());
    }

    /**
     * One half checks the AdMob native ad. The MAX half needs all three of loader, loaded ad and
     * view, so a loader with no loaded ad still counts as no cached ad.
     */
    public static final boolean hasCachedAd(@NotNull Fragment $this$hasCachedAd) {
        Intrinsics.checkNotNullParameter($this$hasCachedAd, "<this>");
        return NativeAdManager.nativeAd != null
                | (MaxNativeAdHolder.nativeLoader != null && MaxNativeAdHolder.maxAd != null && MaxNativeAdHolder.nativeAdView != null);
    }

    public static final void showInterstitialAd(@NotNull Fragment $this$showInterstitialAd, @Nullable Function0<Unit> onNext) {
        Intrinsics.checkNotNullParameter($this$showInterstitialAd, "<this>");
        // A detached fragment shows nothing, and onNext is not invoked in this case, so the
        // caller's continuation does not run.
        if ($this$showInterstitialAd.getContext() == null || $this$showInterstitialAd.getActivity() == null) {
            return;
        }
        // The AdMob interstitial is preferred; the MAX interstitial is the fallback.
        boolean hasAdmobAd = InterstitialAdManager.interstitialAd != null;
        if (hasAdmobAd) {
            EventLogger.instance.logEvent("AD_IN_SHOWN", new Pair<>("type", "0"));
            FragmentActivity activity = $this$showInterstitialAd.getActivity();
            Intrinsics.checkNotNull(activity);
            // This reload step is passed to the ad callback together with onNext. When it runs and
            // neither network has an ad ready, it logs the no-cache event and requests a fresh
            // interstitial.
            Function0<Unit> reloadIfNoCache = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (!NavControllerUtils.isAdReady($this$showInterstitialAd)) {
                        EventLogger.instance.logEvent("POW_INT_ENTER_NOCACHE");
                        NavControllerUtils.loadMaxInterstitial($this$showInterstitialAd);
                    }
                    return Unit.INSTANCE;
                }
            };
            InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
            if (interstitialAd == null) {
                if (onNext != null) {
                    onNext.invoke();
                }
            } else {
                Intrinsics.checkNotNull(interstitialAd);
                interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(onNext, reloadIfNoCache));
                InterstitialAd adToShow = InterstitialAdManager.interstitialAd;
                Intrinsics.checkNotNull(adToShow);
                adToShow.show(activity);
                // The cached AdMob ad is cleared right after show, so it is shown at most once and
                // isAdReady stops counting it until a new one is loaded.
                InterstitialAdManager.interstitialAd = null;
                EventLogger.instance.logEvent("AD_ADM_INT_IMPRESSION");
            }
            return;
        }

        MaxInterstitialAd maxInterstitial = AdState.interstitial;
        boolean hasMaxAd = maxInterstitial != null && maxInterstitial.isReady();
        if (hasMaxAd) {
            EventLogger.instance.logEvent("AD_IN_SHOWN", new Pair<>("type", "1"));
            Function0<Unit> reloadIfNoCache = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (!NavControllerUtils.isAdReady($this$showInterstitialAd)) {
                        EventLogger.instance.logEvent("POW_INT_ENTER_NOCACHE");
                        NavControllerUtils.loadMaxInterstitial($this$showInterstitialAd);
                    }
                    return Unit.INSTANCE;
                }
            };
            EventLogger.instance.logEvent("AD_MAX_INT_IMPRESSION");
            // AdState.interstitial is read again rather than reusing maxInterstitial; if it is no
            // longer ready, onNext runs instead of showing.
            MaxInterstitialAd readyAd = AdState.interstitial;
            if (readyAd == null || !readyAd.isReady()) {
                if (onNext != null) {
                    onNext.invoke();
                }
            } else {
                MaxInterstitialAd adToShow = AdState.interstitial;
                if (adToShow != null) {
                    // showAd takes no callbacks, so onNext and the reload step are parked in
                    // AdState for the MAX side to use, and each show overwrites the previous pair.
                    AdState.primaryCallback = onNext;
                    AdState.secondaryCallback = reloadIfNoCache;
                    adToShow.showAd();
                }
            }
            return;
        }

        // Neither network has an ad to show, so the continuation runs at once.
        if (onNext != null) {
            onNext.invoke();
        }
    }

    @Nullable
    public static final NavController getNavController(@NotNull Fragment $this$navController) {
        Intrinsics.checkNotNullParameter($this$navController, "<this>");
        NavController navController;

        try {
            // findNavController throws when the fragment is not inside a navigation host; that
            // case is printed and turned into a null result.
            navController = FragmentKt.findNavController($this$navController);
        } catch (Exception e) {
            e.printStackTrace();
            navController = null;
        }

        return navController;
    }

    /**
     * Calls InterstitialAdManager.loadInterstitial with the fragment's context and a callback that
     * requests the MAX interstitial. Any exception raised while starting this is printed and
     * swallowed.
     */
    public static final void loadMaxInterstitial(@NotNull Fragment $this$loadMaxInterstitial) {
        Intrinsics.checkNotNullParameter($this$loadMaxInterstitial, "<this>");

        try {
            if ($this$loadMaxInterstitial.getContext() != null) {
                InterstitialAdManager manager = InterstitialAdManager.instance;
                Context context = $this$loadMaxInterstitial.getContext();
                Intrinsics.checkNotNull(context);
                manager.loadInterstitial(context, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The callback can run after the fragment has lost its activity; in that
                        // case nothing is requested.
                        if ($this$loadMaxInterstitial.getActivity() != null) {
                            FragmentActivity activity = $this$loadMaxInterstitial.getActivity();
                            Intrinsics.checkNotNull(activity);
                            // While AdState.shown is true, later callbacks skip the MAX request;
                            // it is set before loading, so a repeated callback cannot start a
                            // second load.
                            if (!AdState.shown) {
                                AdState.shown = true;
                                if (AdState.interstitial == null) {
                                    // The MAX interstitial is created once, tied to the activity
                                    // current at that moment, and reused for later loads.
                                    AdState.interstitial = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", activity);
                                    AdState.interstitial.setListener(new MaxInterstitialListener(null));
                                }

                                EventLogger.instance.logEvent("AD_MAX_INT_REQ");
                                MaxInterstitialAd interstitial = AdState.interstitial;
                                if (interstitial != null) {
                                    interstitial.loadAd();
                                }

                                App app = App.companion;
                                AppPreferences prefs = App.getPrefs();
                                // Adds one to the stored request counter for each MAX request made
                                // here; for example, a stored 4 becomes 5.
                                prefs.setAdRequestCount24Hour(prefs.getAdRequestCount24Hour() + 1);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes the fragment's context to NativeAdManager with NativeAdRequest.INSTANCE as the step
     * that starts the MAX native load. It does nothing when the fragment has no context, and
     * exceptions are printed.
     */
    public static final void loadNativeAd(@NotNull Fragment $this$loadNativeAd) {
        Intrinsics.checkNotNullParameter($this$loadNativeAd, "<this>");

        try {
            if ($this$loadNativeAd.getContext() != null) {
                Context context = $this$loadNativeAd.getContext();
                Intrinsics.checkNotNull(context);
                NativeAdManager.loadNativeAd(context, NativeAdRequest.INSTANCE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static final void openWebPage(@NotNull Fragment $this$openWebPage, @NotNull String url) {
        // Both the activity and the context must be present; otherwise the call does nothing.
        if ($this$openWebPage.getActivity() != null && $this$openWebPage.getContext() != null) {
            FragmentActivity activity = $this$openWebPage.requireActivity();
            Intent i = new Intent($this$openWebPage.getContext(), WebViewActivity.class);
            // The URL travels as the "url" extra, which WebViewActivity reads under that same key.
            i.putExtra("url", url);
            safedkStartActivity(activity, i);
        }

    }

    /**
     * Logs the launch, then starts the intent on the given activity; a null intent is ignored
     * after the log line.
     */
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
