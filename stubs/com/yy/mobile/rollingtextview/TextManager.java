// Stand-in for RollingText's text manager and columns (obfuscated fields kept by their one-letter names): empty, nothing rolls.
package com.yy.mobile.rollingtextview;

import java.util.ArrayList;
import java.util.List;

public final class TextManager {
    /** Columns, char order manager (its strategy in a) and the char lists of each column. */
    public final List<Column> d = new ArrayList<>();
    public final OrderManager b = new OrderManager();
    public final List<List<Character>> e = new ArrayList<>();
    public float g;

    public static final class OrderManager {
        public Object a = new ca.a_2();
    }

    public static final class Metrics {
        public int d;
        public double c;
    }

    public static final class Column {
        public final TextManager a;
        public final List<Character> c = new ArrayList<>();
        public final Metrics d = new Metrics();
        public float e;
        public char f_3;
        public double h;
        public double i;
        public int j;
        public float k;
        public float l;

        public Column(TextManager a) {
            this.a = a;
        }
    }
}
