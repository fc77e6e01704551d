/*
 * Moves focus to the fragment's search field on any click, whatever its kind; the fragment's
 * binding must be set before a click arrives.
 */
package app.listener;

import android.view.View;

import app.wallpaper.SearchableListFragment;

/**
 * A click on the search card puts the focus in the search field.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final SearchableListFragment fragment;

    public ClickHandler(int kind, SearchableListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.searchInput.requestFocus();
    }
}
