/*
 * Supplies the activity's ViewModelStore to the fragment's view model lazy, so the view model
 * lives in the activity's store.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public  Object invoke() {
         // requireActivity() throws IllegalStateException if the fragment is not attached when
         // this runs.
         Object viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
