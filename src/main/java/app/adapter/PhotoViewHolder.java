/*
 * Holds one photo page's views, filled in by PhotoAdapter.onCreateViewHolder, plus the bitmap that
 * PhotoTarget stores after a successful load; bitmap stays null until then.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.PhotoView;

import recycler.BaseViewHolder;

public final class PhotoViewHolder extends BaseViewHolder {

    public PhotoView photoView;
    public ProgressBar progressBar;
    public ImageView wallpaperButton;
    public ImageView downloadButton;
    public ImageView shareButton;
    public Bitmap bitmap;

    public PhotoViewHolder(View itemView) {
        super(itemView);
    }
}
