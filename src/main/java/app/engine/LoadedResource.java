package app.engine;

/** A resource that the image loader loaded. */
public interface LoadedResource {
}
