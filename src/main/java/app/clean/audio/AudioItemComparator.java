/*
 * Orders audio items by file size, largest first, because the two arguments are passed to
 * compareValues in reverse order.
 */
package app.clean.audio;


import java.util.Comparator;

public final class AudioItemComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((FCAudioUiItem) t2).data.size, ((FCAudioUiItem) t).data.size);
    }
}
