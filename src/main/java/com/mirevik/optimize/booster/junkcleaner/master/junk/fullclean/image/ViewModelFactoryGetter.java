/*
 * Supplies the activity's default view model factory to the fragment's view model lazy, so the
 * view model is created as activity-scoped.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public  Object invoke() {
         // requireActivity() throws IllegalStateException if the fragment is not attached when
         // this runs.
         Object factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }

    public ViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
