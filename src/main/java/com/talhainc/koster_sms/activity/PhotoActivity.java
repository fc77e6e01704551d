/*
 * Shows the chosen gallery in a list and scrolls to the tapped image.
 */
package com.talhainc.koster_sms.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talhainc.koster_sms.R;

import app.adapter.PhotoAdapter;
import app.wallpaper.TypographyFragment;
import app.wallpaper.WallpaperFragment;

/**
 * Shows the images of one gallery, at the clicked one. The extra "type" is GalleryAdapter's:
 * 1 for wallpapers, 0 for typography.
 */
public class PhotoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);

        // A missing type defaults to 1, so only an explicit 0 picks typography.
        boolean wallpaper = getIntent().getIntExtra("type", 1) == 1;
        // The folder prefix goes to the adapter along with the shared item list of the matching
        // fragment.
        PhotoAdapter adapter = new PhotoAdapter(this,
                wallpaper ? WallpaperFragment.items : TypographyFragment.items,
                R.layout.item_photo,
                wallpaper ? "wallpaper/" : "typography/");

        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(adapter);
        // Scrolls after the adapter is set so the position has rows to land on; a missing position
        // starts at the top.
        recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
    }
}
