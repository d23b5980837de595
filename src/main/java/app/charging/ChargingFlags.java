/*
 * Holds one process-wide mutable flag, false until code sets it.
 */
package app.charging;

public final class ChargingFlags {
    public static boolean enabled;
}
