// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class d2_2 {
    public interface a_2 {
        void a(boolean success);
    }
    public static void a(java.lang.ref.WeakReference ref, com.my.target.common.models.ImageData image, a_2 listener, boolean success) {}
}
