/*
 * Opens PhotoActivity the way a user would, by clicking the second row of the wallpapers tab
 * served by ContentServer, and checks the pager page it shows: the image, the wallpaper dialog for
 * home, lock and both screens, a wallpaper write that fails, downloads to MediaStore, and sharing.
 * Setup clears AdHolder.gate so the download test can see it set, and open waits for the page's
 * progress bar to disappear before any test reads the photo. Robolectric shadows record the
 * wallpaper manager, toasts, dialogs and content resolver.
 */
package app;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.talhainc.koster_sms.R;
import com.talhainc.koster_sms.activity.MainActivity;
import com.talhainc.koster_sms.activity.PhotoActivity;

import ads.AdHolder;
import app.model.FontItem;
import app.wallpaper.WallpaperFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import server.ContentServer;

import static app.TestSupport.row;
import static app.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    private PhotoActivity activity;
    private View page;

    @Before
    public void openTheSecondWallpaper() throws Exception {
        ContentServer.start();
        AdHolder.gate = null;
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.wallpapersTab).performClick();
        shadowOf(main.getMainLooper()).idle();
        View screen = main.getFragmentManager().findFragmentById(R.id.container).getView();
        waitFor(() -> screen.findViewById(R.id.loadingLayout).getVisibility() == View.GONE);
        row(screen, 1).performClick();
        // Builds the activity from the intent the row click started, at page 1 to match the
        // clicked row.
        open(shadowOf(main).getNextStartedActivity(), 1);
    }

    private void open(Intent intent, int position) throws InterruptedException {
        // visible() attaches the window, so the pager lays out its pages and row can find them.
        activity = Robolectric.buildActivity(PhotoActivity.class, intent).setup().visible().get();
        page = row(activity.getWindow().getDecorView(), position);
        waitFor(() -> page.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    private Bitmap shown() {
        // Throws if the photo view holds no drawable or one that is not a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) page.findViewById(R.id.photo_view)).getDrawable()).getBitmap();
    }

    private byte[] served(String file) throws Exception {
        // Bytes as stored on disk under stubs/content/wallpaper, for a byte-for-byte comparison
        // with a download.
        return Files.readAllBytes(Paths.get("stubs/content/wallpaper", file));
    }

    @Test
    public void theClickedImageLoadsFromTheServer() {
        // A fixed ARGB value expected at the top-left pixel of the clicked wallpaper.
        assertEquals(0xFF15803D, shown().getPixel(0, 0));
    }

    @Test
    public void aMissingImageFails() throws InterruptedException {
        // Replaces the static list with a single name the server has no file for, then opens it at
        // position 0 with type 1 in the intent; the failed load must leave the photo view empty.
        WallpaperFragment.items.clear();
        WallpaperFragment.items.add(new FontItem("missing.png"));
        open(new Intent(activity, PhotoActivity.class).putExtra("type", 1), 0);
        assertNull(((ImageView) page.findViewById(R.id.photo_view)).getDrawable());
    }

    @Test
    public void wallpaperButtonSetsEachScreen() throws InterruptedException {
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // The first page: the clicked page, its neighbour, finishes loading after it.
        page = row(activity.getWindow().getDecorView(), 0);
        waitFor(() -> page.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // Each row pairs a dialog button with the screens it should set, as WallpaperManager
        // flags.
        int[][] choices = {
                {R.id.homeButton, WallpaperManager.FLAG_SYSTEM},
                {R.id.lockButton, WallpaperManager.FLAG_LOCK},
                {R.id.bothButton, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK}};
        for (int[] choice : choices) {
            // Reset per round so bitmaps and toasts from the previous button cannot satisfy this
            // round's checks.
            ShadowWallpaperManager.reset();
            ShadowToast.reset();
            page.findViewById(R.id.wallpaperButton).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(choice[0]).performClick();
            waitFor(() -> "Wallpaper set successfully".equals(ShadowToast.getTextOfLatestToast()));
            for (int screen : new int[]{WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
                Bitmap set = shadowOf(manager).getBitmap(screen);
                // For lockButton the mask is FLAG_LOCK (2): FLAG_SYSTEM (1) & 2 is 0, so the
                // system bitmap must be null while the lock bitmap must match the shown pixel.
                if ((choice[1] & screen) != 0) {
                    assertEquals(shown().getPixel(0, 0), set.getPixel(0, 0));
                } else {
                    assertNull(set);
                }
            }
        }
    }

    /** A device whose wallpaper cannot be written. */
    @Implements(WallpaperManager.class)
    public static class FullWallpaperStorage {
        /**
         * Replaces the four-argument setBitmap so every write fails; the test expects the
         * exception message itself as the toast.
         */
        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which)
                throws IOException {
            throw new IOException("No space left on device");
        }
    }

    @Test
    @Config(shadows = FullWallpaperStorage.class)
    public void aFailedWallpaperShowsTheError() throws InterruptedException {
        page.findViewById(R.id.wallpaperButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.homeButton).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No space left on device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadSavesTheImageBehindTheAdGate() throws Exception {
        // Two downloads in a row; each registers a stream for the URI the download-th insert is
        // expected to get, ids counting from 1, and both must write the green.png bytes and leave
        // AdHolder.gate set.
        for (int download = 1; download <= 2; download++) {
            ByteArrayOutputStream saved = new ByteArrayOutputStream();
            shadowOf(activity.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, download), saved);
            ShadowToast.reset();
            page.findViewById(R.id.downloadButton).performClick();
            waitFor(() -> "Image saved to gallery".equals(ShadowToast.getTextOfLatestToast()));
            assertArrayEquals(served("green.png"), saved.toByteArray());
            assertNotNull(AdHolder.gate);
        }
        // The second insert must still be named green.png.
        assertEquals("green.png", shadowOf(activity.getContentResolver()).getInsertStatements()
                .get(1).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Test
    public void shareSendsTheDownloadedImage() throws Exception {
        page.findViewById(R.id.shareButton).performClick();
        // The share goes through a chooser, so the image intent sits in EXTRA_INTENT; its stream
        // must be the URI of the first MediaStore insert, id 1.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", shared.getType());
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1),
                shared.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
