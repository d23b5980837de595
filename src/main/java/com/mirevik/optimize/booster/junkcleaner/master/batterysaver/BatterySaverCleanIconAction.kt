/*
 * Shows the svgaIv icon only while adInProgress is true, then navigates to the result.
 */
package com.mirevik.optimize.booster.junkcleaner.master.batterysaver

import android.view.View

private suspend fun BatterySaverCleanFragment.showIconThenNavigate() {
    binding?.svgaIv?.let { icon ->
        icon.visibility = if (adInProgress) View.VISIBLE else View.GONE
    }
    navigateToResult()
}
