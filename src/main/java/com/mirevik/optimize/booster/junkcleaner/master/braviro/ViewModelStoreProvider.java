/*
 * Returns the hosting activity's ViewModelStore, so view models obtained through it live as long
 * as the activity and are shared across its fragments; invoking it while detached throws.
 */
package com.mirevik.optimize.booster.junkcleaner.master.braviro;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

/**
 * Used as the store producer passed to createViewModelLazy in BraviRoAppFragment.
 */
public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
