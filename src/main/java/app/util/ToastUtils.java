/*
 * Shows a toast at once; errors get the long duration and others the short one.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast. Errors stay on screen longer.
 */
public final class ToastUtils {

    public static void show(Context context, String text, boolean error) {
        Toast.makeText(context, text, error ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
