// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class l_2 {
    public interface b_2 {
        void a(o_2 response, String error);
    }
    public static void a(l_2 self, o_2 response, String error) {}
}
