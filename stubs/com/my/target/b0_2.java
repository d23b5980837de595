// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class b0_2 {
    public interface d_2 {
        void a();
    }
    public static class e_2 {
        public interface a_2 {
            void a();
        }
    }
    public static void g(b0_2 self) {}
}
