/*
 * Streams an image from a URL into a new MediaStore image entry in the background, then on the
 * main thread shares it, confirms it, or reports failure. Only the first URL passed to execute is
 * used, and the content URI is the one value handed from the background to the main thread.
 */
package download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads an image URL into the gallery under fileName. With share, the saved image is then
 * offered through a share chooser; without, a toast tells it is saved.
 */
public final class ImageDownloadTask extends AsyncTask<String, Void, Uri> {

    public final Context context;
    public final String fileName;
    public final boolean share;

    public ImageDownloadTask(Context context, String fileName, boolean share) {
        this.context = context;
        this.fileName = fileName;
        this.share = share;
    }

    @Override
    protected Uri doInBackground(String... urls) {
        // The MIME type is guessed from the name's extension, so photo.png gives image/png, and a
        // name with no known extension falls back to image/jpeg.
        String mimeType = URLConnection.guessContentTypeFromName(fileName);

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType != null ? mimeType : "image/jpeg");
        // RELATIVE_PATH exists only from Android Q, so older versions leave the folder to the
        // MediaStore default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }

        ContentResolver resolver = context.getContentResolver();
        try (InputStream in = new URL(urls[0]).openStream()) {
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = resolver.openOutputStream(imageUri)) {
                // Any IOException, whether opening the URL or copying, ends in null, which
                // onPostExecute reports as a failed download.
                in.transferTo(out);
            }
            return imageUri;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Uri imageUri) {
        if (imageUri == null) {
            ToastUtils.show(context, "Download failed", true);
        } else if (share) {
            // The chooser gets the content URI itself, so receiving apps read the saved image, not
            // the URL.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            context.startActivity(Intent.createChooser(shareIntent, "Share Image"));
        } else {
            ToastUtils.show(context, "Image saved to gallery", false);
        }
    }
}
