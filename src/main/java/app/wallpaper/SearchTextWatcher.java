/*
 * Filters the fragment's full item list against the search text after each edit and puts the
 * matches into the adapter. It reads fragment.items each time, which is an unfiltered copy, so a
 * query can be narrowed and then widened again. The empty layout is shown only when nothing
 * matches.
 */
package app.wallpaper;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.adapter.StatusAdapter;
import app.model.ListItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchableListFragment fragment;

    public SearchTextWatcher(SearchableListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String query = editable.toString();
        SearchableListFragment searchableListFragment = this.fragment;
        // A new list is built on every edit and handed to the adapter, so fragment.items itself is
        // never changed.
        ArrayList arrayList = new ArrayList();
        Iterator<ListItem> it = searchableListFragment.items.iterator();
        while (it.hasNext()) {
            ListItem next = it.next();
            // Case-insensitive substring match on the name; an empty query keeps every item.
            if (next.name.toLowerCase().contains(query.toLowerCase())) {
                arrayList.add(next);
            }
        }
        StatusAdapter statusAdapter = searchableListFragment.adapter;
        statusAdapter.items = arrayList;
        // The adapter must be notified after its list is swapped, or the view keeps the old rows.
        statusAdapter.adapter.notifyChanged();
        // The empty view follows the filtered result.
        if (arrayList.isEmpty()) {
            searchableListFragment.binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            searchableListFragment.binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
