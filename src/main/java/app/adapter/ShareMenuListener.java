/*
 * Carries out the status card's popup menu choices. The sharetext entry sends the status title as
 * plain text through a chooser. The shareimage entry renders the card's capture area to a bitmap,
 * adds it to the device's image collection with MediaStore.Images.Media.insertImage and shares the
 * resulting content URI. Every path returns true, so the menu treats each click as handled, even
 * for ids it does not match.
 */
package app.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.talhainc.koster_sms.R;

import app.model.StatusItem;
import app.util.ToastUtils;

import java.io.ByteArrayOutputStream;

public final class ShareMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final StatusHost host;
    public final StatusItem item;
    public final TextStyleViewHolder holder;

    public ShareMenuListener(StatusHost host, StatusItem item, TextStyleViewHolder holder) {
        this.host = host;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        Context context = host.activity;

        if (itemId == R.id.sharetext) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    item.title
            );

            context.startActivity(
                    Intent.createChooser(
                            shareIntent,
                            "Share Text Status"
                    )
            );

        } else if (menuItem.getItemId() == R.id.shareimage) {

            // The cache is enabled before it is built, so getDrawingCache returns a bitmap of what
            // the capture area shows now.
            holder.captureArea.setDrawingCacheEnabled(true);

            View content = holder.captureArea;
            content.buildDrawingCache();

            content.setDrawingCacheQuality(
                    View.DRAWING_CACHE_QUALITY_HIGH
            );

            Bitmap bitmap = content.getDrawingCache();

            ByteArrayOutputStream byteArrayOutputStream =
                    new ByteArrayOutputStream();

            // This JPEG copy stays in memory only; the shared file comes from insertImage below,
            // which is given the bitmap itself.
            bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    byteArrayOutputStream
            );

            ContentResolver resolver = context.getContentResolver();

            // insertImage stores the bitmap under the title "Title" and returns the new entry's
            // URI as a string.
            String imageUriString = MediaStore.Images.Media.insertImage(
                    resolver,
                    bitmap,
                    "Title",
                    null
            );

            // A failed insert leaves a null string: the error is shown and nothing is shared.
            if (imageUriString == null) {
                ToastUtils.show(context, "Error sharing image", true);
                content.setDrawingCacheEnabled(false);
                return true;
            }
            Uri uri = Uri.parse(imageUriString);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");

            shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    uri
            );

            context.startActivity(
                    Intent.createChooser(
                            shareIntent,
                            "Share Image Status"
                    )
            );

            // Turning the cache off releases the captured bitmap once the chooser has been
            // started.
            content.setDrawingCacheEnabled(false);
        }

        return true;
    }
}
