/*
 * Orders FCFile items by name in ascending natural order; compareValues places a null name before
 * any other.
 */
package app.mireria.fullscan;

import java.util.Comparator;

import app.observer.FCFile;

import kotlin.comparisons.ComparisonsKt;

public final class ItemNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((FCFile) o).name, ((FCFile) o1).name);
    }
}
