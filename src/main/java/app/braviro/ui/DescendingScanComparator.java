/*
 * Orders battery saver AppItem entries by pct, passing the second argument first, so the result is
 * the reverse of the order compareNullable gives.
 */
package app.braviro.ui;

import app.batterysaver.ui.AppItem;
import app.fullscreen.notify.NotificationHelper;

import java.util.Comparator;

public final class DescendingScanComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // This AppItem is the batterysaver type, not the one in this package.
        return NotificationHelper
                .compareNullable(((AppItem) o2).pct, ((AppItem) o1).pct);
    }
}
