/*
 * Unit checks for three small parts with no screen of their own: the theme tint of
 * ThemeTintCheckBox, ClearableStore emptying its entries when cleared, and IdentityTransform
 * leaving both the resource and a message digest untouched.
 */
package app;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.widget.FrameLayout;

import app.engine.LoadedResource;
import app.store.ClearableStore;
import app.transform.IdentityTransform;
import app.ui.tint.ThemeTintCheckBox;

import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    @Test
    public void checkBoxTintsWithTheThemeColours() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ThemeTintCheckBox box = new ThemeTintCheckBox(activity, null);
        box.setUseMaterialThemeColors(true);
        ColorStateList tint = box.getButtonTintList();
        // Both tint states must resolve to fixed colours while the option is on; turning it off
        // removes the tint list entirely.
        assertEquals(0xFF1E88E5, tint.getColorForState(ThemeTintCheckBox.STATE_TINT_STATES[0], 0));
        assertEquals(0xFF878787, tint.getColorForState(ThemeTintCheckBox.STATE_TINT_STATES[1], 0));
        box.setUseMaterialThemeColors(false);
        assertNull(box.getButtonTintList());

        // Sets the field directly, bypassing the setter, then attaches the box to a window; the
        // tint list afterwards must be the very instance built earlier, not a new one.
        box.useMaterialThemeColors = true;
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(box);
        assertSame(tint, box.getButtonTintList());
    }

    @Test
    public void storeDropsItsEntriesWhenCleared() {
        ClearableStore store = new ClearableStore();
        // Fills slot 0 and the size by hand; onCleared must reset size to 0 and null the slot so
        // the entry is not kept.
        store.entries.values[0] = "entry";
        store.entries.size = 1;
        store.onCleared();
        assertEquals(0, store.entries.size);
        assertNull(store.entries.values[0]);
    }

    @Test
    public void identityTransformKeepsTheResourceAndTheDigest() throws Exception {
        LoadedResource resource = new LoadedResource() {
        };
        assertSame(resource, IdentityTransform.INSTANCE.transform(null, resource, 10, 20));
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        IdentityTransform.INSTANCE.updateDigest(digest);
        // An unchanged digest equals the digest of empty input, so updateDigest must feed no
        // bytes.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest.digest());
    }
}
