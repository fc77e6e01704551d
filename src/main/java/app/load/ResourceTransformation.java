/*
 * Implementations must feed updateDigest every setting that changes their output, so results of
 * different settings get different cache keys.
 */
package app.load;

import android.content.Context;

import app.engine.LoadedResource;

import java.security.MessageDigest;

/** Changes a loaded resource for a target size; updateDigest keys the result in a cache. */
public interface ResourceTransformation {

    void updateDigest(MessageDigest messageDigest);

    LoadedResource transform(Context context, LoadedResource resource, int outWidth, int outHeight);
}
