/*
 * Back-press handler for BatterySaverScanFragment that shows the fragment's loadingDialog only
 * while isStarted is set.
 */
package app.batterysaver.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.dialog.ConfirmDialog;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverScanFragment;

public final class ScanBackCallback extends OnBackPressedCallback {
   public final BatterySaverScanFragment fragment;

   @Override
   public void handleOnBackPressed() {
      BatterySaverScanFragment fragment = this.fragment;
      // Because the callback is enabled, it consumes every back press, so while isStarted is false
      // back does nothing.
      if (fragment.isStarted) {
         ConfirmDialog dialog = fragment.loadingDialog;
         FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
         dialog.showSafely(parentFragmentManager);
      }

   }

   public ScanBackCallback(BatterySaverScanFragment fragment) {
      super(true);
      this.fragment = fragment;
   }
}
