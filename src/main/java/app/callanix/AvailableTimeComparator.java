/*
 * Orders PackageItem values by their availableTime, delegating the comparison of the two longs to
 * NotificationHelper.compareNullable.
 */
package app.callanix;

import java.util.Comparator;

import app.fullscreen.notify.NotificationHelper;

public final class AvailableTimeComparator implements Comparator<PackageItem> {
    @Override
    public final int compare(PackageItem a, PackageItem b) {
        return NotificationHelper.compareNullable(a.availableTime, b.availableTime);
    }
}
