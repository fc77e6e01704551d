/*
 * Keeps the interstitial gate for the next download, replacing it with a freshly loaded one on
 * each call.
 */
package ads;

import android.app.Activity;

import interstitial.AdGate;

/** The interstitial ad for the next download, once one is loaded. */
public final class AdHolder {

    public static AdGate gate;

    public static void show(Activity activity) {
        AdGate next = new AdGate();
        next.load(activity);
        gate = next;
    }
}
