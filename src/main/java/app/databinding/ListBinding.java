/*
 * Plain holder for the category list views, filled once by its creator and read by listeners such
 * as ClickHandler, which focuses searchInput.
 */
package app.databinding;

import android.view.View;

/** The views of the category list layout. */
public final class ListBinding {

    public final View searchCard;
    /**
     * Typed as View, so callers cast when they need input behaviour.
     */
    public final View searchInput;
    public final View navButton;
    public final View emptyLayout;
    public final View recyclerView;
    public final int kind;

    public ListBinding(View searchCard, View searchInput, View navButton, View emptyLayout,
                       View recyclerView, int kind) {
        this.searchCard = searchCard;
        this.searchInput = searchInput;
        this.navButton = navButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }
}
