/*
 * Shows a list of status rows. The static statusItems is shared state: a category screen must set
 * it before starting this activity, while favourites mode replaces it with rows read from the
 * database, so it may still hold favourites afterwards. The empty layout is set here only in
 * favourites mode.
 */
package com.talhainc.koster_sms.activity;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talhainc.koster_sms.R;

import app.adapter.StatusHost;
import app.database.FavouritesDbHelper;
import app.model.StatusItem;

import java.util.ArrayList;

/**
 * Lists statusItems, one styled row each. StatusClickListener sets them for a category; with the
 * extra "favourites" they are read from the favourite table, and the empty state follows them.
 */
public class StatusActivity extends Activity {

    /**
     * Raw list so callers can assign any category list; StatusHost reads it as StatusItem rows.
     */
    public static ArrayList statusItems = new ArrayList();
    public EmptyState emptyState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        setTitle(getIntent().getStringExtra("name"));
        emptyState = new EmptyState(findViewById(R.id.emptyLayout));

        boolean favourites = getIntent().getBooleanExtra("favourites", false);
        if (favourites) {
            statusItems = readFavourites();
            // Set once here from the starting count; outside favourites mode its visibility stays
            // as the layout declares.
            emptyState.layout.setVisibility(statusItems.isEmpty() ? View.VISIBLE : View.GONE);
        }

        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(new StatusHost(this, statusItems, favourites));
    }

    private ArrayList<StatusItem> readFavourites() {
        ArrayList<StatusItem> favourites = new ArrayList<>();
        SQLiteDatabase database = new FavouritesDbHelper(this).getReadableDatabase();
        // No ORDER BY, so favourites are listed in whatever order SQLite returns them.
        Cursor cursor = database.rawQuery("SELECT id, title FROM favourite", null);
        while (cursor.moveToNext()) {
            favourites.add(new StatusItem(cursor.getString(0), cursor.getString(1)));
        }
        // Both are closed right after reading, since every row is copied into a new StatusItem.
        cursor.close();
        database.close();
        return favourites;
    }

    /** The view shown when the favourites list is empty. */
    public static final class EmptyState {

        public final View layout;

        public EmptyState(View layout) {
            this.layout = layout;
        }
    }
}
