/*
 * Serves two buttons on a styled status card, picked by the action code. Action 0 steps the card's
 * background to the next entry of the host's images array, wrapping back to the start. Any other
 * code renders the capture area to a bitmap and writes it as a JPEG into the device's image
 * collection through MediaStore. The host's imageIndex is shared state, so every listener on that
 * host advances the same counter.
 */
package app.adapter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import app.util.ToastUtils;

import java.io.IOException;
import java.io.OutputStream;

public final class ImageActionListener implements View.OnClickListener {

    public final StatusHost host;
    public final TextStyleViewHolder holder;
    public final int action;

    public ImageActionListener(StatusHost host, TextStyleViewHolder holder, int action) {
        this.action = action;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        switch (action) {

            /* -------------------- NEXT BACKGROUND IMAGE -------------------- */
            case 0:
                try {
                    // Worked example: with three images and imageIndex 2, the increment gives 3,
                    // which is not below the length, so the index goes back to 0 and the first
                    // image is shown.
                    host.imageIndex++;
                    if (host.imageIndex >= host.images.length) {
                        host.imageIndex = 0;
                        holder.slideImage.setImageResource(host.images[host.imageIndex]);
                    } else {
                        holder.slideImage.setImageResource(host.images[host.imageIndex]);
                    }
                } catch (Exception e) {
                    // Any exception here, such as one from an empty images array, only shows its
                    // message in a toast.
                    Toast.makeText(host.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;

            /* -------------------- SAVE IMAGE -------------------- */
            default:
                View content = holder.captureArea;
                // The drawing cache holds a bitmap of the capture area as it is drawn now,
                // background image and styled preview text included.
                content.setDrawingCacheEnabled(true);
                content.buildDrawingCache();
                content.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

                Bitmap bitmap = content.getDrawingCache();

                // Math.random() gives a value in [0,1), so the file name looks like
                // "0.4172...jpg".
                String fileName = Math.random() + ".jpg";

                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

                ContentResolver resolver = host.activity.getContentResolver();
                Uri imageUri = null;

                // A new MediaStore row is inserted and written to; from Android Q on it goes under
                // Pictures.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                    imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }

                try {
                    OutputStream outputStream = resolver.openOutputStream(imageUri);

                    // Quality 100 is the highest JPEG setting; the stream is closed before the
                    // success toast so the written bytes reach the new MediaStore entry.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.close();

                    ToastUtils.show(
                            host.activity,
                            "Image saved to gallery",
                            false
                    );

                    // Releases the cached bitmap once it has been written.
                    content.destroyDrawingCache();

                } catch (IOException e) {
                    ToastUtils.show(
                            host.activity,
                            "Error saving image",
                            true
                    );
                    e.printStackTrace();
                }

                return;
        }
    }
}
