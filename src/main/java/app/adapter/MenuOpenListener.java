/*
 * Opens a popup menu anchored at the tapped view, inflated from R.menu.image_menu, and hands its
 * item clicks to a ShareMenuListener for the same host, status item and view holder. A new popup
 * is built on each tap.
 */
package app.adapter;

import android.view.View;
import android.widget.PopupMenu;

import com.talhainc.koster_sms.R;

import app.model.StatusItem;

public final class MenuOpenListener implements View.OnClickListener {

    public final StatusHost host;
    public final StatusItem item;
    public final TextStyleViewHolder holder;

    public MenuOpenListener(StatusHost host, StatusItem item, TextStyleViewHolder holder) {
        this.host = host;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(host.activity, v);

        popupMenu.getMenuInflater()
                .inflate(R.menu.image_menu, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(
                new ShareMenuListener(host, item, holder)
        );

        popupMenu.show();
    }
}
