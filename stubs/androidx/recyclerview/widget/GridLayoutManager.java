package androidx.recyclerview.widget;

/** Stand-in for androidx GridLayoutManager: the grid's look comes from its item layout. */
public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager() {
        // No span count, unlike androidx.
        super(1);
    }
}
