/*
 * Adapter for status rows: it inflates each row, caches its views in a TextStyleViewHolder, then
 * on bind sets the text and background and wires every control to a listener that gets this
 * adapter back. The like button's image comes from a lookup of the status id in the favourite
 * table, so the database, not the item, decides liked state. All rows share one background index
 * and one database helper, and checkEmpty carries the favourites mode to the listeners.
 */
package app.adapter;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talhainc.koster_sms.R;

import app.database.FavouritesDbHelper;
import app.model.StatusItem;

import java.util.ArrayList;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import ref.ActivityRef;

/**
 * The rows of StatusActivity: each status with its font, size, background, save, share, copy and
 * like controls. checkEmpty is set on the favourites screen, where unliking removes the row.
 */
public final class StatusHost extends BaseAdapter {

    public final Activity activity;
    public final ArrayList<StatusItem> items;
    public final boolean checkEmpty;
    public final ActivityRef screen;
    public final FavouritesDbHelper dbHelper;
    /**
     * Backgrounds that imageIndex picks from; imageIndex starts at 0 and must stay within 0 to 2.
     */
    public final int[] images = {R.drawable.bg_slate, R.drawable.bg_teal, R.drawable.bg_rose};
    public int imageIndex;

    public StatusHost(Activity activity, ArrayList<StatusItem> items, boolean checkEmpty) {
        this.activity = activity;
        this.items = items;
        this.checkEmpty = checkEmpty;
        this.screen = new ActivityRef(activity);
        this.dbHelper = new FavouritesDbHelper(activity);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_status, parent, false);

        TextStyleViewHolder holder = new TextStyleViewHolder(v);
        // Views are looked up once per created row, so binding, which runs far more often, reads
        // fields instead.
        holder.captureArea = v.findViewById(R.id.captureArea);
        holder.slideImage = v.findViewById(R.id.slideImage);
        holder.previewText = v.findViewById(R.id.previewText);
        holder.fontSpinner = v.findViewById(R.id.fontSpinner);
        holder.sizeSeekBar = v.findViewById(R.id.sizeSeekBar);
        holder.sizeLabel = v.findViewById(R.id.sizeLabel);
        holder.likeButton = v.findViewById(R.id.likeButton);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        TextStyleViewHolder holder = (TextStyleViewHolder) viewHolder;
        StatusItem item = items.get(position);

        holder.previewText.setText(item.title);
        holder.slideImage.setImageResource(images[imageIndex]);

        // One query per bind; a favourite row with this id means the status is liked, so the
        // button shows the dislike image to undo it.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT id FROM favourite WHERE id=?", new String[]{item.id});
        holder.likeButton.setImageResource(cursor.moveToFirst()
                ? R.drawable.dislike_selector : R.drawable.like_selector);
        // Closed at once since nothing else reads it; otherwise a cursor would stay open for every
        // bound row.
        cursor.close();

        // New listeners are set on every bind because a recycled holder would otherwise keep the
        // item and position of its previous row.
        holder.likeButton.setOnClickListener(new FavouriteClickListener(
                this, dbHelper, item, holder, position, new ContentValues()));
        holder.fontSpinner.setOnItemSelectedListener(new FontSelectedListener(this, holder));
        holder.sizeSeekBar.setOnSeekBarChangeListener(new TextSizeListener(this, holder));

        View row = holder.itemView;
        row.findViewById(R.id.nextButton).setOnClickListener(new ImageActionListener(this, holder, 0));
        row.findViewById(R.id.saveButton).setOnClickListener(new ImageActionListener(this, holder, 1));
        row.findViewById(R.id.menuButton).setOnClickListener(new MenuOpenListener(this, item, holder));
        row.findViewById(R.id.copyButton).setOnClickListener(new PhotoActionListener(this, item, 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
