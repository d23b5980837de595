/*
 * Holds the suspended state of BatterySaverScanFragment's prepare function. invokeSuspend keeps
 * the resumed value in result, flags label and re-enters the static bindScanState with this
 * object, which then resumes from the label it recorded.
 */
package app.batterysaver.ui;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverScanFragment;

/**
 * Continuation wrapper for the prepare flow.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverScanFragment",
   f = "BatterySaverScanFragment.kt",
   l = {256},
   m = "prepare"
)
public final class ScanPrepareContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   // Resume point, with the sign bit set by invokeSuspend as a flag.
   public int label;
   public Object savedState;
   public final BatterySaverScanFragment fragment;

   public ScanPrepareContinuation(BatterySaverScanFragment fragment, kotlin.coroutines.Continuation<? super ScanPrepareContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return BatterySaverScanFragment.bindScanState(this.fragment, this);
   }
}
