/*
 * Compares ImageItems by data.size with the two operands swapped, which reverses compareNullable's
 * order; any other element type fails the cast.
 */
package zenbebex;

import app.fullscreen.notify.NotificationHelper;

import java.util.Comparator;

public final class DescendingItemComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t10, T t11) {
        return NotificationHelper.compareNullable(((ImageItem) t11).data.size, ((ImageItem) t10).data.size);
    }
}
