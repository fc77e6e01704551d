package interstitial;

import android.app.Activity;

import ads.AdShowCallback;

/** Stand-in for an interstitial ad: there is no ad service here, so an ad closes as it shows. */
public final class AdGate {

    public Activity activity;

    public void load(Activity activity) {
        this.activity = activity;
    }

    public void show(AdShowCallback callback) {
        callback.onAdClosed();
    }
}
