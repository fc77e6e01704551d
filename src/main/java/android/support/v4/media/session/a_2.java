package android.support.v4.media.session;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The loading view of the list that is loading now.
 */
public final class a_2 {

    public static LinearLayout b;

    public static void o() {
        b.setVisibility(View.GONE);
    }
}
