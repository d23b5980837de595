package app.batterysaver.ui;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment;

@la.e_2(
   c = "com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment",
   f = "BatterySaverCleanFragment.kt",
   l = {167},
   m = "showAdmobInterstitialBatteryGuide"
)
public final class AdmobGuideContinuation extends la.c_2 {
   public Object result;
   public int label;
   public Object guideResult;
   public Object savedState;
   public final BatterySaverCleanFragment fragment;

   public AdmobGuideContinuation(BatterySaverCleanFragment fragment, ja.d_2<? super AdmobGuideContinuation> completion) {
      super((ja.d_2) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resumed value goes into guideResult, not result, and showInterstitialThen is
      // re-entered with null as its second argument.
      this.guideResult = result;
      // the sign bit tells the suspend function to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return BatterySaverCleanFragment.showInterstitialThen(this.fragment, null, this);
   }
}
