/*
 * Shows the category list as cards, each with an image resource and a name taken from a ListItem,
 * and attaches a StatusClickListener that opens the status screen for that item. It has no
 * constructor, so items, callback and layoutId must be set before the list is first drawn.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talhainc.koster_sms.R;

import app.callback.ActionCallback;
import app.model.ListItem;

import java.util.ArrayList;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

public final class StatusAdapter extends BaseAdapter {

    public ArrayList<ListItem> items;
    public ActionCallback callback;
    public int layoutId;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);

        StatusViewHolder holder = new StatusViewHolder(v);

        // These ids must exist in layoutId's layout.
        holder.card = v.findViewById(R.id.card);
        holder.image = v.findViewById(R.id.imageView);
        holder.text = v.findViewById(R.id.textView);

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {

        StatusViewHolder holder = (StatusViewHolder) viewHolder;
        ListItem item = items.get(position);

        holder.image.setImageResource(item.imageRes);
        holder.text.setText(item.name);

        // The listener keeps the adapter and reads its callback only when the card is tapped.
        StatusClickListener clickListener =
                new StatusClickListener(this, item, position);

        holder.card.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
