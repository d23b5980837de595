// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class f5_2 {
    public static class b_2 {
        public interface a_2 {
            void a();
        }
    }
    public static void g(f5_2 self) {}
}
