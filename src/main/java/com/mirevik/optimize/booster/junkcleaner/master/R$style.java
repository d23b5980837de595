/*
 * Holds four style identifiers, 2132017985 to 2132017988, one apart, which can be passed as theme
 * handles, for example to Activity.setTheme.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$style {
    public static final int mbridge_common_activity_style = 2132017985;

    public static final int mbridge_reward_theme = 2132017986;

    public static final int mbridge_transparent_common_activity_style = 2132017987;

    public static final int mbridge_transparent_theme = 2132017988;
}
