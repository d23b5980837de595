/*
 * Click action for the type-one item of FullCleanFragment. It copies the StorageViewModel's
 * typeOneFiles into the fragment's view model, then navigates to a file-list destination tagged
 * with from_type 1. The argument is ignored and the result is always Unit.
 */
package app.mireria.fullscan;

import app.battery2.AdUtilsKt;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import app.observer.StorageViewModel;
import app.battery2.UiHelpers;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateFromTypeOneAction extends Lambda implements Function1 {
    public final FullCleanFragment fragment;
    public final StorageViewModel binding;

    public NavigateFromTypeOneAction(final FullCleanFragment fragment, final StorageViewModel binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object o) {
        // The file list is set even when no NavController is found below.
        FullCleanFragment.accessViewModel(fragment).setCurrentFiles(binding.typeOneFiles);
        NavController controller = AdUtilsKt.getNavController(fragment);
        if (controller != null) {
            Pair[] pairs = new Pair[1];
            Integer fromType = 1;
            // Only the origin type goes into the bundle; the files reach the destination through
            // the view model.
            pairs[0] = new Pair<>("from_type", fromType);
            UiHelpers.navigateTo(controller, 2131361936, BundleKt.bundleOf(pairs));
        }
        return Unit.INSTANCE;
    }
}
