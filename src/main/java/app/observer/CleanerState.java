/*
 * Process-wide mutable static state holding a scan counter and a running flag.
 */
package app.observer;

public final class CleanerState {

    public static int scanCount = 0;
    public static boolean isRunning = false;
}
