/*
 * Maps six attribute names to ints running from 2130969287 to 2130969292 with none skipped, since
 * 2130969292 − 2130969287 + 1 = 6.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$attr {
    public static final int mbridge_click = 2130969287;

    public static final int mbridge_data = 2130969288;

    public static final int mbridge_effect = 2130969289;

    public static final int mbridge_effect_strategy = 2130969290;

    public static final int mbridge_report = 2130969291;

    public static final int mbridge_strategy = 2130969292;
}
