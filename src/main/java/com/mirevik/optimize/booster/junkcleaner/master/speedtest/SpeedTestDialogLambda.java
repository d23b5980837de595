/*
 * Handles the buttons of a ChoiceDialog shown by SpeedTestFragment. Button 1 leaves the screen: it
 * dismisses the dialog and pops the back stack to a fixed destination id when a NavController is
 * available. Button 2 acts as a retry. It dismisses the dialog and checks connectivity through the
 * App context. If online, it hides the no-network state, resets the views and reloads the server
 * list. If offline, it shows the no-network state and resets the views. Any other button id is
 * ignored.
 */
package com.mirevik.optimize.booster.junkcleaner.master.speedtest;

import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;
import app.binding.SpeedTestBinding;
import app.dialog.ChoiceDialog;
import app.observer.DeviceUtils;

import com.mirevik.optimize.booster.junkcleaner.master.App;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class SpeedTestDialogLambda extends Lambda<kotlin.Unit> implements Function2<Object, Object, kotlin.Unit> {
    public final SpeedTestFragment fragment;

    @Override
    public kotlin.Unit invoke(Object dialogObject, Object which) {
        ChoiceDialog dialog = (ChoiceDialog) dialogObject;
        int buttonId = ((Number) which).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this$null");
        if (buttonId != 1) {
            if (buttonId == 2) {
                SpeedTestFragment target = this.fragment;
                SpeedTestBinding binding = target.binding;
                // A null binding means the fragment's views are gone. The retry branch then does
                // nothing, and the dialog is not even dismissed.
                if (binding != null) {
                    // Dismissal runs only while the dialog is added. Any exception is printed and
                    // swallowed, so the connectivity check still runs.
                    try {
                        if (dialog.isAdded()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
                    App app = App.companion;
                    if (deviceUtils.isNetworkAvailable(App.getAppContext())) {
                        // Order matters here: the no-network view is hidden first, then the views
                        // are reset, then loadServers starts a fresh server lookup with this
                        // binding.
                        target.setNoNetworkVisible(binding, false);
                        SpeedTestFragment.resetViews(target, binding);
                        SpeedTestFragment.loadServers(target, binding);
                    } else if (dialog.getContext() != null && dialog.isAdded()) {
                        // The binding is read again from the fragment rather than reusing the
                        // earlier local, and a null value skips the update.
                        SpeedTestBinding retryBinding = target.binding;
                        if (retryBinding != null) {
                            target.setNoNetworkVisible(retryBinding, true);
                            SpeedTestFragment.resetViews(target, retryBinding);
                        }
                    }
                }
            }
        } else {
            // The same guarded dismissal as the retry branch, so a failing dismiss cannot block
            // the navigation that follows.
            try {
                if (dialog.isAdded()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            SpeedTestFragment target = this.fragment;
            int navDestination = SpeedTestFragment.ZERO_VALUE;
            Objects.requireNonNull(target);
            NavController controller = AdUtilsKt.getNavController(target);
            if (controller != null) {
                UiHelpers.popBackStackTo(controller, 2131361837, false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public SpeedTestDialogLambda(SpeedTestFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
