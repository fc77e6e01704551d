/*
 * Deferred photo action; only kind 21 does anything, and other kinds return at once.
 */
package tasks;

import app.adapter.PhotoAdapter;
import app.model.FontItem;

import download.ImageDownloadTask;

/**
 * A deferred action on a photo. Kind 21 downloads the item's image into the gallery.
 */
public final class ActionTask implements Runnable {

    public final PhotoAdapter adapter;
    public final FontItem item;
    public final int kind;
    public final boolean share;

    public ActionTask(PhotoAdapter adapter, FontItem item, int kind, boolean share) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
        this.share = share;
    }

    @Override
    public void run() {
        if (kind == 21) {
            // The URL joins a fixed host path, the adapter's baseUrl folder and the file name, so
            // wallpaper/ and a.jpg end in wallpaper/a.jpg; share picks sharing over the saved
            // toast.
            new ImageDownloadTask(adapter.activity, item.fileName, share).execute(
                    "https://media.example/content/" + adapter.baseUrl + item.fileName);
        }
    }
}
