package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's RequestManager: the loader, the context and the bitmap options. */
public final class RequestManager {

    /**
     * A bare marker object here, where Glide's is a private RequestOptions.
     */
    public static final Object DECODE_TYPE_BITMAP = new Object();

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
