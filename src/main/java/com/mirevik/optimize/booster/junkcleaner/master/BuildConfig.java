package com.mirevik.optimize.booster.junkcleaner.master;

/** Build flags the code reads; the debug-only billing hooks stay off. */
public final class BuildConfig {
    public static final boolean DEBUG_MODE = false;
}
