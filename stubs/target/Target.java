package target;

import android.graphics.drawable.Drawable;

import request.Request;
import request.SizeReadyCallback;

/** Stand-in for Glide's Target: where a load reports its size needs and its result. */
public interface Target {

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable error);

    /**
     * Takes no Transition argument, unlike Glide's onResourceReady.
     */
    void onResourceReady(Object resource);

    void onLoadCleared(Drawable placeholder);

    void getSize(SizeReadyCallback cb);

    void removeCallback(SizeReadyCallback cb);

    void setRequest(Request request);

    Request getRequest();

    void onStart();

    void onStop();

    void onDestroy();
}
