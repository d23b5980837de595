/*
 * Zero-argument function that builds a new AppBackCallback for the captured fragment each time it
 * is invoked.
 */
package app.batterysaver.ui;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverAppFragment;

public final class AppBackCallbackFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final BatterySaverAppFragment fragment;

   @Override
   public Object invoke() {
      return new AppBackCallback(this.fragment);
   }

   public AppBackCallbackFactory(BatterySaverAppFragment fragment) {
      // Arity 0, matching Function0.
      super(0);
      this.fragment = fragment;
   }
}
