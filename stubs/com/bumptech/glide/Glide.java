package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's entry point: hands out the request manager of a context. */
public final class Glide {

    public static RequestManager with(Context context) {
        // A new Glide and request manager on every call, where Glide's with() uses one shared
        // Glide instance.
        return new RequestManager(new Glide(), context);
    }
}
