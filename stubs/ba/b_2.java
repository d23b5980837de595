// Stand-in for RollingText's column progress record (obfuscated ba.b_2): index, offset and progress, plus the shown char and its width.
package ba;

public final class b_2 {
    public final int a;
    public final double b;
    public final double c;
    public final char d;
    public final float e;

    public b_2(int a, double b, double c) {
        this(a, b, c, '\u0000', 0f);
    }

    public b_2(int a, double b, double c, char d, float e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
