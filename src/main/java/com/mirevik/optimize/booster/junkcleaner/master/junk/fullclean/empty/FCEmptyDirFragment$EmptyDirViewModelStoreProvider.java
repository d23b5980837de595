/*
 * Returns the host activity's ViewModelStore on each call. This keeps FCEmptyDirFragment's
 * StorageViewModel in the activity's store, not in the fragment's own store.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.empty;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FCEmptyDirFragment$EmptyDirViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws if this runs before the fragment is attached or after it is
        // detached.
        FragmentActivity activity = this.fragment.requireActivity();
        ViewModelStore ViewModelStore = activity.getViewModelStore();
        return ViewModelStore;
    }

    public FCEmptyDirFragment$EmptyDirViewModelStoreProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}
