package request;

/** Stand-in for Glide's SizeReadyCallback. */
public interface SizeReadyCallback {

    void onSizeReady(int width, int height);
}
