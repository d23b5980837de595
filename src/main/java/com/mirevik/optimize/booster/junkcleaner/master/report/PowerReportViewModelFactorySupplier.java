package com.mirevik.optimize.booster.junkcleaner.master.report;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i_2;

import sa.a_2;

import ta.j_2;

/**
 * Factory producer for PowerReportListFragment. It is consulted only when the store holds no
 * StorageViewModel yet.
 */
public final class PowerReportViewModelFactorySupplier extends j_2 implements a_2 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return i_2.a(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public PowerReportViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;

    }
}
