package com.bumptech.glide;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast. Errors stay on screen longer.
 */
public final class c_2 {

    public static void T(Context context, String text, boolean error) {
        Toast.makeText(context, text, error ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
