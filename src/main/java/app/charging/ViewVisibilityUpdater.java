/*
 * Zero-argument callback that shows the cleaning fragment's iconImage and svgaImage views while
 * adInProgress is set and hides them otherwise, then launches a StorageFragment coroutine in the
 * fragment's lifecycle scope.
 */
package app.charging;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.AnimatedPanelBinding;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingCleanFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewVisibilityUpdater extends Lambda implements Function0 {
    public final ChargingCleanFragment fragment;

    public ViewVisibilityUpdater(ChargingCleanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ChargingCleanFragment fragment = this.fragment;
        if (fragment.adInProgress) {
            AnimatedPanelBinding b = fragment.binding;
            // A null binding skips the visibility change, but the coroutine below is still
            // launched.
            if (b != null) {
                b.iconImage.setVisibility(View.VISIBLE);
                b.svgaImage.setVisibility(View.VISIBLE);
            }
        } else {
            AnimatedPanelBinding b = fragment.binding;
            if (b != null) {
                b.iconImage.setVisibility(View.GONE);
                b.svgaImage.setVisibility(View.GONE);
            }
        }

        // The lifecycle scope cancels the job when the fragment's lifecycle is destroyed. DEFAULT
        // start with an empty context schedules it right away on the scope's own dispatcher.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StorageFragment(fragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
