/*
 * Shared handle to the loading view in use; current must be set before hide is called.
 */
package app.wallpaper;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The loading view of the list that is loading now.
 */
public final class LoadingView {

    public static LinearLayout current;

    public static void hide() {
        current.setVisibility(View.GONE);
    }
}
