package com.mirevik.optimize.booster.junkcleaner.master.braviro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i_2;

import ta.j_2;

/**
 * Used as the factory producer passed to createViewModelLazy in BraviRoAppFragment.
 */
public final class ViewModelFactoryProvider extends j_2 implements sa.a_2 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The returned factory builds the StorageViewModel when it does not exist yet.
        return i_2.a(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
