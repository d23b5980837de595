// Stand-in for an internal of the Play Billing library (an outlined StringBuilder helper the app's toString methods call).
package com.android.billingclient.api;

public final class a_2 {
    /** Appends the value and the closing character, and returns the whole text. */
    public static String a(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    private a_2() {}
}
