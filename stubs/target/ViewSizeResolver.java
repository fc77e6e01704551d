package target;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stand-in for Glide's view size determiner: the size a view offers for an image, and the
 * callbacks waiting until it is laid out.
 */
public final class ViewSizeResolver {

    public final View view;
    public final ArrayList callbacks = new ArrayList();
    public PreDrawListener preDrawListener;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    /**
     * The laid-out size less padding, else a fixed size in the layout params less padding;
     * Integer.MIN_VALUE (the original size) for wrap_content; 0 while it isn't known yet.
     */
    public int getTargetDimen(int viewSize, int paramSize, int padding) {
        if (viewSize - padding > 0) {
            return viewSize - padding;
        }
        if (paramSize - padding > 0) {
            return paramSize - padding;
        }
        return paramSize == ViewGroup.LayoutParams.WRAP_CONTENT ? Integer.MIN_VALUE : 0;
    }
}
