/*
 * Zero-argument function that creates a new CleanBackCallback bound to the captured fragment each
 * time it is invoked.
 */
package app.batterysaver.ui;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment;

public final class CleanBackCallbackFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final BatterySaverCleanFragment fragment;

   @Override
   public Object invoke() {
      return new CleanBackCallback(this.fragment);
   }

   public CleanBackCallbackFactory(BatterySaverCleanFragment fragment) {
      // Arity 0, matching Function0.
      super(0);
      this.fragment = fragment;
   }
}
