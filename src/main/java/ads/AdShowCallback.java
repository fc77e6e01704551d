/*
 * Pairs a waiting task with its activity; onAdClosed runs that task on the calling thread, once
 * per call.
 */
package ads;

import android.app.Activity;

/** Runs the task that waited for the ad once the ad is closed. */
public final class AdShowCallback {

    public final Runnable task;
    public final Activity activity;

    public AdShowCallback(Runnable task, Activity activity) {
        this.task = task;
        this.activity = activity;
    }

    public void onAdClosed() {
        task.run();
    }
}
