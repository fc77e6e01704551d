package target;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

import request.SizeReadyCallback;

/**
 * Stand-in for Glide's pre-draw size listener: once the view has a size, hands it to the queued
 * callbacks and unregisters itself.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ViewSizeResolver resolver;

    public PreDrawListener(ViewSizeResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public boolean onPreDraw() {
        View view = resolver.view;
        // Passes 0 as the layout-param size, so fixed or wrap_content layout params are never
        // consulted, unlike Glide, which reads the view's LayoutParams.
        int width = resolver.getTargetDimen(view.getWidth(), 0,
                view.getPaddingLeft() + view.getPaddingRight());
        int height = resolver.getTargetDimen(view.getHeight(), 0,
                view.getPaddingTop() + view.getPaddingBottom());
        if (width > 0 && height > 0) {
            ArrayList<SizeReadyCallback> waiting = new ArrayList<>(resolver.callbacks);
            resolver.callbacks.clear();
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            }
            resolver.preDrawListener = null;
            for (SizeReadyCallback callback : waiting) {
                callback.onSizeReady(width, height);
            }
        }
        return true;
    }
}
