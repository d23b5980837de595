/*
 * Holds two animation identifiers whose values differ by exactly one.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$anim {
    public static final int mbridge_reward_activity_open = 2130772015;

    public static final int mbridge_reward_activity_stay = 2130772016;
}
