/*
 * Click action for the scan-result item that opens one fixed destination from FullCleanFragment,
 * without arguments. It ignores its input and returns Unit.
 */
package app.mireria.fullscan;

import app.battery2.AdUtilsKt;

import androidx.navigation.NavController;

import app.battery2.UiHelpers;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToScanResultAction extends Lambda implements Function1 {
    public final FullCleanFragment fragment;

    public NavigateToScanResultAction(final FullCleanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        NavController controller = AdUtilsKt.getNavController(fragment);
        // A missing NavController makes the click a no-op.
        if (controller != null) {
            UiHelpers.navigateTo(controller, 2131361934);
        }
        return Unit.INSTANCE;
    }
}
