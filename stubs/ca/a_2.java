// Stand-in for RollingText's char strategy (obfuscated ca.a_2): maps the overall progress to one column's index, offset and progress; this one moves straight to the last char.
package ca;

import java.util.List;

import ba.b_2;

public class a_2 {
    public b_2 c(b_2 previous, int index, List<? extends List<Character>> columns, int current) {
        int last = index < columns.size() ? columns.get(index).size() - 1 : 0;
        return new b_2(Math.max(last, 0), 0.0, previous.c);
    }
}
