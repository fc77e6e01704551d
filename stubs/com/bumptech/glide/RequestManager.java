package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's RequestManager: l is the loader, m the context, v the bitmap options. */
public final class RequestManager {

    public static final Object v = new Object();

    public final Glide l;
    public final Context m;

    public RequestManager(Glide glide, Context context) {
        this.l = glide;
        this.m = context;
    }
}
