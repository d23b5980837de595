package com.mirevik.optimize.booster.junkcleaner.master.appmonitor.fragment

import app.battery2.getNavController
import app.battery2.openUsageAccessSettings
import app.battery2.popBackStackTo
import app.dialog.ConfirmDialog
import app.dialog.HtmlDialog
import com.mirevik.optimize.booster.junkcleaner.master.R

/** Usage-access dialog's positive button: opens the system screen; the scan resumes on return. */
class PermissionPositiveListener(private val fragment: AppMonitorScanFragment) : (HtmlDialog, Int) -> Unit {
    override fun invoke(dialog: HtmlDialog, code: Int) {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fragment.shouldScanOnResume = true
        openUsageAccessSettings(fragment.requireContext())
    }
}

/** Quit dialog of the scan: 1 keeps scanning, 2 leaves to the app monitor. */
class LoadingResultListener(private val fragment: AppMonitorScanFragment) : (ConfirmDialog, Int) -> Unit {
    override fun invoke(dialog: ConfirmDialog, code: Int) {
        if (code == 1) {
            dialog.dismissSafely()
        } else if (code == 2) {
            dialog.dismissSafely()
            getNavController(fragment)?.popBackStackTo(R.id.appMonitorFragment, false)
        }
    }
}
