/*
 * Resumable state for the suspend function FullCleanFragment.setTotalSize. L$0 and L$1 hold saved
 * locals, label holds the resume point, result holds the value delivered on resumption, and this$0
 * holds the fragment the call belongs to.
 */
package app.mireria.fullscan;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanFragment",
   f = "FullCleanFragment.kt",
   l = {152},
   m = "setTotalSize"
)
public final class SetTotalSizeContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public int label;
   public Object result;
   public final FullCleanFragment this$0;

   public SetTotalSizeContinuation(FullCleanFragment fragment, Continuation<? super SetTotalSizeContinuation> continuation) {
      super((Continuation) continuation);
      this.this$0 = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as being resumed before control re-enters
      // setTotalSize with this same object.
      this.label |= Integer.MIN_VALUE;
      return FullCleanFragment.setTotalSize(this.this$0, this);
   }
}
