/*
 * Supplies the hosting activity's default ViewModelProvider.Factory each time it is invoked, so
 * the view model is built with the activity's factory. requireActivity throws if the fragment is
 * not attached.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
