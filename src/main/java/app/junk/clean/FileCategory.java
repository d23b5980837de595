/*
 * Six file categories; ordinals run from VIDEO at 0 to OTHER at 5.
 */
package app.junk.clean;

public enum FileCategory {
    VIDEO,
    AUDIO,
    IMAGE,
    APK,
    DOCUMENT,
    OTHER
}
