/*
 * One adapter implements many unrelated callback interfaces. target holds the object each callback
 * works on, and kind picks the behavior where one method serves several uses. Each method casts
 * target to the type it needs, so an instance works only through the interface matching what it
 * was built with; any other method fails with ClassCastException. Methods that never read kind
 * behave the same for every instance.
 */
package app.sytavo;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.my.target.a4_2;
import com.my.target.a6_2;
import com.my.target.b0_2;
import com.my.target.common.MyTargetActivity;
import com.my.target.d5_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.o_2;
import com.my.target.r9;
import com.my.target.v0_2;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;

import dispatch.Dispatcher;

import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;

import player.MediaMetadata;
import player.PlaybackInfo;
import player.Player;
import player.PlayerImpl;

import playerutil.FlagSet;
import playerutil.ListenerSet;
import playerutil.PlayerCallback;

import scheduling.WorkInitializer;

import synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.TransportContext;

public final class MultiListenerAdapter implements IAxisValueFormatter, SynchronizationGuard.CriticalSection, ListenerSet.IterationFinishedEvent, ListenerSet.Event, PlayerCallback, Dispatcher.Listener, Continuation, a4_2.b_2, b0_2.e_2.a_2, v0_2.a_2, com.my.target.l_2.b_2, r9.d_2, Action1, ConnectionStatusWatcher.Callback, Request.Body, NonNullConsumer, EventListener.Factory {
    /**
     * Receiver or value each callback operates on; its runtime type must match the method being
     * called.
     */
    public final Object target;

    // Selects which wrapped action a shared callback method performs.
    public final int kind;

  public MultiListenerAdapter(Object obj, int i) {
    kind = i;
    target = obj;
  }

  /**
   * Forwards accumulated events to a player listener, wrapping the flag set in Player.Events
   * together with the player held by the PlayerImpl target.
   */
  @Override
  public void invoke(Object p0, FlagSet p1) {
    PlayerImpl impl = (PlayerImpl)target;
    ((Player.Listener)p0).onEvents(impl.player, new Player.Events(p1));
  }

  /**
   * Queues each VAST result on the target BlockingQueue; add throws IllegalStateException if a
   * capacity-bounded queue is full.
   */
  @Override
  public void accept(Object p0) {
    ((BlockingQueue)target).add((VastResult)p0);
  }

  /**
   * Uses the axis value as an index into the target's labels. For example, 2.7f truncates to index
   * 2, and a value at or past the list size throws IndexOutOfBoundsException; null labels fail
   * checkNotNull first.
   */
  @Override
  public String getFormattedValue(float p0, AxisBase p1) {
    final StepOneContinuation this$0 = (StepOneContinuation)target;
    List<String> labels = this$0.labels;
    Intrinsics.checkNotNull(labels);
    return labels.get((int)p0);
  }

  /**
   * Schedules every active transport context loaded from the store with the value 1, then returns
   * null because this critical section yields no result.
   */
  @Override
  public Object execute() {
    WorkInitializer initializer = (WorkInitializer)target;
    for (TransportContext context : initializer.store.loadActiveContexts()) {
      initializer.scheduler.schedule(context, 1);
    } 
    return null;
  }

  /**
   * Kind 3 reports the suppression reason from a PlaybackInfo, kind 4 reports the target metadata,
   * and kind 5 reports the metadata held by the listener's outer player. Every other kind stores
   * the argument in the target AtomicReference, so the last call wins.
   */
  @Override
  public void invoke(Object p0) {
    switch (kind) {
      case 3: {
        final PlaybackInfo playbackInfo = (PlaybackInfo)target;
        ((Player.Listener)p0).onPlaybackSuppressionReasonChanged(playbackInfo.playbackSuppressionReason);
        return;
      }
      case 4:
        ((Player.Listener)p0).onMediaMetadataChanged((MediaMetadata)target);
        return;
      case 5: {
        final PlayerImpl.ComponentListener componentListener = (PlayerImpl.ComponentListener)target;
        ((Player.Listener)p0).onMediaMetadataChanged(componentListener.this$0.mediaMetadata);
        return;
      }
      default:
        ((AtomicReference)target).set(p0);
        return;
    } 
  }

  /**
   * Kind 12 forwards to b0_2.g on the target; every other kind finishes the target
   * MyTargetActivity.
   */
  @Override
  public void a() {
    int i = kind;
    if (i != 12) {
      ((MyTargetActivity)target).finish();
      return;
    } 
    b0_2.g((b0_2)target);
  }

  /**
   * Kind 14 routes the result to NativeAd.a, and any other kind routes it to NativeBannerAd.a; p0
   * must be an a6_2 for the cast to succeed.
   */
  @Override
  public void a(o_2 p0, String p1) {
    int i = kind;
    if (i != 14) {
      NativeBannerAd.a((NativeBannerAd)target, (a6_2)p0, p1);
      return;
    } 
    NativeAd.a((NativeAd)target, (a6_2)p0, p1);
  }

  @Override
  public void c() {
    ((a4_2)target).c();
  }

  /**
   * Builds a listener for each call by passing the target listener and the call to
   * EventListener.a.
   */
  @Override
  public EventListener create(Call call) {
    return EventListener.a((EventListener)target, call);
  }

  @Override
  public void d() {
    ((d5_2.e_2)target).a();
  }

  /**
   * Hands the target monitor to NetworkStateMonitor.c whenever connectivity changes.
   */
  @Override
  public void onConnectionStateChanged() {
    final NetworkStateMonitor monitor = (NetworkStateMonitor)target;
    NetworkStateMonitor.c(monitor);
  }

  /**
   * The target is a byte array, which is passed along with the stream to LoggingInterceptor.a.
   */
  @Override
  public void writeTo(OutputStream p0) {
    LoggingInterceptor.a((byte[])target, p0);
  }

  /**
   * Kind 8 passes the latch and task to Utils.a, and kind 9 passes the remote config to
   * FirebaseRemoteConfig.i. Any other kind treats target as an earlier Task and passes both tasks
   * to FirebaseRemoteConfig.h.
   */
  @Override
  public Object then(Task task) {
    switch (kind) {
      case 8:
        return Utils.a((CountDownLatch)target, task);
      case 9:
        return FirebaseRemoteConfig.i((FirebaseRemoteConfig)target, task);
      default:
        break;
    } 
    return FirebaseRemoteConfig.h((Task)target, task);
  }
}
