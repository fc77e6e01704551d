/*
 * Feeds requests to one worker thread, so they run in the order added and never overlap.
 */
package app.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs requests one after another, off the main thread. */
public final class RequestQueue {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void add(ArrayRequest request) {
        executor.execute(request);
    }
}
