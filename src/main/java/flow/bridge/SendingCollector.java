/*
 * Flow collector that sends each emitted value to a channel, suspending while the channel cannot
 * accept it.
 */
package flow.bridge;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SendingCollector<T> implements FlowCollector<T> {
  public final SendChannel<T> channel;

  public SendingCollector(SendChannel<? super T> channel) {
    this.channel = (SendChannel)channel;
  }

  @Override
  public Object emit(T value, Continuation<? super Unit> $completion) {
    Object object = this.channel.send(value, $completion);
    // The suspension marker is passed through so the caller suspends; any other result from send
    // is replaced by Unit.
    return (object == CoroutineSingletons.COROUTINE_SUSPENDED) ? object : Unit.INSTANCE;
  }
}
