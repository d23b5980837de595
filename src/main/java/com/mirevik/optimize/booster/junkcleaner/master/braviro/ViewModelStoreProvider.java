package com.mirevik.optimize.booster.junkcleaner.master.braviro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.h_2;

import ta.j_2;

/**
 * Used as the store producer passed to createViewModelLazy in BraviRoAppFragment.
 */
public final class ViewModelStoreProvider extends j_2 implements sa.a_2 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The returned store decides which owner the StorageViewModel is shared with.
        return h_2.c(fragment, "requireActivity().viewModelStore");
    }
}
