/*
 * Runnable that uses a type code to pick one of five actions, taking arguments from three untyped
 * slots. Type 0 saves the result list's Y, moves the list to a stored height, shows it and resizes
 * the divider. This matches MultiTaskRunnable type 0 except that no display metrics are read.
 * Types 1 to 3 and the default forward the slots to static helpers of imported library classes,
 * and each branch casts the slots to the types it needs.
 */
package app.result;

import android.view.ViewGroup;

import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.ad.VideoAdResponseParser;

import app.binding.MainDashboardBinding;

import java.io.InputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Ref;

public final class ResultMultiRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor; slots are stored in argument order and must match the casts of the
     * chosen type.
     */
    public ResultMultiRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                Ref.FloatRef rY = (Ref.FloatRef) this.first;
                MainDashboardBinding binding = (MainDashboardBinding) this.third;
                // rH must already hold the target Y, because nothing in this branch computes it.
                Ref.FloatRef rH = (Ref.FloatRef) this.second;

                // The original Y is saved before the move, so it stays readable through the shared
                // FloatRef.
                rY.element = binding.resultList.getY();
                binding.resultList.setY(rH.element);
                binding.resultList.setVisibility(0);
                ViewGroup.LayoutParams lp = binding.divider.getLayoutParams();
                // Truncates to whole pixels, so 812.7f becomes 812.
                lp.height = (int) rH.element;
                binding.divider.setLayoutParams(lp);
                break;
            }
            case 1:
                SmaatoSdkRepository.l((SmaatoSdkRepository)this.first, (String)this.second, (Consumer)this.third);
                break;
            case 2:
                Threads.a((AtomicReference)this.first, (Supplier) this.second, (AtomicBoolean)this.third);
                break;
            case 3:
                RewardedAdEventListenerNotifications.f((RewardedAdEventListenerNotifications)this.first, (EventListener) this.second, (Throwable)this.third);
                break;
            // Every code outside 0 to 3 takes this branch.
            default:
                VideoAdResponseParser.a((VideoAdResponseParser)this.first, (InputStream)this.second, (BlockingQueue)this.third);
        }
    }

    /**
     * Shortcut for type 0. The argument order differs from the slot order: binding goes to third
     * and rH to second, which matches the casts in run.
     */
    public ResultMultiRunnable(Ref.FloatRef rY, MainDashboardBinding binding, Ref.FloatRef rH) {
        this.type = 0;
        this.first = rY;
        this.third = binding;
        this.second = rH;
    }
}
