/*
 * Back-press handler for BatterySaverCleanFragment that shows the fragment's QuitDialog only while
 * isLoadingVisible is set.
 */
package app.batterysaver.ui;

import dialog.QuitDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.dialog.ConfirmDialog;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment;

public final class CleanBackCallback extends OnBackPressedCallback {
   public final BatterySaverCleanFragment fragment;

   @Override
   public void handleOnBackPressed() {
      BatterySaverCleanFragment fragment = this.fragment;
      // Because the callback is enabled, it consumes every back press; when loading is not
      // visible, the press does nothing at all.
      if (fragment.isLoadingVisible) {
         QuitDialog dialog = fragment.cleanDialog;
         FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
         dialog.showSafely(parentFragmentManager);
      }

   }

   public CleanBackCallback(BatterySaverCleanFragment fragment) {
      super(true);
      this.fragment = fragment;
   }
}
