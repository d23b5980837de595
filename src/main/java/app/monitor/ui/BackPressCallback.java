/*
 * Back-press handler for AppMonitorScanFragment that, instead of leaving, shows the fragment's
 * loading dialog through its parent fragment manager.
 */
package app.monitor.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.mirevik.optimize.booster.junkcleaner.master.appmonitor.fragment.AppMonitorScanFragment;

import app.dialog.ConfirmDialog;

public final class BackPressCallback extends OnBackPressedCallback {
	public final AppMonitorScanFragment fragment;

	@Override
	public void handleOnBackPressed() {
		AppMonitorScanFragment fragment = this.fragment;
		int mark = AppMonitorScanFragment.DEFAULT_MARK;
		ConfirmDialog dialog = fragment.getLoadingDialog();
		FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
		dialog.showSafely(parentFragmentManager);
	}

	public BackPressCallback(AppMonitorScanFragment fragment) {
		// Passing true registers the callback as enabled, so it intercepts back presses from the
		// start.
		super(true);
		this.fragment = fragment;
	}

}
