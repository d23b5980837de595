// Test stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in a method
// signature, and android-all 15 (SDK 35) lacks it, so WallpaperManager could not load in tests.
package android.app.wallpaper;

public final class WallpaperDescription {
}
