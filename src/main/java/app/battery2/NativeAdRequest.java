/*
 * A single shared no-argument callback that starts a native ad load on the loader kept in
 * MaxNativeAdHolder. On first use it builds that loader with the application context and attaches
 * a MaxNativeListener. The isLoading flag in the holder gates the request, and this class only
 * ever sets it, so while it stays true further invocations return without loading anything.
 */
package app.battery2;

import android.content.Context;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.mirevik.optimize.booster.junkcleaner.master.App;

import ads.MaxNativeAdHolder;
import ads.MaxNativeListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NativeAdRequest extends Lambda<Unit> implements Function0<Unit> {
    public static final NativeAdRequest INSTANCE = new NativeAdRequest();

    @Override
    public Unit invoke() {

        if (!MaxNativeAdHolder.isLoading) {
            // The flag is raised before the loader is created or used, so a second invocation
            // during this one is already rejected.
            MaxNativeAdHolder.isLoading = true;
            // The loader is built once and then reused by every later request; its listener is
            // attached only at that point.
            if (MaxNativeAdHolder.nativeLoader == null) {
                App app = App.companion;
                Context context = App.getAppContext();
                MaxNativeAdHolder.nativeLoader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", context);
                MaxNativeAdHolder.nativeLoader.setNativeAdListener(new MaxNativeListener());
            }

            // The request event is logged before loadAd, so it is counted even if the loader turns
            // out to be null.
            EventLogger.instance.logEvent("AD_MAX_NTV_REQ");
            MaxNativeAdLoader loader = MaxNativeAdHolder.nativeLoader;
            if (loader != null) {
                loader.loadAd();
            }
        }

        return Unit.INSTANCE;
    }

    public NativeAdRequest() {
        super(0);
    }
}
