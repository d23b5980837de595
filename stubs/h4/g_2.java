// Stand-in for an obfuscated SDK view class (h4.g_2) that DelayedTask calls back; it does nothing here.
package h4;

public class g_2 {
    public static class a_2 {
        public int a;
        public int b;
    }

    public void y(int a, int b) {
    }

    public void B(int a, int b, int extra) {
    }
}
