/*
 * Click listener whose kind picks the action; only kind 2 does anything, and other kinds ignore
 * clicks.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;

import com.talhainc.koster_sms.R;

/**
 * Click listener chosen by kind. Kind 2, the wallpaper button of PhotoAdapter, asks where the
 * wallpaper goes: Home, Lock or Both, for the bitmap of its own page.
 */
public final class WallpaperButtonListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object page;

    public WallpaperButtonListener(int kind, Object target, Object page) {
        this.kind = kind;
        this.target = target;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            PhotoAdapter adapter = (PhotoAdapter) target;
            // The page's bitmap is copied onto the adapter first, because the dialog buttons get
            // only the adapter and act on whatever bitmap it holds when pressed.
            adapter.bitmap = ((PhotoViewHolder) page).bitmap;
            Dialog dialog = new Dialog(adapter.activity);
            dialog.setContentView(R.layout.dialog_wallpaper);
            // Choices 0, 1 and 2 map to Home, Lock and Both; each listener also gets the dialog.
            dialog.findViewById(R.id.homeButton)
                    .setOnClickListener(new WallpaperDialogListener(adapter, dialog, 0));
            dialog.findViewById(R.id.lockButton)
                    .setOnClickListener(new WallpaperDialogListener(adapter, dialog, 1));
            dialog.findViewById(R.id.bothButton)
                    .setOnClickListener(new WallpaperDialogListener(adapter, dialog, 2));
            dialog.show();
        }
    }
}
