/*
 * Supplies the host activity's ViewModelStore, so ViewModels kept there outlive this fragment and
 * can be shared with others in the activity.
 */
package app.monitor.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public FragmentViewModelStoreOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
