/*
 * Checks the favourites flow end to end: liking two statuses of one category, reading them back on
 * the Favourites screen, and unliking them one by one until the empty state shows, also after
 * reopening.
 */
package app;

import android.content.Intent;
import android.view.View;

import com.talhainc.koster_sms.R;
import com.talhainc.koster_sms.activity.MainActivity;
import com.talhainc.koster_sms.activity.StatusActivity;

import app.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static app.TestSupport.row;
import static app.TestSupport.rowCount;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Goes through the real tab so the intent carries the same name and favourites extras as in
     * the app.
     */
    private static StatusActivity openFavourites() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.favouritesTab).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(StatusActivity.class, intent).setup().get();
    }

    @Test
    public void unlikingEveryFavouriteShowsTheEmptyState() {
        AppUtils.loadItems();
        // StatusActivity reads this static list, so it is set before the activity is built;
        // category 1 has three statuses.
        StatusActivity.statusItems = AppUtils.statusItems.get(1);
        View category = Robolectric.buildActivity(StatusActivity.class).setup().get()
                .getWindow().getDecorView();
        row(category, 0).findViewById(R.id.likeButton).performClick();
        // Rows 0 and 2 are liked, so the favourites screen must start with exactly two rows.
        row(category, 2).findViewById(R.id.likeButton).performClick();

        StatusActivity favourites = openFavourites();
        View screen = favourites.getWindow().getDecorView();
        View empty = favourites.findViewById(R.id.emptyLayout);
        assertEquals("Favourites", favourites.getTitle());
        assertEquals(2, rowCount(screen));
        assertEquals(View.GONE, empty.getVisibility());

        row(screen, 0).findViewById(R.id.likeButton).performClick();
        assertEquals(1, rowCount(screen));
        assertEquals(View.GONE, empty.getVisibility());

        row(screen, 0).findViewById(R.id.likeButton).performClick();
        assertEquals(0, rowCount(screen));
        assertEquals(View.VISIBLE, empty.getVisibility());
        // A fresh screen reads the table again, showing the unlikes were written to the database
        // and not only removed from the list.
        assertEquals(View.VISIBLE, openFavourites().findViewById(R.id.emptyLayout).getVisibility());
    }
}
