/*
 * Zero-argument function that returns the host activity's ViewModelStore, so view models are kept
 * at activity scope; requireActivity throws if the fragment is unattached.
 */
package com.mirevik.optimize.booster.junkcleaner.master.report;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ChargingViewModelStoreSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public ChargingViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;

    }
}
