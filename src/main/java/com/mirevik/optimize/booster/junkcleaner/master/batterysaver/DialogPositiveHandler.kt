package com.mirevik.optimize.booster.junkcleaner.master.batterysaver

import androidx.lifecycle.lifecycleScope
import app.battery2.EventLogger
import app.battery2.openUsageAccessSettings
import app.dialog.HtmlDialog

/**
 * The saver scan's usage-access prompt. 1 opens the usage-access settings and lets onResume scan
 * again; 3 goes on to the result without the permission. Other actions do nothing.
 */
class DialogPositiveHandler(private val fragment: BatterySaverScanFragment) : (HtmlDialog, Int) -> Unit {
    override fun invoke(dialog: HtmlDialog, action: Int) {
        when (action) {
            1 -> {
                EventLogger.logEvent2("Saver_Dua_Perm_Enable_Click")
                fragment.resumeScanEnabled = true
                dialog.context?.let { openUsageAccessSettings(it) }
            }
            3 -> fragment.lifecycleScope.launchWhenStarted { fragment.showScanResult() }
        }
    }
}
