/*
 * Holds the suspended state of showAdmobInterstitialBatteryGuide in BatterySaverCleanFragment.
 * When the coroutine resumes, invokeSuspend stores the resumed value in guideResult, flags label
 * and re-enters the fragment's static showInterstitialThen with this object. The function then
 * continues from the point saved in label.
 */
package app.batterysaver.ui;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment",
   f = "BatterySaverCleanFragment.kt",
   l = {167},
   m = "showAdmobInterstitialBatteryGuide"
)
public final class AdmobGuideContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   // Receives the resumed value; invokeSuspend writes it here, not into result.
   public Object guideResult;
   public Object savedState;
   public final BatterySaverCleanFragment fragment;

   public AdmobGuideContinuation(BatterySaverCleanFragment fragment, kotlin.coroutines.Continuation<? super AdmobGuideContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.guideResult = result;
      // the sign bit tells the suspend function to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return BatterySaverCleanFragment.showInterstitialThen(this.fragment, null, this);
   }
}
