/*
 * Compares FCFile sizes with the arguments reversed, so sorting puts the largest file first and
 * the smallest last.
 */
package app.mireria.fullscan;

import java.util.Comparator;

import app.observer.FCFile;

import kotlin.comparisons.ComparisonsKt;

public final class ItemSizeReversedComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((FCFile) o2).size, ((FCFile) o1).size);
    }
}
