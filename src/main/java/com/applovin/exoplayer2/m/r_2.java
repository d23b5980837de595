/*
 * Packages a deferred call as a Runnable. The constructor stores up to three objects and an
 * integer selector, and run() casts the stored objects to the types the selected branch expects
 * before passing them on. Nothing is checked when the object is built, so a mismatch between the
 * selector and the objects shows up only inside run() as a ClassCastException. Most branches just
 * forward their arguments to a static method or a listener. Branches 1 and 2 change views
 * directly: one fits a label to two lines with a highlighted suffix, and the other moves a list to
 * a target Y.
 */
package com.applovin.exoplayer2.m;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;

import audio.AudioEventListener;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;
import com.mirevik.optimize.booster.junkcleaner.master.home.HomeItemView3;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import com.my.target.y8_2;
import com.my.tracker.campaign.CampaignService;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import app.binding.MainDashboardBinding;

import decoder.ReuseEvaluation;

import holder.FloatHolder;

import kotlin.jvm.internal.Intrinsics;

import media.FormatUtil;

import session.SessionEventListener;

import util.SystemInfo;

/**
 * Runs one of several posted callbacks, selected by {@code c}, with the captured arguments.
 */
public final class r_2 implements Runnable {

    /**
     * Chooses the branch in run(); 0 to 8 have their own cases and every other value, including
     * negatives, reaches the default branch.
     */
    public final int c;
    /**
     * The meaning of d, e and f_3 depends on c; each branch reads them as its first, second and
     * third argument, in that order.
     */
    public final Object d;
    public final Object e;
    public final Object f_3;

    /**
     * The selector is the last parameter, but it is the one value that decides how obj, obj2 and
     * obj3 are read later.
     */
    public r_2(Object obj, Object obj2, Object obj3, int type) {
        this.c = type;
        this.d = obj;
        this.e = obj2;
        this.f_3 = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case (0):
                n_2.a_2.c((n_2.a_2) this.d, (v_2) this.e, (h_2) this.f_3);
                return;
            case (1):
                NewHomeFragment newHomeFragment = (NewHomeFragment) this.d;
                HomeItemView3 homeItemView3 = (HomeItemView3) this.e;
                String str = (String) this.f_3;
                int popupCount = NewHomeFragment.popupCount;
                // These checks throw as soon as the fragment, the item view or the suffix text is
                // null, before any view is touched.
                Intrinsics.checkNotNullParameter(newHomeFragment, "this$0");
                Intrinsics.checkNotNullParameter(homeItemView3, "$this_apply");
                Intrinsics.checkNotNullParameter(str, "$availableTimeText");
                // If the fragment is no longer added, the task does nothing, so no resource is
                // looked up and no view is updated.
                if (newHomeFragment.isAdded()) {
                    String string = newHomeFragment.getString(2131952126);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.home_\u2026ndby_content_normal_desc)");
                    // The full text is set first so the TextView can report how many lines it
                    // wraps to before the code decides whether to shorten it.
                    homeItemView3.getContextTvNoMax().setText(string + str);
                    if (homeItemView3.getContextTvNoMax().getLineCount() > 2) {
                        // getLineEnd(1) is the character offset where the second line ends. If
                        // that is 60 and str is "2h", then "..." + str is 5 characters, so the
                        // first 55 characters of string are kept and the ellipsis plus suffix
                        // still end near the two-line limit.
                        String substring = string.substring(0, homeItemView3.getContextTvNoMax().getLayout().getLineEnd(1) - ("..." + str).length());
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        String str2 = substring + "..." + str;
                        // The text size is 12 scaled pixels turned into pixels, with 0.5 added
                        // before the int cast to round it; for example, a scaledDensity of 2.0
                        // gives 24.5, which becomes 24 px.
                        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(null, 1, (int) (12.0f * homeItemView3.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f), ColorStateList.valueOf(Color.parseColor("#029E51")), null);
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2);
                        // The span covers exactly the last str.length() characters, so only the
                        // appended suffix is styled and not the ellipsis.
                        spannableStringBuilder.setSpan(textAppearanceSpan, str2.length() - str.length(), str2.length(), 33);
                        homeItemView3.getContextTvNoMax().setText(spannableStringBuilder);
                        return;
                    }
                    // When the text fits in two lines, a formatted resource with str substituted
                    // replaces the plain text, and it is parsed as HTML so any markup in the
                    // resource takes effect.
                    homeItemView3.getContextTvNoMax().setText(Html.fromHtml(newHomeFragment.getString(2131952125, str)));
                    return;
                }
                return;
            case (2):
                FloatHolder previousY = (FloatHolder) this.d;
                MainDashboardBinding this_apply = (MainDashboardBinding) this.e;
                FloatHolder targetY = (FloatHolder) this.f_3;
                // The list's current Y is saved into the shared holder before the list moves, so
                // code holding the same holder can read the old position.
                previousY.value = this_apply.resultList.getY();
                this_apply.resultList.setY(targetY.value);
                this_apply.resultList.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = this_apply.divider.getLayoutParams();
                // The divider's height is set to the target Y cut to an int, for example 312.7
                // becomes 312, so its height equals the distance down to the list's new top.
                layoutParams.height = (int) targetY.value;
                this_apply.divider.setLayoutParams(layoutParams);
                return;
            case (3):
                AudioEventListener.Dispatcher audioDispatcher = (AudioEventListener.Dispatcher) this.d;
                FormatUtil format = (FormatUtil) this.e;
                ReuseEvaluation evaluation = (ReuseEvaluation) this.f_3;
                AudioEventListener audioListener = audioDispatcher.listener;
                int sdkVersion = SystemInfo.sdkVersion;
                // The listener hears two events in a fixed order: first the new input format, then
                // the reuse evaluation for that same format.
                audioListener.onInputFormatChanged(format);
                audioDispatcher.listener.onInputFormatEvaluated(format, evaluation);
                return;
            case (4):
                SessionEventListener.Dispatcher sessionDispatcher = (SessionEventListener.Dispatcher) this.d;
                SessionEventListener sessionListener = (SessionEventListener) this.e;
                Exception exc = (Exception) this.f_3;
                // The window index and media period id are read from the dispatcher's fields when
                // the task runs, while the exception is the one stored in f_3.
                sessionListener.onSessionError(sessionDispatcher.windowIndex, sessionDispatcher.mediaPeriodId, exc);
                return;
            case (5):
                com.my.target.l_2.a((com.my.target.l_2) this.d, (com.my.target.o_2) this.e, (String) this.f_3);
                return;
            case (6):
                y8_2.b((y8_2) this.d, (String) this.e, (Context) this.f_3);
                return;
            case (7):
                CampaignService.a((CampaignService) this.d, (String) this.e, (Runnable) this.f_3);
                return;
            case (8):
                EventListenerNotifications.e((EventListenerNotifications) this.d, (EventListener) this.e, (Throwable) this.f_3);
                return;
            // Any selector that is not 0 through 8 lands here, so a wrong selector runs this call
            // without an error unless the casts fail.
            default:
                VastEventTracker.b((VastEventTracker) this.d, (Tracking) this.e, (PlayerState) this.f_3);
                return;
        }
    }
}
