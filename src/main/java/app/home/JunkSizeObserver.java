/*
 * Observes a junk size in bytes and logs a megabyte range for every non-null value. Unless
 * resultOnly is set, it then updates a home item: state 2 with a formatted size when the size is
 * positive and the scan timer allows, otherwise state 1 with empty text. A null value changes
 * nothing.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.battery2.EventLogger;
import app.battery2.ScanTimers;
import app.observer.DeviceUtils;
import app.observer.SizeValue;

import com.mirevik.optimize.booster.junkcleaner.master.home.HomeItemView1;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

public final class JunkSizeObserver implements Observer {
    public final boolean resultOnly;
    public final HomeItemView1 itemView;

    /**
     * When z is true, only the size-range event is logged and the item view is left as it is.
     */
    public JunkSizeObserver(boolean z, HomeItemView1 homeItemView1) {
        this.resultOnly = z;
        this.itemView = homeItemView1;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean resultOnly = this.resultOnly;
        HomeItemView1 homeItemView1 = this.itemView;
        Long l = (Long) obj;
        int i = NewHomeFragment.popupCount;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeItemView1, "$this_apply");
        if (l != null) {
            long longValue = l.longValue();
            // Decimal megabytes: 250,000,000 bytes gives 250.0, in range 200-300. Exactly
            // 1,000,000 gives 1.0, which falls in 0-1 because every bound is inclusive.
            float f = (((float) longValue) * 1.0f) / 1000000;
            String str = f <= 1.0f ? "0-1" : f <= 100.0f ? "1-100" : f <= 200.0f ? "100-200" : f <= 300.0f ? "200-300" : f <= 400.0f ? "300-400" : f <= 500.0f ? "400-500" : "500-∞";
            EventLogger eventLogger = EventLogger.instance;
            String str2 = "Junk_Size_Homepage";
            eventLogger.trackEvent(str2, new kotlin.Pair<>("SizeRange", str));
            if (resultOnly) {
                return;
            }
            // Zero bytes, or a false scan timer, fall through to state 1 below.
            if (longValue > 0) {
                ScanTimers scanTimers = ScanTimers.instance;
                if (ScanTimers.isFiveMinutesSinceLastScan()) {
                    DeviceUtils deviceUtils = DeviceUtils.instance;
                    SizeValue formatSize = DeviceUtils.formatSize(longValue);
                    StringBuilder sb = new StringBuilder();
                    // The value is truncated, so 1.8 in some unit shows as 1 followed by a space
                    // and that unit.
                    sb.append((int) formatSize.value);
                    sb.append(' ');
                    sb.append((Object) formatSize.unit);
                    homeItemView1.setState(2, sb.toString());
                    return;
                }
            }
            homeItemView1.setState(1, "");
        }
    }
}
