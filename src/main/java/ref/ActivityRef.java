/*
 * Holds the activity a list belongs to, set once at construction.
 */
package ref;

import android.app.Activity;

/** The screen that a list belongs to. */
public final class ActivityRef {

    public final Activity activity;

    public ActivityRef(Activity activity) {
        this.activity = activity;
    }
}
