/*
 * Two-argument callback given a zero-based index. It shows the index as a one-based counter over
 * the number of scanned items, then asks DeviceUtils to kill the background app for the item at
 * that index.
 */
package app.charging;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingCleanFragment;

import app.binding.AnimatedPanelBinding;
import app.observer.DeviceUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PageIndicatorUpdater extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final AnimatedPanelBinding binding;
    public final ChargingCleanFragment fragment;

    public PageIndicatorUpdater(AnimatedPanelBinding binding, ChargingCleanFragment fragment) {
        super(2);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer position, Integer previous) {
        // The second argument is ignored. For example, index 0 with 5 scanned items shows 1 and /5
        // and targets item 0.
        int index = ((Number) position).intValue();

        binding.titleText.setText(String.valueOf(index + 1));
        binding.subtitleText.setText("/" + fragment.scannedItems.size());

        // The index has to be below the size of scannedItems for this lookup to succeed.
        DeviceUtils.INSTANCE.killBackgroundApp(fragment.scannedItems.get(index));

        return kotlin.Unit.INSTANCE;
    }
}
