package com.mirevik.optimize.booster.junkcleaner.master.cpu

import androidx.activity.OnBackPressedCallback

/**
 * System back on the cooler takes the toolbar back's path: while the ad-loading step has not begun,
 * it asks whether to quit; afterwards back does nothing.
 */
class BackPressCallback(private val fragment: TallaRixFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.adLoadingEnabled) {
            fragment.loadingDialog.showSafely(fragment.parentFragmentManager)
        }
    }
}
