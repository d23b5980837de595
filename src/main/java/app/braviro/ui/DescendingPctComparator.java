/*
 * Passes the two items to compareNullable in swapped order, so the sort result is the reverse of
 * the order compareNullable gives.
 */
package app.braviro.ui;

import app.fullscreen.notify.NotificationHelper;

import java.util.Comparator;

// Orders AppItem entries by `pct`, highest first
public final class DescendingPctComparator<T> implements Comparator {
    @Override
    public final int compare(Object newItem, Object oldItem) {
        // The parameter names do not match their roles: the second argument is read as app and
        // compared first.
        AppItem app = (AppItem) oldItem;
        AppItem other = (AppItem) newItem;
        return NotificationHelper.compareNullable(Double.valueOf(app.pct), Double.valueOf(other.pct));
    }
}
