/*
 * A holder of two values and an int tag serves as the callback for player listeners, a scroll
 * listener, ad loaders and VAST parsers. invoke, the response form of a and accept each pick a
 * branch by the tag, using their own tag values, while onScrollChange and the no-argument a ignore
 * it. onScrollChange hides a scroll hint on the home screen once the view has scrolled far enough,
 * saves a setting and swaps itself out as the view's listener.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;

import androidx.core.widget.NestedScrollView;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import com.my.target.a6_2;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.my.target.s9_2;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import analytics.PlaybackEventListener;
import app.binding.HomeBinding;
import kotlin.jvm.internal.Intrinsics;
import delegates.PropertyDelegate;
import listeners.ListenerGroup;
import reflection.PropertyReference;
import settings.AppSettings;
import settings.Dimensions;
import video.VideoDimensions;

import java.util.List;

public final class k_2 implements com.applovin.exoplayer2.l.p_2.a_2,
        NestedScrollView.OnScrollChangeListener, ListenerGroup.Event, com.my.target.l_2.b_2, com.my.target.b0_2.d_2, NonNullConsumer {
    /**
     * Tags 0, 1, 2 and 4 pick invoke branches, 6 picks the ad response branch, and 9, 10 and 11
     * pick accept branches; any other value takes that method's default.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public k_2(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object o) {
        switch (type) {
            case 0:
                a_2.E((b_2.a_2) this.first, (String) this.second, (b_2) o);
                return;
            case 1:
                a_2.o((b_2.a_2) this.first, (Exception) this.second, (b_2) o);
                return;
            case 2:
                a_2.v((b_2.a_2) this.first, (com.applovin.exoplayer2.m.o_2) this.second, (b_2) o);
                return;
            case 4:
                {
                    PlaybackEventListener.EventTime first = (PlaybackEventListener.EventTime) this.first;
                    String second = (String) this.second;
                    ((PlaybackEventListener) o).onDecoderReleased(first, second);
                    return;
                }
            // Reached by tag 3 and any other unlisted value. It sends the new-style size event
            // first, then the legacy one built from the same width, height, rotation and pixel
            // ratio.
            default:
                {
                    PlaybackEventListener.EventTime first = (PlaybackEventListener.EventTime) this.first;
                    VideoDimensions second = (VideoDimensions) this.second;
                    PlaybackEventListener listener = (PlaybackEventListener) o;
                    listener.onVideoSizeChanged(first, second);
                    listener.onVideoSizeChangedLegacy(first, second.width, second.height, second.rotationDegrees, second.pixelRatio);
                    return;
                }
        }
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        NewHomeFragment fragment = (NewHomeFragment) this.first;
        HomeBinding binding = (HomeBinding) this.second;
        int popupCount = NewHomeFragment.popupCount;
        // Kotlin null checks throw before anything else runs if either captured value is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Skipped when the fragment is not attached, since requireContext below would then throw.
        if (fragment.isAdded()) {
            // Any exception from settings or views is swallowed, so a failure midway leaves the
            // steps already done in place.
            try {
                AppSettings prefs = App.getSettings();
                PropertyDelegate accessor = prefs.scrollHintEnabled;
                PropertyReference<Object>[] delegates = AppSettings.PROPERTIES;
                // Hides the scroll hint once the user has scrolled past 5dp, and only once.
                if ((Boolean) accessor.getValue(prefs, delegates[30])) {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Compares the scroll offset in pixels against 5dp converted for this
                    // context's display.
                    if (scrollY > Dimensions.dpToPx(context, 5.0F)) {
                        binding.scrollHint.stop(true);
                        // 8 is View.GONE, so the hidden hint also gives up its layout space.
                        binding.scrollHint.setVisibility(8);
                        AppSettings prefs1 = App.getSettings();
                        prefs1.isNeedShowUpwardGuidanceDelegate.setValue(prefs1, delegates[30], Boolean.FALSE);
                        // Setting another listener replaces this one, so the hide steps run at
                        // most once while this listener is registered.
                        binding.scrollView.setOnScrollChangeListener(com.applovin.exoplayer2.a0_2.n);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void a() {
        s9_2.a((s9_2) this.first, (String) this.second);
    }

    /**
     * Tag 6 goes to NativeAdLoader and every other tag to NativeBannerAdLoader; the response is
     * cast to a6_2 either way.
     */
    @Override
    public void a(com.my.target.o_2 response, String error) {
        switch (type) {
            case 6:
                NativeAdLoader.a((NativeAdLoader) this.first, (com.my.target.l_2) this.second, (a6_2) response, error);
                return;
            default:
                NativeBannerAdLoader.a((NativeBannerAdLoader) this.first, (com.my.target.l_2) this.second, (a6_2) response, error);
                return;
        }
    }

    /**
     * Tags 9, 10 and 11 pick the ad, inline and linear parsers; every other value goes to
     * VerificationParser.
     */
    @Override
    public void accept(Object o) {
        switch (type) {
            case 9:
                AdParser.e((Ad.Builder) this.first, (List) this.second, (ParseResult) o);
                return;
            case 10:
                InLineParser.b((List) this.first, (List) this.second, (ParseResult) o);
                return;
            case 11:
                LinearParser.a((Linear.Builder) this.first, (List) this.second, (ParseResult) o);
                return;
            default:
                VerificationParser.f((Verification.Builder) this.first, (List) this.second, (ParseResult) o);
                return;
        }
    }
}
