/*
 * Holds the suspended state of BatterySaverCleanFragment's clean function, which has several
 * suspension points. invokeSuspend stores the resumed value in result, flags label and re-enters
 * the static runCleanSequence with this object. The sequence then resumes at the point recorded in
 * label.
 */
package app.batterysaver.ui;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment",
   f = "BatterySaverCleanFragment.kt",
   l = {142, 144, 146},
   m = "clean"
)
public final class CleanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   // Resume point, with the sign bit set by invokeSuspend as a flag.
   public int label;
   public Object savedState;
   public final BatterySaverCleanFragment fragment;

   public CleanContinuation(BatterySaverCleanFragment fragment, kotlin.coroutines.Continuation<? super CleanContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return BatterySaverCleanFragment.runCleanSequence(this.fragment, this);
   }
}
