/*
 * Back-press handler for BatterySaverAppFragment that shows the fragment's ConfirmDialog through
 * the parent fragment manager on every back press.
 */
package app.batterysaver.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.dialog.ConfirmDialog;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverAppFragment;

public final class AppBackCallback extends OnBackPressedCallback {
   public final BatterySaverAppFragment fragment;

   @Override
   public void handleOnBackPressed() {
      BatterySaverAppFragment fragment = this.fragment;
      ConfirmDialog dialog = fragment.dialog;
      FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
      dialog.showSafely(parentFragmentManager);
   }

   public AppBackCallback(BatterySaverAppFragment fragment) {
      // Created enabled, so it takes over back presses as soon as it is registered.
      super(true);
      this.fragment = fragment;
   }
}
