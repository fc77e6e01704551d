package app.adapter;

import android.content.Intent;
import android.view.View;

import com.talhainc.koster_sms.activity.StatusActivity;

import app.callback.ActionCallback;
import app.model.ListItem;
import app.wallpaper.SearchableListFragment;
import app.util.AppUtils;

/**
 * Opens StatusActivity for the clicked row. It hands that row's status list over through a static
 * field, not through the intent.
 */
public final class StatusClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final ListItem item;
    public final int position;

    public StatusClickListener(StatusAdapter adapter, ListItem item, int position) {
        this.adapter  = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ActionCallback callback = adapter.callback;
        // The callback target must be a SearchableListFragment. Any other target makes this cast
        // throw.
        SearchableListFragment fragment = (SearchableListFragment) callback.target;

        Intent intent = new Intent(fragment.getContext(), StatusActivity.class);
        intent.putExtra("name", item.name);
        fragment.startActivity(intent);

        // The list is picked by the item's place in AppUtils.items, which a search does not change,
        // so AppUtils.statusItems must hold one list per category, in the same order as items.
        StatusActivity.statusItems = AppUtils.statusItems.get(AppUtils.items.indexOf(item));
    }
}
