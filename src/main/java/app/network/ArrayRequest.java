/*
 * Runnable that does a blocking GET and so must run off the main thread, as RequestQueue does. It
 * reads the whole body as UTF-8, parses it as a JSON array, then posts either the array or the
 * exception to the main looper.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import app.response.ErrorListener;
import app.response.ResponseListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;

/**
 * GETs a URL whose answer is a JSON array, and hands the array, or the error, to its listener on
 * the main thread.
 */
public final class ArrayRequest implements Runnable {

    public final String url;
    public final ResponseListener listener;
    public final ErrorListener errorListener;

    public ArrayRequest(String url, ResponseListener listener, ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            // Any status but 200 becomes an exception, so redirects and empty 204 answers both
            // reach the error listener.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONArray array = new JSONArray(body);
            main.post(() -> listener.onLoaded(array));
        } catch (Exception e) {
            main.post(() -> errorListener.onErrorResponse(e));
        }
    }
}
