/*
 * Starts the content server, launches MainActivity under Robolectric and prints every visible text
 * on its screen, with a hint in brackets where a field is empty.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talhainc.koster_sms.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The start: does the host's part. Starts the content server stand-in, launches MainActivity
 * under Robolectric and prints the texts on its screen. Run it with
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ContentServer.start();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Idling the main looper runs posted work, such as the fragment commit, before anything is
        // printed.
        shadowOf(getMainLooper()).idle();
        System.out.println("== " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown skips texts under hidden or gone parents, so only what a user could see is
        // printed.
        if (view instanceof TextView && view.isShown()) {
            CharSequence text = ((TextView) view).getText();
            System.out.println(text.length() > 0 ? text : "[" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            // Depth-first, so texts print in layout order.
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                print(((ViewGroup) view).getChildAt(index));
            }
        }
    }
}
