/*
 * Holds the suspended state of BatterySaverCleanFragment's navigateResult function. invokeSuspend
 * saves the resumed value in result, flags label and calls the static navigateToResult with this
 * object. The function then continues from the point saved in label.
 */
package app.batterysaver.ui;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment",
   f = "BatterySaverCleanFragment.kt",
   l = {244},
   m = "navigateResult"
)
public final class NavigateResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public Object savedState;
   // The fragment that the resumed call runs against.
   public final BatterySaverCleanFragment fragment;

   public NavigateResultContinuation(BatterySaverCleanFragment fragment, kotlin.coroutines.Continuation<? super NavigateResultContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return BatterySaverCleanFragment.navigateToResult(this.fragment, this);
   }
}
