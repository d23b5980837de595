package com.mirevik.optimize.booster.junkcleaner.master.speedtest;

/**
 * The figures of one speed test as the result animations settle: ping in ms, download and upload
 * in Mbit/s.
 */
public final class SpeedTestResult {
    public long ping;
    public float downloadSpeed;
    public float uploadSpeed;
}
