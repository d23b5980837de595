/*
 * Orders FCFile items by size, largest first, by comparing the second argument's size against the
 * first's.
 */
package app.mireria.fullscan;

import java.util.Comparator;

import app.observer.FCFile;

import kotlin.comparisons.ComparisonsKt;

public final class ItemSizeComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((FCFile) o1).size, ((FCFile) o).size);
    }
}
