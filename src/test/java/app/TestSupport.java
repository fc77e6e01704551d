/*
 * Shared test helpers: polling until background results reach the main thread, and reading rows of
 * the stub RecyclerView.
 */
package app;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Waits for work of other threads to reach the main thread, and reads list rows. */
final class TestSupport {

    /**
     * Idles the main looper before each check; 500 tries with 20 ms sleeps give about ten seconds
     * before failing.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int tries = 0; tries < 500; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Relies on the stub's rows layout, one child per adapter item.
     */
    static View row(View root, int position) {
        return ((RecyclerView) root.findViewById(com.talhainc.koster_sms.R.id.recycler)).rows.getChildAt(position);
    }

    static int rowCount(View root) {
        return ((RecyclerView) root.findViewById(com.talhainc.koster_sms.R.id.recycler)).rows.getChildCount();
    }
}
