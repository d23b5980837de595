/*
 * Builds the scroll list as the run of the shared pool from the old character to the new one, both
 * included, scrolling down when the new one comes later in the pool and up, with the run reversed,
 * otherwise.
 */
package app.charpool;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;


import java.util.ArrayList;
import java.util.List;

public class RangeStrategy extends BaseStrategy {
    @Override
    public Pair<List<Character>, ScrollDirection> createSegment(
            char leftChar, char rightChar, int letterIndex, Iterable<Character> sharedChars) {
        // Equal characters need no animation, so only that character is listed.
        if (leftChar == rightChar) {
            return new Pair<>(CollectionsKt.listOf(rightChar), ScrollDirection.SCROLL_DOWN);
        }
        // When no pool holds both characters, the letter jumps straight from the old one to the
        // new one.
        if (sharedChars == null) {
            return new Pair<>(CollectionsKt.listOf(new Character[]{leftChar, rightChar}), ScrollDirection.SCROLL_DOWN);
        }
        int leftIndex = CollectionsKt.indexOf(sharedChars, leftChar);
        int rightIndex = CollectionsKt.indexOf(sharedChars, rightChar);
        // Example: in pool "0123456789", '2' to '5' gives indices 2 and 5 and the list 2,3,4,5
        // scrolling down; '5' to '2' gives the same run reversed to 5,4,3,2, scrolling up.
        if (leftIndex < rightIndex) {
            return new Pair<>(
                    subList(sharedChars, leftIndex, rightIndex), ScrollDirection.SCROLL_DOWN);
        }
        return new Pair<>(
                CollectionsKt.asReversed(subList(sharedChars, rightIndex, leftIndex)),
                ScrollDirection.SCROLL_UP);
    }

    /**
     * Copies the elements whose position lies in [start, end], both ends included; the index check
     * stops int overflow on very long iterables.
     */
    public final <T> List<T> subList(Iterable<? extends T> iterable, int start, int end) {
        ArrayList<T> result = new ArrayList<>();
        int index = 0;
        for (T element : iterable) {
            int currentIndex = index++;
            if (currentIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (start <= currentIndex && currentIndex <= end) {
                result.add(element);
            }
        }
        return result;
    }
}
