/*
 * Carries the suspended state of a call on ScreenReceiver: the saved result and label live here,
 * and invokeSuspend re-enters handleUserPresent with this object so the call picks up where it
 * stopped.
 */
package app.battery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    f = "ScreenReceiver.kt",
    l = {42, 45, 48},
    m = "needSendLowPowerNotification",
    c = "com.mirevik.optimize.booster.junkcleaner.master.receiver.ScreenReceiver"
)
public final class NeedSendLowPowerContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final ScreenReceiver receiver;

  public NeedSendLowPowerContinuation(final ScreenReceiver receiver,
      final Continuation<? super NeedSendLowPowerContinuation> instance) {
    super((Continuation) instance);
    this.receiver = receiver;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Setting the sign bit marks the label as a resumption rather than a first call.
    this.label |= Integer.MIN_VALUE;
    return this.receiver.handleUserPresent(null, this);
  }
}
