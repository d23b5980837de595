/*
 * Zero-argument function that returns the host activity's default ViewModelProvider.Factory;
 * requireActivity throws IllegalStateException if the fragment is not attached when this runs.
 */
package com.mirevik.optimize.booster.junkcleaner.master.report;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DischargingViewModelFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public DischargingViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
