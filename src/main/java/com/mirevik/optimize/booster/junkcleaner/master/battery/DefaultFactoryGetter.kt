/*
 * Supplies the hosting activity's default ViewModel factory on demand; invoke calls
 * requireActivity, so it throws if the fragment is unattached.
 */
package com.mirevik.optimize.booster.junkcleaner.master.battery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryGetter: Function0<ViewModelProvider.Factory> {
    private var fragment: Fragment

    constructor(fragment_: Fragment) {
        fragment = fragment_
    }

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
