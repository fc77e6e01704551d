/*
 * Supplies the pages of the photo screen: one inflated layout per FontItem, with its image fetched
 * by Glide as a Bitmap into a PhotoTarget that fills the page. Each bind also wires the page's
 * buttons: the wallpaper button through WallpaperButtonListener, and the download and share
 * buttons through PhotoActionListener with codes 0 and 1. The activity and baseUrl are read back
 * by those listeners and by WallpaperTask.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.talhainc.koster_sms.R;
import com.talhainc.koster_sms.activity.PhotoActivity;

import app.model.FontItem;

import java.util.ArrayList;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

/**
 * Each page shows one FontItem image, loaded from the prefix plus baseUrl plus fileName. The
 * bitmap field holds the image of the page whose wallpaper button was tapped last.
 */
public final class PhotoAdapter extends BaseAdapter {

    public final PhotoActivity activity;

    public final ArrayList<FontItem> items;
    public final int layoutId;
    public final String baseUrl;

    public LayoutInflater inflater;
    public Bitmap bitmap;

    public PhotoAdapter(PhotoActivity photoActivity, ArrayList<FontItem> items,
                        int layoutId, String baseUrl) {

        this.activity = photoActivity;
        this.items = items;
        this.layoutId = layoutId;
        this.baseUrl = baseUrl;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflater is made once, from the first parent's context, and reused for every later
        // page.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        // layoutId's layout must contain every id looked up below, or the holder fields stay null
        // and binding fails.
        View view = inflater.inflate(layoutId, parent, false);

        PhotoViewHolder holder = new PhotoViewHolder(view);

        holder.photoView = view.findViewById(R.id.photo_view);
        holder.progressBar = view.findViewById(R.id.progressBar);

        holder.downloadButton = view.findViewById(R.id.downloadButton);
        holder.wallpaperButton = view.findViewById(R.id.wallpaperButton);
        holder.shareButton = view.findViewById(R.id.shareButton);

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {

        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        FontItem item = items.get(position);

        RequestManager requestManager = Glide.with(activity);
        // The request decodes to Bitmap rather than Drawable, so PhotoTarget receives a raw bitmap
        // it can keep on the holder.
        RequestBuilder builder =
                new RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context)
                        .apply(RequestManager.DECODE_TYPE_BITMAP)
                        .load("https://media.example/content/" + baseUrl + item.fileName);
        // A new PhotoTarget is made on each bind, but it stores its request in the photo view's
        // tag, so every target for the same view shares that one slot.
        builder.into(new PhotoTarget(this, holder.photoView, holder, item));

        holder.photoView.setOnClickListener(new NoOpClickListener());

        // Listeners are rebuilt on every bind, so a recycled holder acts on the item it now shows.
        holder.wallpaperButton.setOnClickListener(
                new WallpaperButtonListener(2, this, holder));

        holder.downloadButton.setOnClickListener(
                new PhotoActionListener(this, item, 0));

        holder.shareButton.setOnClickListener(
                new PhotoActionListener(this, item, 1));
    }
}
