package recycler;

import android.view.View;

/** Stand-in for RecyclerView.ViewHolder: the row's root view. */
public class BaseViewHolder {

    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
