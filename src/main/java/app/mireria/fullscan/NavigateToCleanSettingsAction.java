package app.mireria.fullscan;

import androidx.navigation.NavController;

import util.NavHelpers;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click action that opens its destination. The click argument is ignored. With no NavController
 * for the fragment, the click does nothing.
 */
public final class NavigateToCleanSettingsAction extends Lambda implements Function1 {
    public final FullCleanFragment fragment;

    public NavigateToCleanSettingsAction(final FullCleanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        NavController controller = UiHelpers.findNavControllerOrNull(fragment);
        if (controller != null) {
            NavHelpers.navigate$default(controller, 2131361935, null, null, null, 14);
        }
        return Unit.INSTANCE;
    }
}
