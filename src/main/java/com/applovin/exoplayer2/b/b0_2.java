/*
 * Holds a Runnable that does one of many posted jobs. The int tag c picks the job, and two
 * captured objects, d and e, carry its arguments. Most cases cast the objects and forward them to
 * a static helper or a listener method. Three cases hold real logic. One applies a pending player
 * update once every queued operation has been counted off. One delivers a message and wraps its
 * checked failure. One counts down a codec callback and restarts the codec when the count reaches
 * zero.
 */
package com.applovin.exoplayer2.b;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.net.Uri;
import android.widget.ImageView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;

import d4.b1_2;
import d4.e1_2;
import d4.f1_2;
import d4.g0_2;
import d4.q1_2;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class b0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public b0_2(Object first, Object second, int type) {
        this.c = type;
        this.d = first;
        this.e = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                g_2.a_2.g((g_2.a_2) this.d, (String) this.e);
                return;
            case 1:
                g_2.a_2.b((g_2.a_2) this.d, (com.applovin.exoplayer2.c.e_2) this.e);
                return;
            case 2:
                com.applovin.exoplayer2.d.g_2.a_2.f((com.applovin.exoplayer2.d.g_2.a_2) this.d, (com.applovin.exoplayer2.d.g_2) this.e);
                return;
            case 3:
                com.applovin.exoplayer2.m.n_2.a_2.a((com.applovin.exoplayer2.m.n_2.a_2) this.d, (Exception) this.e);
                return;
            case 4: {
                JobService jobService = (JobInfoSchedulerService) this.d;
                JobParameters jobParameters = (JobParameters) this.e;
                int schedulerFlag = JobInfoSchedulerService.c;
                // Passing false tells the JobService that this job needs no rescheduling.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 5: {
                d4.c0_2 player = (d4.c0_2) this.d;
                g0_2.d_2 update = (g0_2.d_2) this.e;
                // Counts off the operations this update covers. The player state is changed only
                // when the count reaches zero, so an update arriving while other operations are
                // still pending just records its flags.
                player.D -= update.c;
                boolean discontinuity = true;
                // A recorded discontinuity reason sets F, which stays set across updates until one
                // is finally applied.
                if (update.d) {
                    player.E = update.e;
                    player.F = true;
                }
                if (update.f) {
                    player.G = update.g;
                }
                if (player.D == 0) {
                    b1_2 info = update.b;
                    // When the timeline goes from non-empty to empty, the stored indexes are
                    // reset: f0 becomes -1 and g0 becomes 0.
                    if (!player.e0.a.r() && info.a.r()) {
                        player.f0 = -1;
                        player.g0 = 0L;
                    }
                    if (!info.a.r()) {
                        List timelines = Arrays.asList(((f1_2) info.a).k);
                        // Requires the new timeline to list exactly one entry per item in
                        // player.o, because entries are matched to items by index.
                        v5.a_2.d(timelines.size() == player.o.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            player.o.get(index).b = (q1_2) timelines.get(index);
                        }
                    }
                    // Starts at Long.MIN_VALUE + 1, and changes only when a discontinuity is
                    // reported below.
                    long position = -9223372036854775807L;
                    if (player.F) {
                        // No discontinuity is reported when the period id and the position both
                        // match the current state.
                        if (update.b.b.equals(player.e0.b) && update.b.d == player.e0.s) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            if (info.a.r() || info.b.a()) {
                                position = info.d;
                            } else {
                                e5.q_2 periodId = info.b;
                                long periodPosition = info.d;
                                // Fills player.n for the update's period, and the reported
                                // position is player.n.g plus the period position.
                                info.a.i(periodId.a, player.n);
                                position = player.n.g + periodPosition;
                            }
                        }
                    } else {
                        discontinuity = false;
                    }
                    // F is cleared before calling N, so a later update does not report this
                    // discontinuity again.
                    player.F = false;
                    player.N(update.b, 1, player.G, false, discontinuity, player.E, position, -1);
                    return;
                }
                return;
            }
            case 6: {
                g0_2 internalPlayer = (g0_2) this.d;
                e1_2 message = (e1_2) this.e;
                Objects.requireNonNull(internalPlayer);
                try {
                    // A checked d4.o_2 from delivery is logged and rethrown unchecked, so it
                    // surfaces on the thread running this task.
                    internalPlayer.c(message);
                    return;
                } catch (d4.o_2 exception) {
                    v5.n_2.a("Unexpected error delivering message on external thread.", exception);
                    throw new RuntimeException(exception);
                }
            }
            case 7: {
                f4.l_2.a_2 dispatcher = (f4.l_2.a_2) this.d;
                g4.e_2 counters = (g4.e_2) this.e;
                Objects.requireNonNull(dispatcher);
                // Entering and leaving the monitor of counters first makes writes made to it under
                // that lock by other threads visible here.
                synchronized (counters) {
                }
                f4.l_2 listener = dispatcher.b;
                int apiLevel = v5.b0_2.a;
                listener.i(counters);
                return;
            }
            case 8: {
                t4.g_2 callback = (t4.g_2) this.d;
                MediaCodec codec = (MediaCodec) this.e;
                // Everything below runs under the callback's lock a and is skipped once l is set.
                synchronized (callback.a) {
                    if (!callback.l) {
                        // For example, k = 1 becomes 0, so b() runs and the codec is restarted. k
                        // = 0 becomes -1, which is reported as an IllegalStateException.
                        long remaining = callback.k - 1;
                        callback.k = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException error = new IllegalStateException();
                                callback.d(error);
                            } else {
                                callback.b();
                                if (codec != null) {
                                    try {
                                        codec.start();
                                    } catch (IllegalStateException startError) {
                                        callback.d(startError);
                                    } catch (Exception startFailure) {
                                        callback.d(new IllegalStateException(startFailure));
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 9: {
                i5.b_2.c_2 playlistBundle = (i5.b_2.c_2) this.d;
                Uri uri = (Uri) this.e;
                // k is cleared before b(uri) runs, so that call sees the flag as false.
                playlistBundle.k = false;
                playlistBundle.b(uri);
                return;
            }
            case 10: {
                w5.n_2.a_2 dispatcher = (w5.n_2.a_2) this.d;
                w5.o_2 videoSize = (w5.o_2) this.e;
                w5.n_2 listener = dispatcher.b;
                int apiLevel = v5.b0_2.a;
                listener.onVideoSizeChanged(videoSize);
                return;
            }
            case 11: {
                w5.n_2.a_2 dispatcher = (w5.n_2.a_2) this.d;
                Exception error = (Exception) this.e;
                w5.n_2 listener = dispatcher.b;
                int apiLevel = v5.b0_2.a;
                listener.h(error);
                return;
            }
            case 12:
                com.my.tracker.obfuscated.m_2.g((com.my.tracker.obfuscated.m_2) this.d, (com.my.tracker.obfuscated.m_2.b_2) this.e);
                return;
            case 13:
                IntentLauncher.a((IntentLauncher) this.d, (Intent) this.e);
                return;
            case 14:
                SmaatoSdkRepository.i((Consumer) this.d, (Throwable) this.e);
                return;
            case 15:
                Intents.a((Context) this.d, (Intent) this.e);
                return;
            case 16:
                NativeAdRepository.q((ImageView) this.d, (Bitmap) this.e);
                return;
            // Covers tag 17 and any other value not listed above.
            default:
                VastErrorTracker.a((VastErrorTracker) this.d, (String) this.e);
                return;
        }
    }
}
