/*
 * ArrayRequest calls this on the main thread with the failure.
 */
package app.response;

/** Receives the error that ended a request. */
public interface ErrorListener {

    void onErrorResponse(Exception error);
}
