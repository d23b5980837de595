/*
 * Always lists only the new character and scrolls down, so each letter switches straight to its
 * target whatever the pools hold.
 */
package app.charpool;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import java.util.List;

public final class SingleStrategy extends BaseStrategy {
    @Override
    public Pair<List<Character>, ScrollDirection> createSegment(
            char leftChar, char rightChar, int letterIndex, Iterable<Character> sharedChars) {
        return new Pair<>(
                CollectionsKt.listOf(rightChar), ScrollDirection.SCROLL_DOWN);
    }
}
