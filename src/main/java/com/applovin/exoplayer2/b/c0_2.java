/*
 * Holds a Runnable that does one of several posted jobs. The int tag c picks the job, and three
 * captured objects, d, e and f_3, carry its arguments. Some cases forward to static helpers.
 * Others resize a view, record a screen offset, or notify a video listener.
 */
package com.applovin.exoplayer2.b;

import android.content.Context;
import android.widget.LinearLayout;

import app.binding.EmptyStateBinding;
import app.binding.MainDashboardBinding;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanItemView;
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.my.target.g2_2;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.o2_2;
import com.my.target.v5_2;
import com.my.target.y4_2;

import d4.j0_2;

import app.battery2.BatteryUtilsKt;

public final class c0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f_3;

    public c0_2(Object first, Object second, Object third, int type) {
        this.c = type;
        this.d = first;
        this.e = second;
        this.f_3 = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                g_2.a_2.f((g_2.a_2) this.d, (com.applovin.exoplayer2.v_2) this.e, (com.applovin.exoplayer2.c.h_2) this.f_3);
                return;
            case 1:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) this.d, (com.applovin.exoplayer2.d.g_2) this.e, (Exception) this.f_3);
                return;
            case 2: {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.d;
                EmptyStateBinding thisApply = (EmptyStateBinding) this.e;
                EmptyStateBinding binding = (EmptyStateBinding) this.f_3;
                int flags = FullCleanItemView.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lp, "$lp");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisApply, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$binding");
                // Keep the item square by matching its height to its width.
                lp.height = thisApply.root.getWidth();
                binding.root.setLayoutParams(lp);
                return;
            }
            case 3: {
                ResultFragment fragment = (ResultFragment) this.d;
                kotlin.jvm.internal.Ref.FloatRef lastKnownAdState = (kotlin.jvm.internal.Ref.FloatRef) this.e;
                MainDashboardBinding dashboardBinding = (MainDashboardBinding) this.f_3;
                // The offset is recorded only while the fragment is added, because requireContext
                // needs an attached fragment.
                if (fragment.isAdded()) {
                    float y = dashboardBinding.separator.getY();
                    Context requireContext = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The stored value is the separator's y position plus 45 dp converted to
                    // pixels for the current screen.
                    lastKnownAdState.element = BatteryUtilsKt.dpToPx(requireContext, 45.0f) + y;
                    return;
                }
                return;
            }
            case 4: {
                w5.n_2.a_2 dispatcher = (w5.n_2.a_2) this.d;
                j0_2 format = (j0_2) this.e;
                g4.i_2 evaluation = (g4.i_2) this.f_3;
                w5.n_2 listener = dispatcher.b;
                int apiLevel = v5.b0_2.a;
                // The listener gets q(format) first and then d(format, evaluation), always in that
                // order.
                listener.q(format);
                dispatcher.b.d(format, evaluation);
                return;
            }
            case 5:
                ConfigGetParameterHandler.a((BiConsumer) this.d, (String) this.e, (ConfigContainer) this.f_3);
                return;
            case 6:
                g2_2.e((g2_2) this.d, (y4_2) this.e, (Context) this.f_3);
                return;
            case 7:
                o2_2.e((o2_2) this.d, (y4_2) this.e, (Context) this.f_3);
                return;
            // Any tag from 8 up, or a negative tag, runs v5_2.a with a string, a banner and a
            // context.
            default:
                v5_2.a((String) this.d, (NativePromoBanner) this.e, (Context) this.f_3);
                return;
        }
    }
}
