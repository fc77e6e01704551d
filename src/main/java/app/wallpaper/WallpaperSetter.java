/*
 * Thin wrappers over WallpaperManager.setBitmap with no crop and backup allowed; the flags pick
 * the screen, FLAG_SYSTEM being home.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Sets a bitmap as the wallpaper of both screens, the lock screen or the home screen.
 */
public final class WallpaperSetter {

    public static void setBoth(WallpaperManager manager, Bitmap bitmap) throws IOException {
        // Combining both flags sets both screens in one call; an IOException from the manager
        // passes to the caller.
        manager.setBitmap(bitmap, null, true,
                WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
    }

    public static void setLock(WallpaperManager manager, Bitmap bitmap) throws IOException {
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }

    public static void setHome(WallpaperManager manager, Bitmap bitmap) throws IOException {
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }
}
