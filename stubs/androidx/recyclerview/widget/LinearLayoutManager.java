package androidx.recyclerview.widget;

/** Stand-in for androidx LinearLayoutManager: rows one under another. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Stored only; rows stay vertical.
     */
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
