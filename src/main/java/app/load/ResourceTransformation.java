package app.load;

import app.engine.LoadedResource;

import com.bumptech.glide.e_2;

import java.security.MessageDigest;

/** Changes a loaded resource for a target size; updateDigest keys the result in a cache. */
public interface ResourceTransformation {

    void updateDigest(MessageDigest messageDigest);

    LoadedResource transform(e_2 context, LoadedResource resource, int outWidth, int outHeight);
}
