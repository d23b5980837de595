/*
 * Holds the suspended state of BatterySaverScanFragment's navigateAppNoUsage function.
 * invokeSuspend saves the resumed value in result, flags label and calls the static showScanResult
 * with this object. The function then continues from the point saved in label.
 */
package app.batterysaver.ui;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverScanFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverScanFragment",
   f = "BatterySaverScanFragment.kt",
   l = {308, 310},
   m = "navigateAppNoUsage"
)
public final class NavigateNoUsageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public Object savedState;
   // The fragment that the resumed call runs against.
   public final BatterySaverScanFragment fragment;

   public NavigateNoUsageContinuation(BatterySaverScanFragment fragment, kotlin.coroutines.Continuation<? super NavigateNoUsageContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return BatterySaverScanFragment.showScanResult(this.fragment, this);
   }
}
