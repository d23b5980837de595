package app.charging;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingCleanFragment;

import app.binding.AnimatedPanelBinding;
import app.observer.DeviceUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class PageIndicatorUpdater extends Lambda implements Function2 {
    public final AnimatedPanelBinding binding;
    public final ChargingCleanFragment fragment;

    public PageIndicatorUpdater(AnimatedPanelBinding binding, ChargingCleanFragment fragment) {
        super(2);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object position, Object previous) {
        int index = ((Number) position).intValue();

        // The position is zero-based, so the first page shows 1. Example: position 2 with five
        // items shows 3 and /5.
        binding.titleText.setText(String.valueOf(index + 1));
        binding.totalText.setText("/" + fragment.scannedItems.size());

        // The index must lie within scannedItems, or get throws IndexOutOfBoundsException.
        DeviceUtils.killBackgroundApp(fragment.scannedItems.get(index));

        return kotlin.Unit.INSTANCE;
    }
}
