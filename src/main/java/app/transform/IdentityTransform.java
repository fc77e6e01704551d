/*
 * A no-op resource transformation that hands back the resource it receives.
 */
package app.transform;

import android.content.Context;

import app.engine.LoadedResource;
import app.load.ResourceTransformation;

import java.security.MessageDigest;

public final class IdentityTransform implements ResourceTransformation {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    /**
     * Left empty: the output never differs from the input, so there is nothing to add to the
     * digest.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    // Returns the resource unchanged
    @Override
    public final LoadedResource transform(Context context, LoadedResource resource, int outWidth, int outHeight) {
        return resource;
    }
}
