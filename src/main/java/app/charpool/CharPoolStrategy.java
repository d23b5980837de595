/*
 * Contract for strategies that choose, per letter position, which characters to animate through
 * and in which direction, and that turn a slider position into a character index; reset and
 * onPoolChanged let callers report state changes to the strategy.
 */
package app.charpool;

import kotlin.Pair;

import slider.SliderParams;
import slider.SliderValue;

import java.util.Collection;
import java.util.List;

public interface CharPoolStrategy {
    Pair<List<Character>, ScrollDirection> chooseCharPool(
            CharSequence leftText,
            CharSequence rightText,
            int letterIndex,
            List<? extends Collection<Character>> charPoolList);
    void reset();
    SliderValue computeSlider(
            SliderParams params,
            int letterIndex,
            List<? extends List<Character>> charPoolList,
            int totalLength);
    void onPoolChanged(
            CharSequence leftText,
            CharSequence rightText,
            List<? extends Collection<Character>> charPoolList);
}
