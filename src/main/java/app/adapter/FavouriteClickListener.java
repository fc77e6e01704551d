/*
 * Toggles a status item's row in the favourite table when its like button is tapped. The click
 * first looks up the item's id in the table. A found row is deleted and the button shows the like
 * icon; otherwise the id and title are inserted and the button shows the dislike icon. When the
 * host has checkEmpty set, an unliked item also leaves the host's list and adapter, and the status
 * screen's empty-state layout is shown or hidden depending on whether StatusActivity.statusItems
 * is now empty.
 */
package app.adapter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.talhainc.koster_sms.R;
import com.talhainc.koster_sms.activity.StatusActivity;

import app.database.FavouritesDbHelper;
import app.model.StatusItem;
import app.util.ToastUtils;
import ref.ActivityRef;

public final class FavouriteClickListener implements View.OnClickListener {

    public final int position;
    public final TextStyleViewHolder holder;
    public final StatusHost host;
    public final StatusItem item;
    public final FavouritesDbHelper dbHelper;
    public final ContentValues values;

    public FavouriteClickListener(StatusHost statusHost, FavouritesDbHelper dbHelper, StatusItem item,
            TextStyleViewHolder holder, int position, ContentValues values) {

        this.host = statusHost;
        this.dbHelper = dbHelper;
        this.item = item;
        this.holder = holder;
        this.position = position;
        this.values = values;
    }

    @Override
    public void onClick(View v) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();

        Cursor cursor = database.rawQuery(
                "SELECT id FROM favourite WHERE id=? ",
                new String[]{item.id});

        // moveToFirst is true only when the query returned a row, so exists records whether the id
        // was already a favourite before the cursor and database are closed.
        boolean exists = cursor.moveToFirst();

        cursor.close();
        database.close();

        if (exists) {

            String id = item.id;

            SQLiteDatabase writableDb = dbHelper.getWritableDatabase();
            writableDb.execSQL("DELETE FROM  favourite  WHERE id = ?", new Object[]{id});
            writableDb.close();

            holder.likeButton.setImageResource(R.drawable.like_selector);

            ToastUtils.show(host.activity, "Unlike Success..", false);

            // Only a host with checkEmpty set drops the item from its list; otherwise the row
            // stays on screen with just its icon flipped.
            if (host.checkEmpty) {
                host.adapter.notifyItemRemoved(position);
                host.items.remove(position);

                ActivityRef statusScreen = host.screen;

                host.adapter.notifyChanged();

                if (StatusActivity.statusItems.isEmpty()) {
                    // This cast needs host.screen to wrap a StatusActivity.
                    StatusActivity statusActivity = (StatusActivity) statusScreen.activity;
                    statusActivity.emptyState.layout
                            .setVisibility(View.VISIBLE);
                } else {
                    StatusActivity statusActivity = (StatusActivity) statusScreen.activity;
                    statusActivity.emptyState.layout
                            .setVisibility(View.GONE);
                }
            }

        } else {

            String id = item.id;
            String title = item.title;

            // The id and title are put into the ContentValues given at construction, so they
            // overwrite those keys there, and any other keys it already holds go into the insert
            // too.
            ContentValues contentValues = values;
            contentValues.put("id", id);
            contentValues.put("title", title);

            dbHelper.getWritableDatabase()
                    .insert("favourite", null, contentValues);

            holder.likeButton.setImageResource(R.drawable.dislike_selector);

            ToastUtils.show(host.activity, "Like Successful", false);
        }
    }
}
