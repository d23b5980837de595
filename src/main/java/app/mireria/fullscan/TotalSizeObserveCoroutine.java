/*
 * Coroutine body that subscribes to the view model's junkMerger MediatorLiveData for
 * FullCleanFragment. The subscription is tied to the fragment's view lifecycle, and the shared job
 * holder is passed to a ListStateObserver. The body has no suspension points, so it completes in a
 * single run. invoke builds a new instance and runs it immediately, while create only builds one
 * for the coroutine machinery to start.
 */
package app.mireria.fullscan;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.observer.ListStateObserver;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
    c = "com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanFragment$setTotalSize$job$1",
    f = "FullCleanFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class TotalSizeObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FullCleanFragment this$0;
   // Reference holder shared with the ListStateObserver, so both read the same current value.
   public final Ref.ObjectRef $job;

   public TotalSizeObserveCoroutine(FullCleanFragment fragment, Ref.ObjectRef job, Continuation<? super TotalSizeObserveCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.this$0 = fragment;
      this.$job = job;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      Continuation continuation = (Continuation) o1;
      TotalSizeObserveCoroutine coroutine = new TotalSizeObserveCoroutine(this.this$0, this.$job, continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      // A failure result passed in is rethrown here before any work is done.
      ResultKt.throwOnFailure(o);
      LiveData junkMerger = (MediatorLiveData) FullCleanFragment.accessViewModel(this.this$0).junkMerger.getValue();
      LifecycleOwner viewLifecycleOwner = this.this$0.getViewLifecycleOwner();
      // LiveData.observe must run on the main thread, and the observer is removed automatically
      // once the view lifecycle is destroyed.
      junkMerger.observe(viewLifecycleOwner, new ListStateObserver(this.$job, 5));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new TotalSizeObserveCoroutine(this.this$0, this.$job, (Continuation) continuation);
   }
}
