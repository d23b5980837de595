package app.batterysaver.ui;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment;

/**
 * Holds the suspended state of BatterySaverCleanFragment's clean sequence; runCleanSequence reads
 * label and result to go on after the step that finished.
 */
@la.e_2(
   c = "com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment",
   f = "BatterySaverCleanFragment.kt",
   l = {142, 144, 146},
   m = "clean"
)
public final class CleanContinuation extends la.c_2 {
   public Object result;
   public int label;
   public Object savedState;
   public final BatterySaverCleanFragment fragment;

   public CleanContinuation(BatterySaverCleanFragment fragment, ja.d_2<? super CleanContinuation> completion) {
      super((ja.d_2) completion);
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
