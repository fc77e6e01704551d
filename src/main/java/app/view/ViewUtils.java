/*
 * Wraps view lookup and hands out one shared RequestQueue, made lazily on first request.
 */
package app.view;

import android.content.Context;
import android.view.View;

import app.network.RequestQueue;

/** View lookup and the app's one request queue. */
public final class ViewUtils {

    private static RequestQueue requestQueue;

    public static View findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }

    /**
     * Synchronized so two first callers can't each make a queue; the context is not used.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = new RequestQueue();
        }
        return requestQueue;
    }
}
