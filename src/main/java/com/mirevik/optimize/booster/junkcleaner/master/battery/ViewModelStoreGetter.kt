/*
 * Returns the hosting activity's ViewModelStore when invoked, giving activity-scoped view models;
 * requireActivity throws if the fragment is unattached.
 */
package com.mirevik.optimize.booster.junkcleaner.master.battery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter: Function0<ViewModelStore> {
    private var fragment: Fragment

    constructor(fragment_: Fragment) {
        fragment = fragment_
    }

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
