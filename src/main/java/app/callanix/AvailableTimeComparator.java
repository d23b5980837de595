package app.callanix;

import java.util.Comparator;

import app.fullscreen.notify.NotificationHelper;

/**
 * Compares items by availableTime only, so different packages with equal times compare as equal.
 * Arguments that are not PackageItem throw.
 */
public final class AvailableTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return NotificationHelper.compareNullable(((PackageItem) a).availableTime, ((PackageItem) b).availableTime);
    }
}
