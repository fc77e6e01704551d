/*
 * ArrayRequest calls this on the main thread with the parsed array.
 */
package app.response;

import org.json.JSONArray;

/** Receives the JSON array that a request loaded. */
public interface ResponseListener {

    void onLoaded(JSONArray array);
}
