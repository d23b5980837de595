// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class e9_2 {
    public interface a_2 {
        void a(String value);
    }
}
