// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class g_2 {
    public static void a(g_2 self, com.my.target.common.menu.MenuAction action, android.view.View view) {}
}
