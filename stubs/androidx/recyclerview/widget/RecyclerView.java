package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import recycler.BaseAdapter;

/**
 * Stand-in for androidx RecyclerView: a scrolling list that creates and binds a row for every item
 * of its adapter, and builds them again whenever the adapter's notifier fires.
 */
public class RecyclerView extends ScrollView {

    public final LinearLayout rows;
    public LayoutManager layoutManager;
    public BaseAdapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    /**
     * Unused for layout here, unlike androidx.
     */
    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        adapter.adapter.observers.add(this::bindRows);
        bindRows();
    }

    public void scrollToPosition(int position) {
        post(() -> scrollTo(0, rows.getChildAt(position).getTop()));
    }

    /**
     * Rebuilds every row on each notify, with no recycling or view types, unlike androidx.
     */
    private void bindRows() {
        rows.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            recycler.BaseViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            adapter.onBindViewHolder(holder, position);
            rows.addView(holder.itemView);
        }
    }

    /** Stand-in for RecyclerView.LayoutManager. */
    public static class LayoutManager {
    }
}
