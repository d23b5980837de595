/*
 * Routes many unrelated callback interfaces through one object. Each interface method casts the
 * stored delegate, and any argument, to the class that call expects, then forwards to it. In
 * methods with two branches, the type field picks the branch, and any value other than the named
 * case falls to the default branch. Nothing is checked at construction, so a delegate or argument
 * of the wrong class fails with ClassCastException only when the method runs.
 */
package event.store;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.f5_2;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.l2_2;
import com.my.target.n9_2;
import com.my.target.o3_2;
import com.my.target.p9_2;
import com.my.target.r2_2;
import com.my.target.y6_2;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.banner.model.csm.BannerCsmAdLoader;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.util.fi.Predicate;

import java.util.List;

import analytics.AnalyticsCallback;
import listeners.ListenerRegistry;
import playback.PlaybackSession;
import seek.SeekIndex;
import seek.SeekSearcher;

// Shared callback; the type value selects which delegate call runs.
public final class DispatchingCallback implements ListenerRegistry.Action, SeekSearcher.TimeConverter, BreadcrumbSource,
        com.my.target.l_2.b_2, f5_2.b_2.a_2, y6_2.a_2, p9_2.a_2, Predicate, Function1 {

    /**
     * Branch selector fixed at construction; only the values 1, 5, 6 and 10 are tested, each in a
     * different method.
     */
    public final int type;
    /**
     * Target of every forwarded call; the class it must have depends on which interface method
     * runs and on type.
     */
    public final Object delegate;

    public DispatchingCallback(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * With type 1 the delegate is a cue list passed to a playback listener's onCues; any other
     * type treats it as event info for an analytics callback's onEvent.
     */
    @Override
    public void invoke(Object object) {
        switch (this.type) {
            case 1:
                ((PlaybackSession.Listener) object).onCues((List) this.delegate);
                break;
            default:
                ((AnalyticsCallback) object).onEvent((AnalyticsCallback.EventInfo) this.delegate);
                break;
        }
    }

    /**
     * Type 6 hands the delegate to f5_2.g, and every other type hands it to l2_2.a.
     */
    @Override
    public void a() {
        switch (this.type) {
            case 6:
                f5_2.g((f5_2) this.delegate);
                break;
            default:
                l2_2.a((l2_2) this.delegate);
                break;
        }
    }

    /**
     * Type 5 forwards the object and string to the interstitial ad's handleResult; other types
     * pass the delegate as the first argument to InstreamAudioAd.a.
     */
    @Override
    public void a(com.my.target.o_2 object, String string) {
        switch (this.type) {
            case 5:
                ((BaseInterstitialAd) this.delegate).handleResult((o3_2) object, string);
                break;
            default:
                InstreamAudioAd.a((InstreamAudioAd) this.delegate, (r2_2) object, string);
                break;
        }
    }

    @Override
    public void a(boolean bl) {
        ((n9_2) this.delegate).b(bl);
    }

    /**
     * Stores the given markup in the delegate cache and returns whatever put returns.
     */
    @Override
    public Object apply(Object object) {
        return ((UbCache) this.delegate).put((AdMarkup) object);
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) this.delegate, breadcrumbHandler);
    }

    /**
     * Type 10 treats the delegate as a string and checks the network event against it; any other
     * type treats the argument as a class checked by the delegate config checker.
     */
    @Override
    public boolean test(Object object) {
        switch (this.type) {
            case 10:
                return BannerCsmAdLoader.b((String) this.delegate, (SMABannerNetworkEvent) object);
            default:
                return AppConfigChecker.a((AppConfigChecker) this.delegate, (Class) object);
        }
    }

    /**
     * Converts a microsecond time to the seek target time using the delegate seek index.
     */
    @Override
    public long timeUsToTargetTime(long timeUs) {
        return ((SeekIndex) this.delegate).toTargetTime(timeUs);
    }
}
