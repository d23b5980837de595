/*
 * Supplies the host activity's default ViewModel factory when invoked, so VirusListFragment's
 * lazily built StorageViewModel is made by the activity's factory and not the fragment's.
 */
package com.mirevik.optimize.booster.junkcleaner.master.virus;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
