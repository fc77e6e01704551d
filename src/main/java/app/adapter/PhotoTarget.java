/*
 * Adapts one page of the photo pager to Glide's Target interface. Glide asks getSize for the
 * view's size, then reports the result through onResourceReady or onLoadFailed, and both of these
 * hide the progress bar. onLoadCleared stops any size wait and shows the placeholder. The running
 * request is kept in the image view's tag under glide_custom_view_target_tag, and onStart, onStop,
 * onDestroy and onLoadStarted do nothing.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.talhainc.koster_sms.R;

import app.model.FontItem;

import java.util.ArrayList;

import request.Request;
import request.SizeReadyCallback;
import target.PreDrawListener;
import target.Target;
import target.ViewSizeResolver;
import util.Preconditions;

/**
 * This Glide Target shows the loaded Bitmap in the holder's PhotoView and hides the progress bar
 * when loading ends. It also keeps the bitmap on its page, for that page's wallpaper button.
 */
public final class PhotoTarget implements Target {

    public final ImageView imageView;
    public final ViewSizeResolver attacher;

    public final PhotoAdapter adapter;
    public final PhotoViewHolder holder;
    public final FontItem item;

    public PhotoTarget(PhotoAdapter adapter, PhotoView imageView,
                       PhotoViewHolder holder, FontItem item) {

        this.adapter = adapter;
        this.holder = holder;
        this.item = item;

        // The null check runs before the ViewSizeResolver is built on the view.
        Preconditions.checkNotNull(imageView, "Argument must not be null");
        this.imageView = imageView;
        this.attacher = new ViewSizeResolver(imageView);
    }

    @Override
    public void onLoadFailed(Drawable error) {
        holder.progressBar.setVisibility(View.GONE);
        // A null error drawable leaves the photo view empty.
        holder.photoView.setImageDrawable(error);

        // The log repeats the URL built by PhotoAdapter, to show which file failed.
        Log.d("SHSHHS", "onFailed: https://media.example/content/" +
                adapter.baseUrl +
                item.fileName);
    }

    @Override
    public void onResourceReady(Object resource) {

        // The cast holds because PhotoAdapter builds the request with Bitmap as its resource
        // class.
        Bitmap bitmap = (Bitmap) resource;

        holder.progressBar.setVisibility(View.GONE);
        holder.photoView.setImageBitmap(bitmap);

        // Each page keeps its own bitmap, so a neighbour's later load does not replace it.
        holder.bitmap = bitmap;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        View view = attacher.view;

        // Each axis's size comes from ViewSizeResolver.getTargetDimen, given the view's current
        // size, its layout-param size and the total padding on that axis.
        int paddingLeft = view.getPaddingLeft();
        int horizontalPadding = view.getPaddingRight() + paddingLeft;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view without layout params counts as having a param size of 0.
        int paramWidth = layoutParams != null ? layoutParams.width : 0;
        int width = attacher.getTargetDimen(view.getWidth(), paramWidth, horizontalPadding);

        int paddingTop = view.getPaddingTop();
        int verticalPadding = view.getPaddingBottom() + paddingTop;
        ViewGroup.LayoutParams heightParams = view.getLayoutParams();
        int paramHeight = heightParams != null ? heightParams.height : 0;
        int height = attacher.getTargetDimen(view.getHeight(), paramHeight, verticalPadding);

        // Integer.MIN_VALUE stands for the original size; any other non-positive size is not known yet
        if (width <= 0 && width != Integer.MIN_VALUE || height <= 0 && height != Integer.MIN_VALUE) {
            // A callback already waiting is not added twice, so repeated getSize calls before
            // layout queue it only once.
            ArrayList callbacks = attacher.callbacks;
            if (!callbacks.contains(cb)) {
                callbacks.add(cb);
            }
            // Only one pre-draw listener is registered per resolver, however many callbacks wait;
            // it is kept on the resolver so onLoadCleared can remove it.
            if (attacher.preDrawListener == null) {
                ViewTreeObserver observer = view.getViewTreeObserver();
                attacher.preDrawListener = new PreDrawListener(attacher);
                observer.addOnPreDrawListener(attacher.preDrawListener);
            }
        } else {
            cb.onSizeReady(width, height);
        }
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
        // Removing a callback that is not queued leaves the list unchanged.
        attacher.callbacks.remove(cb);
    }

    @Override
    public void setRequest(Request request) {
        // The request is stored on the view itself, so any later target on the same view reads the
        // same request back.
        imageView.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public Request getRequest() {
        Object tag = imageView.getTag(R.id.glide_custom_view_target_tag);

        if (tag != null) {
            if (tag instanceof Request) {
                return (Request) tag;
            }
            // Any other object under this tag id stops the load with this exception.
            throw new IllegalArgumentException(
                    "You must not pass non-R.id ids to setTag(id)");
        }

        return null;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

        ViewTreeObserver observer = attacher.view.getViewTreeObserver();

        // The listener is removed only from an observer that is still alive; the fields below are
        // reset either way.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(attacher.preDrawListener);
        }

        attacher.preDrawListener = null;
        attacher.callbacks.clear();

        // The placeholder goes to the holder's photo view, which is the same view PhotoAdapter
        // passed in as imageView.
        holder.photoView.setImageDrawable(placeholder);
    }

    @Override
    public String toString() {
        return "Target for: " + imageView;
    }
}
