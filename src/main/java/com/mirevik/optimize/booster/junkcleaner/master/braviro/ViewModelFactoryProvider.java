/*
 * Returns the hosting activity's default ViewModel factory each time it is invoked;
 * requireActivity throws IllegalStateException if the fragment is not attached at that moment.
 */
package com.mirevik.optimize.booster.junkcleaner.master.braviro;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

/**
 * Used as the factory producer passed to createViewModelLazy in BraviRoAppFragment.
 */
public final class ViewModelFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
