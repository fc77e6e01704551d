/*
 * Drives MainActivity under Robolectric against a local ContentServer and checks what the
 * wallpapers and typography tabs show: the listed file names, the loading view, and the alert
 * dialogs for a missing network, a failed request and an unreadable list entry. Each test calls
 * ContentServer.start first, and the @After method points ContentServer.root back at
 * stubs/content, undoing the empty directory that failedRequestShowsTheError installs. open
 * switches tabs and returns the container fragment's view, waitFor lets background loading reach
 * the main thread, and latestDialog checks and dismisses the resulting dialog.
 */
package app;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talhainc.koster_sms.R;
import com.talhainc.koster_sms.activity.MainActivity;

import app.fragment.BaseFragment;
import app.wallpaper.LoadingView;
import app.wallpaper.WallpaperFragment;
import app.wallpaper.WallpaperLoadCallback;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ContentServer;

import static app.TestSupport.row;
import static app.TestSupport.rowCount;
import static app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Built when JUnit constructs the test instance, which is before startServer runs; JUnit makes
     * a new instance per test, so every test gets a fresh activity.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    @Before
    public void startServer() throws Exception {
        ContentServer.start();
    }

    @After
    public void serveTheContent() {
        ContentServer.root = new File("stubs/content");
    }

    private View open(int tab) {
        main.findViewById(tab).performClick();
        // Runs the fragment transaction the click posted, so findFragmentById below returns the
        // tab's new fragment rather than the previous one.
        shadowOf(main.getMainLooper()).idle();
        return ((BaseFragment) main.getFragmentManager().findFragmentById(R.id.container)).getView();
    }

    private static AlertDialog latestDialog(String message) throws InterruptedException {
        // The dialog comes from background loading, so this polls; the assertion message is the
        // actual dialog text, so a mismatch shows what appeared.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString(), shadowOf(dialog).getMessage().toString().startsWith(message));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    private void assertTabLists(int tab, String... names) throws InterruptedException {
        // Opens the tab twice; the second visit must show the same rows, not the first load's
        // names added again. For R.id.wallpapersTab both visits must read blue.png, green.png.
        for (int visit = 0; visit < 2; visit++) {
            View screen = open(tab);
            View loading = screen.findViewById(R.id.loadingLayout);
            // The screen's loading view must be the one LoadingView.current holds, checked before
            // waiting for it to be hidden.
            assertSame(loading, LoadingView.current);
            waitFor(() -> loading.getVisibility() == View.GONE);
            assertEquals(names.length, rowCount(screen));
            for (int position = 0; position < names.length; position++) {
                assertEquals(names[position], ((TextView) row(screen, position)).getText().toString());
            }
        }
    }

    @Test
    public void wallpapersTabListsEachFileOnce() throws InterruptedException {
        assertTabLists(R.id.wallpapersTab, "blue.png", "green.png");
    }

    @Test
    public void typographyTabListsEachFileOnce() throws InterruptedException {
        assertTabLists(R.id.typographyTab, "orange.png", "purple.png");
    }

    @Test
    public void withoutNetworkOnlyTheDialogShows() throws InterruptedException {
        ConnectivityManager connectivity =
                (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the no-connection case.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Empties the static list so any row shown afterwards could only come from a load.
        WallpaperFragment.items.clear();
        View screen = open(R.id.wallpapersTab);
        latestDialog("No Internet connection..");
        // Gives late background work time to post rows or reveal the loading view before the final
        // checks.
        Thread.sleep(300);
        shadowOf(main.getMainLooper()).idle();
        assertEquals(0, rowCount(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.loadingLayout).getVisibility());
    }

    @Test
    public void failedRequestShowsTheError() throws Exception {
        // An empty temporary directory as root leaves nothing to serve; the dialog text must then
        // start with HTTP 404.
        ContentServer.root = Files.createTempDirectory("empty").toFile();
        View screen = open(R.id.typographyTab);
        latestDialog("HTTP 404");
        assertEquals(View.GONE, screen.findViewById(R.id.loadingLayout).getVisibility());
    }

    @Test
    public void unreadableEntryShowsTheCatchDialog() throws InterruptedException {
        View screen = open(R.id.wallpapersTab);
        View loading = screen.findViewById(R.id.loadingLayout);
        waitFor(() -> loading.getVisibility() == View.GONE);
        WallpaperFragment fragment =
                (WallpaperFragment) main.getFragmentManager().findFragmentById(R.id.container);
        // Shows the loading view again so the final check proves the failing callback hides it.
        loading.setVisibility(View.VISIBLE);

        // A one-element array whose entry is null, passed straight to the callback, must end in a
        // dialog beginning with Catch: .
        new WallpaperLoadCallback(fragment).onLoaded(new JSONArray().put((Object) null));
        latestDialog("Catch: ");
        assertEquals(View.GONE, loading.getVisibility());
    }
}
