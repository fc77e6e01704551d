package recycler;

import android.view.ViewGroup;

/**
 * Stand-in for RecyclerView.Adapter: creates and binds one holder per item; adapter is its change
 * notifier.
 */
public abstract class BaseAdapter {

    public final AdapterNotifier adapter = new AdapterNotifier();

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    public abstract int getItemCount();
}
