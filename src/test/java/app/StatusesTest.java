/*
 * Checks the category list MainActivity shows at start in its container fragment: grid or list
 * layout from the isList setting, search filtering with the no-results view, focus on a
 * search-card click, and a click on a filtered row opening StatusActivity with that category. open
 * builds a new MainActivity each time, so settings written before it take effect.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talhainc.koster_sms.R;
import com.talhainc.koster_sms.activity.MainActivity;
import com.talhainc.koster_sms.activity.StatusActivity;

import app.util.AppUtils;
import app.wallpaper.SearchableListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static app.TestSupport.row;
import static app.TestSupport.rowCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatusesTest {

    private static SearchableListFragment open() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        return (SearchableListFragment) activity.getFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void startShowsTheCategoriesAsAGrid() {
        SearchableListFragment fragment = open();
        // Without the isList setting the grid row layout is used and every category is shown, Love
        // first.
        assertEquals(AppUtils.items.size(), rowCount(fragment.rootView));
        assertEquals("Love", text(row(fragment.rootView, 0)));
        assertEquals(R.layout.item_category_grid, fragment.adapter.layoutId);
    }

    @Test
    public void listSettingShowsTheCategoriesAsAList() {
        // commit writes synchronously, so the fragment built next reads isList as true.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putBoolean("isList", true).commit();
        SearchableListFragment fragment = open();
        assertEquals(R.layout.item_category_list, fragment.adapter.layoutId);
        assertEquals(AppUtils.items.size(), rowCount(fragment.rootView));
    }

    @Test
    public void searchFiltersByNameAndShowsNoResults() {
        SearchableListFragment fragment = open();
        EditText search = fragment.rootView.findViewById(R.id.mg_searchEditText);
        View pageNo = fragment.rootView.findViewById(R.id.pageNo);

        // Case does not matter: MOTIV leaves only Motivation and hides the no-results view.
        search.setText("MOTIV");
        assertEquals(1, rowCount(fragment.rootView));
        assertEquals("Motivation", text(row(fragment.rootView, 0)));
        assertEquals(View.GONE, pageNo.getVisibility());

        // No match shows pageNo while the list itself stays visible with zero rows.
        search.setText("nothing like this");
        assertEquals(0, rowCount(fragment.rootView));
        assertEquals(View.VISIBLE, pageNo.getVisibility());
        assertEquals(View.VISIBLE, fragment.rootView.findViewById(R.id.recycler).getVisibility());

        search.setText("");
        assertEquals(AppUtils.items.size(), rowCount(fragment.rootView));
        assertEquals(View.GONE, pageNo.getVisibility());
    }

    @Test
    public void searchCardClickFocusesTheField() {
        SearchableListFragment fragment = open();
        fragment.rootView.findViewById(R.id.megaSearch).performClick();
        assertTrue(fragment.rootView.findViewById(R.id.mg_searchEditText).isFocused());
    }

    @Test
    public void filteredCategoryClickOpensItsStatuses() {
        SearchableListFragment fragment = open();
        ((EditText) fragment.rootView.findViewById(R.id.mg_searchEditText)).setText("fun");
        // Filtered row 0 is Funny, which is index 3 in the full lists, so the click must map the
        // filtered position back before setting StatusActivity.statusItems.
        row(fragment.rootView, 0).performClick();

        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(StatusActivity.class.getName(), intent.getComponent().getClassName());
        assertSame(AppUtils.statusItems.get(3), StatusActivity.statusItems);

        // The same intent must give the title Funny and the category's first status on the first
        // row.
        StatusActivity statuses = Robolectric.buildActivity(StatusActivity.class, intent).setup().get();
        assertEquals("Funny", statuses.getTitle());
        View first = row(statuses.getWindow().getDecorView(), 0);
        assertEquals(AppUtils.statusItems.get(3).get(0).title,
                ((TextView) first.findViewById(R.id.previewText)).getText().toString());
    }
}
