/*
 * Supplies the ViewModel factory for FCEmptyDirFragment's view model lazy. Each call asks the host
 * activity for its default factory, so the StorageViewModel is built the way that activity would
 * build it.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.empty;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FCEmptyDirFragment$EmptyDirViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws while the fragment is not attached, so this may only run while an
        // activity is present.
        FragmentActivity activity = this.fragment.requireActivity();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public FCEmptyDirFragment$EmptyDirViewModelFactoryProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}
