package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import request.Request;
import request.SizeReadyCallback;
import target.Target;

/**
 * Stand-in for Glide's RequestBuilder: once the target knows its size, downloads the URL off the
 * main thread, decodes a Bitmap and hands it, or the failure, to the target on the main thread.
 */
public final class RequestBuilder implements Request, SizeReadyCallback {

    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    public String url;
    public Target target;

    public RequestBuilder(Glide glide, RequestManager manager, Class<?> resourceClass,
                          Context context) {
        // This stand-in loads Bitmaps only and keeps no state in the loader or manager.
    }

    public RequestBuilder apply(Object options) {
        // The options are ignored here, where Glide merges them into the request.
        return this;
    }

    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    /**
     * Returns nothing, where Glide returns the target, and does not clear a request the target
     * already carries.
     */
    public void into(Target target) {
        this.target = target;
        target.setRequest(this);
        target.onLoadStarted(null);
        target.getSize(this);
    }

    @Override
    public void onSizeReady(int width, int height) {
        Handler main = new Handler(Looper.getMainLooper());
        // There is no memory or disk cache, so every load downloads and decodes again, one at a
        // time on one shared thread.
        LOADER.execute(() -> {
            Object bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Object resource = bitmap;
            main.post(() -> {
                if (resource != null) {
                    target.onResourceReady(resource);
                } else {
                    target.onLoadFailed(null);
                }
            });
        });
    }
}
