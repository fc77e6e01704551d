/*
 * Builds the fixed category and status lists from a table kept in code, and offers a network check
 * and a one-button message dialog. items and statusItems are shared static lists filled by
 * loadItems, so index i of one matches index i of the other, and screens must call loadItems
 * before reading them.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talhainc.koster_sms.R;

import app.model.ListItem;
import app.model.StatusItem;

import java.util.ArrayList;

/**
 * The status categories and their statuses, in the same order, and small helpers of the screens.
 */
public final class AppUtils {

    public static final ArrayList<ListItem> items = new ArrayList<>();
    public static final ArrayList<ArrayList<StatusItem>> statusItems = new ArrayList<>();

    /** Each row is a category name followed by its statuses. */
    private static final String[][] CATEGORIES = {
            {"Love", "You are my favourite notification.", "Home is wherever you are.",
                    "Every love song makes sense now."},
            {"Friendship", "Friends are the family we choose.", "Good friends, good times.",
                    "A friend in need is a friend indeed."},
            {"Motivation", "Start where you are.", "Small steps every day.",
                    "Dream big, work hard."},
            {"Funny", "I run on coffee and sarcasm.", "My bed and I have a great relationship.",
                    "Loading personality... please wait."},
    };

    private static final int[] IMAGES = {R.drawable.bg_slate, R.drawable.bg_teal, R.drawable.bg_rose};

    /** Fills items and statusItems afresh; status ids are unique across categories. */
    public static void loadItems() {
        // Clearing first lets loadItems run again without doubling the lists.
        items.clear();
        statusItems.clear();
        for (int category = 0; category < CATEGORIES.length; category++) {
            String[] row = CATEGORIES[category];
            // The first cell is the name; images cycle through three backgrounds, so category 3
            // gets index 0 again.
            items.add(new ListItem(row[0], IMAGES[category % IMAGES.length]));
            ArrayList<StatusItem> statuses = new ArrayList<>();
            for (int index = 1; index < row.length; index++) {
                // Ids join the category and row index, so the second status of Friendship is 1-2
                // and no two categories share an id.
                statuses.add(new StatusItem(category + "-" + index, row[index]));
            }
            statusItems.add(statuses);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    public static void showMessageDialog(Context context, String message,
                                         DialogInterface.OnClickListener listener) {
        // Not cancelable, so the OK button is the only way to close it, and the listener decides
        // what that button does.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", listener)
                .show();
    }
}
