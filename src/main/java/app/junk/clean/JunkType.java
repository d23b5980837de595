/*
 * Seven kinds of junk, in declared order from APP_CACHE to SYSTEM_CACHE.
 */
package app.junk.clean;

public enum JunkType {
    APP_CACHE,
    APP_RESIDUAL,
    APK,
    TEMP,
    LOG,
    AD,
    SYSTEM_CACHE
}
