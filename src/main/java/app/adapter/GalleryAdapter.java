/*
 * Binds gallery file names into plain text rows and, on a click, opens PhotoActivity with the
 * adapter's type and the row's position so it can scroll to that image. context and items are
 * public fields, not constructor arguments, so callers must set both before the list binds or
 * counts rows.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talhainc.koster_sms.R;
import com.talhainc.koster_sms.activity.PhotoActivity;

import app.model.FontItem;
import app.response.ResponseListener;

import java.util.ArrayList;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

/**
 * A row per file name of a gallery; type 0 is typography, 1 wallpapers. A click opens
 * PhotoActivity at that file.
 */
public final class GalleryAdapter extends BaseAdapter {

    public final int type;
    public Context context;
    public ArrayList<FontItem> items;
    public ResponseListener listener;

    public GalleryAdapter(int type) {
        this.type = type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(items.get(position).fileName);
        // The position is captured at bind time; PhotoActivity reads type 1 as wallpapers and any
        // other value as typography.
        row.setOnClickListener(v -> context.startActivity(new Intent(context, PhotoActivity.class)
                .putExtra("type", type)
                .putExtra("position", position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
