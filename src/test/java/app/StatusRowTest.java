/*
 * Checks the controls on the first row of StatusActivity for the Love category: the font spinner,
 * the size seek bar, background cycling, saving a capture to MediaStore, the share menu, copying
 * to the clipboard and the like toggle. Setup loads AppUtils' items and assigns the first
 * category's list to the static StatusActivity.statusItems before the activity is built, as a
 * category click does in StatusesTest. Saves and shares are observed through the shadow content
 * resolver, whose insert count predicts the URI of the next insert.
 */
package app;

import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.talhainc.koster_sms.R;
import com.talhainc.koster_sms.activity.StatusActivity;

import app.model.StatusItem;
import app.util.AppUtils;
import resources.FontLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static app.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatusRowTest {

    private StatusActivity activity;
    private StatusItem item;
    private View row;

    @Before
    public void openCategory() {
        AppUtils.loadItems();
        StatusActivity.statusItems = AppUtils.statusItems.get(0);
        // Kept so assertions can compare against the first status's title.
        item = AppUtils.statusItems.get(0).get(0);
        activity = Robolectric.buildActivity(StatusActivity.class,
                new Intent().putExtra("name", "Love")).setup().visible().get();
        row = row(activity.getWindow().getDecorView(), 0);
    }

    private int imageOf(int id) {
        // The drawable resource id the image was created from, so images are compared by resource
        // id, not pixels.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private Intent sharedIntent() {
        // Every share starts a chooser; the intent to check is inside EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void fontSpinnerSetsEachFont() {
        Spinner spinner = row.findViewById(R.id.fontSpinner);
        TextView preview = row.findViewById(R.id.previewText);
        int[] fonts = {R.font.khand_bold, R.font.baloo2_semibold, R.font.gabriela_regular,
                R.font.gloria, R.font.oi_regular, R.font.roboto, R.font.ubuntu_regular,
                R.font.bree_serif_regular};
        assertEquals(fonts.length, spinner.getCount());
        // Walks from the last position down, so each setSelection differs from the current
        // selection and fires the listener; idling delivers the selection callback posted to the
        // main looper.
        for (int position = fonts.length - 1; position >= 0; position--) {
            spinner.setSelection(position);
            shadowOf(activity.getMainLooper()).idle();
            // The preview typeface must equal what FontLoader.load gives for the same font
            // resource.
            assertEquals(FontLoader.load(activity, fonts[position]), preview.getTypeface());
        }
    }

    @Test
    public void seekBarSetsTextSizeAndLabel() {
        ((SeekBar) row.findViewById(R.id.sizeSeekBar)).setProgress(35);
        TextView preview = row.findViewById(R.id.previewText);
        // Progress is read as sp: at progress 35 the text size is 35 times scaledDensity in
        // pixels, 35 px at scaledDensity 1.0, and the label reads 35.
        assertEquals(35 * activity.getResources().getDisplayMetrics().scaledDensity,
                preview.getTextSize(), 0.01);
        assertEquals("35", ((TextView) row.findViewById(R.id.sizeLabel)).getText().toString());
    }

    @Test
    public void nextBackgroundWrapsAround() {
        // Three clicks must show teal, rose and slate in that order.
        int[] expected = {R.drawable.bg_teal, R.drawable.bg_rose, R.drawable.bg_slate};
        for (int background : expected) {
            row.findViewById(R.id.nextButton).performClick();
            assertEquals(background, imageOf(R.id.slideImage));
        }
    }

    @Test
    public void saveWritesTheCaptureIntoTheGallery() {
        // Repeats the save with SDK_INT forced to P and then at the runtime's own level.
        for (int sdk : new int[]{Build.VERSION_CODES.P, Build.VERSION.SDK_INT}) {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            // The inserts so far predict the next one: it lands at index saves in the list and,
            // ids counting from 1, gets id saves + 1, so the stream is registered for that URI.
            int saves = shadowOf(activity.getContentResolver()).getInsertStatements().size();
            ByteArrayOutputStream saved = new ByteArrayOutputStream();
            shadowOf(activity.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saves + 1), saved);
            ShadowToast.reset();
            row.findViewById(R.id.saveButton).performClick();
            assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    shadowOf(activity.getContentResolver()).getInsertStatements().get(saves).getUri());
            // 0xD8 at byte 1 is the second byte of the JPEG start-of-image marker, so the capture
            // was written as JPEG.
            assertEquals((byte) 0xD8, saved.toByteArray()[1]);
        }
    }

    @Test
    public void menuSharesTextAndImage() {
        row.findViewById(R.id.menuButton).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Menu items are fired through the listener directly rather than through a shown popup.
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();

        listener.onMenuItemClick(popup.getMenu().findItem(R.id.sharetext));
        Intent text = sharedIntent();
        assertEquals("text/plain", text.getType());
        assertEquals(item.title, text.getStringExtra(Intent.EXTRA_TEXT));

        listener.onMenuItemClick(popup.getMenu().findItem(R.id.shareimage));
        Intent image = sharedIntent();
        assertEquals("image/*", image.getType());
        assertNotNull(image.getParcelableExtra(Intent.EXTRA_STREAM));

        // The third share's stream fails on close; the share must then start nothing, toast the
        // error and leave the capture area's drawing cache off.
        shadowOf(activity.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().size() + 1),
                new ByteArrayOutputStream() {
                    @Override
                    public void close() throws IOException {
                        throw new IOException("No space left on device");
                    }
                });
        listener.onMenuItemClick(popup.getMenu().findItem(R.id.shareimage));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Error sharing image", ShadowToast.getTextOfLatestToast());
        assertFalse(row.findViewById(R.id.captureArea).isDrawingCacheEnabled());
    }

    @Test
    public void copyPutsTheStatusOnTheClipboard() {
        row.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(item.title, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied To Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likeTogglesTheFavouriteAndTheIcon() {
        assertEquals(R.drawable.like_selector, imageOf(R.id.likeButton));
        row.findViewById(R.id.likeButton).performClick();
        assertEquals(R.drawable.dislike_selector, imageOf(R.id.likeButton));

        // A second activity built without extras must show row 0 liked as well, so the favourite
        // outlives the first activity instance.
        StatusActivity again = Robolectric.buildActivity(StatusActivity.class).setup().get();
        ImageView liked = row(again.getWindow().getDecorView(), 0).findViewById(R.id.likeButton);
        assertEquals(R.drawable.dislike_selector, shadowOf(liked.getDrawable()).getCreatedFromResId());

        // Clicking again unlikes: the icon returns and the unlike toast shows.
        row.findViewById(R.id.likeButton).performClick();
        assertEquals(R.drawable.like_selector, imageOf(R.id.likeButton));
        assertEquals("Unlike Success..", ShadowToast.getTextOfLatestToast());
    }
}
