/*
 * Typed zero-argument function that returns a new ScanBackCallback for the captured fragment on
 * each call.
 */
package app.batterysaver.ui;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverScanFragment;

public final class ScanBackCallbackFactory extends kotlin.jvm.internal.Lambda<ScanBackCallback> implements kotlin.jvm.functions.Function0<ScanBackCallback> {
   public final BatterySaverScanFragment fragment;

   @Override
   public ScanBackCallback invoke() {
      return new ScanBackCallback(this.fragment);
   }

   public ScanBackCallbackFactory(BatterySaverScanFragment fragment) {
      // Arity 0, matching Function0.
      super(0);
      this.fragment = fragment;
   }
}
