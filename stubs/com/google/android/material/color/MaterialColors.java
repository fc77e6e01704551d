package com.google.android.material.color;

import android.graphics.Color;
import android.view.View;

/** Stand-in for Material's colour helpers. */
public final class MaterialColors {

    /** The colour that the resource id names, in the view's context. */
    public static int getColor(View view, int id) {
        // Reads id as a colour resource, where Material's getColor resolves it as a theme
        // attribute.
        return view.getContext().getColor(id);
    }

    /** color, with its alpha scaled by alpha, laid over base. */
    public static int layer(int base, int color, float alpha) {
        float top = Color.alpha(color) * alpha / 255f;
        float below = Color.alpha(base) / 255f * (1 - top);
        float out = top + below;
        if (out == 0) {
            return Color.TRANSPARENT;
        }
        return Color.argb(Math.round(out * 255),
                Math.round((Color.red(color) * top + Color.red(base) * below) / out),
                Math.round((Color.green(color) * top + Color.green(base) * below) / out),
                Math.round((Color.blue(color) * top + Color.blue(base) * below) / out));
    }
}
