package recycler;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView's adapter observable: tells every registered list to rebuild its rows.
 */
public final class AdapterNotifier {

    public final ArrayList<Runnable> observers = new ArrayList<>();

    public void notifyChanged() {
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    public void notifyItemRemoved(int position) {
        // Rebuilds every row, where RecyclerView reports only the removed position.
        notifyChanged();
    }
}
