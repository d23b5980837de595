/*
 * Supplies the host activity's ViewModelStore when invoked, so VirusListFragment's
 * StorageViewModel lives in the activity and can be shared by any fragment of that activity that
 * asks for the same class.
 */
package com.mirevik.optimize.booster.junkcleaner.master.virus;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
