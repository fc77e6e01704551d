package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in its methods; SDK 35
 * has none, and without it WallpaperManager can't load under the tests. A type only.
 */
public final class WallpaperDescription {
}
