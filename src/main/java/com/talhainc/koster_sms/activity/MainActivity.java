/*
 * Launcher activity: each tab button swaps a new fragment into the container, except Favourites,
 * which starts StatusActivity with a name and a favourites flag.
 */
package com.talhainc.koster_sms.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.talhainc.koster_sms.R;

import app.wallpaper.SearchableListFragment;
import app.wallpaper.TypographyFragment;
import app.wallpaper.WallpaperFragment;

/**
 * The launcher. The Statuses, Wallpapers and Typography tabs swap their fragment in; Favourites
 * opens StatusActivity over the favourite table.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.statusesTab).setOnClickListener(v -> show(new SearchableListFragment()));
        findViewById(R.id.wallpapersTab).setOnClickListener(v -> show(new WallpaperFragment()));
        findViewById(R.id.typographyTab).setOnClickListener(v -> show(new TypographyFragment()));
        findViewById(R.id.favouritesTab).setOnClickListener(v -> startActivity(
                new Intent(this, StatusActivity.class)
                        .putExtra("name", "Favourites")
                        .putExtra("favourites", true)));

        // Only on first creation; after a restore the fragment manager brings back the previous
        // fragment, and adding another here would replace it.
        if (savedInstanceState == null) {
            show(new SearchableListFragment());
        }
    }

    private void show(Fragment fragment) {
        // replace drops whatever fragment was there and no back stack entry is added, so Back
        // leaves the activity rather than the tab.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
