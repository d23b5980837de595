/*
 * Orders AppItems by pct, largest first.
 */
package app.batterysaver.ui;

import java.util.Comparator;

public final class ItemPctComparator<T> implements Comparator {
   // higher pct sorts first
   @Override
   public final int compare(Object first, Object second) {
      // The arguments are swapped to get descending order; with Double.compareTo, NaN sorts ahead
      // of every number.
      return kotlin.comparisons.ComparisonsKt.compareValues(((AppItem)second).pct, ((AppItem)first).pct);
   }
}
