/*
 * Supplies the host activity's default ViewModel factory for activity-scoped ViewModel lookup;
 * requireActivity throws if the fragment is not attached.
 */
package app.monitor.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public FragmentViewModelFactoryOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
