/*
 * Checked exception for APK parsing, carrying a numeric code that defaults to 1.
 */
package app.apkinfo;

public final class ApkParseException extends Exception {
    public int code = 1;
}
