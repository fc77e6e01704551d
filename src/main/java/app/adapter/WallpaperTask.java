/*
 * Sets the adapter's current bitmap as wallpaper off the main thread, then reports the result on
 * the main thread. The destination picks the screen through WallpaperSetter: 2 sets both, 0 the
 * lock screen, and any other value the home screen.
 */
package app.adapter;

import android.app.WallpaperManager;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.Toast;

import app.wallpaper.WallpaperSetter;

import java.io.IOException;

public final class WallpaperTask extends AsyncTask<Void, Void, Void> {

    public final PhotoAdapter adapter;
    public final int destination;
    public IOException failure;

    public WallpaperTask(PhotoAdapter adapter, int destination) {
        this.adapter = adapter;
        this.destination = destination;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        PhotoAdapter photoAdapter = adapter;

        try {
            WallpaperManager wallpaperManager =
                    WallpaperManager.getInstance(photoAdapter.activity);

            // Only API level 24 and above reach a setter; below that, doInBackground sets nothing.
            if (Build.VERSION.SDK_INT >= 24) {
                if (destination == 2) {
                    // The bitmap is read from the adapter when the task runs, not when it was
                    // created.
                    WallpaperSetter.setBoth(wallpaperManager, photoAdapter.bitmap);
                } else if (destination == 0) {
                    WallpaperSetter.setLock(wallpaperManager, photoAdapter.bitmap);
                } else {
                    WallpaperSetter.setHome(wallpaperManager, photoAdapter.bitmap);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            // Reported in onPostExecute, on the main thread.
            failure = e;
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // A run that caught an IOException shows its message instead of the success.
        Toast.makeText(
                adapter.activity,
                failure != null ? "" + failure.getMessage() : "Wallpaper set successfully",
                Toast.LENGTH_SHORT
        ).show();
    }
}
