/*
 * Handles the confirm dialog's result. Choice 1 only dismisses the dialog. Choice 2 also pops the
 * back stack to the home fragment when a nav controller is found. Any other value is ignored.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify

import app.battery2.UiHelpers
import app.battery2.getNavController
import app.dialog.ConfirmDialog
import com.mirevik.optimize.booster.junkcleaner.master.R

internal object DialogActionHandler : (ConfirmDialog, Int) -> Unit{
    override fun invoke(dialog: ConfirmDialog, which: Int) {
        when (which) {
            1 -> {
                dialog.dismissSafely()
            }
            2 -> {
                dialog.dismissSafely()
                // Dismissing first means the dialog is closed even when no nav controller is
                // found.
                val navController = getNavController(dialog)
                if (navController != null) {
                    UiHelpers.popBackStackTo(navController, R.id.homeFragment, false)
                }
            }
        }
    }
}
