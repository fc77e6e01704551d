/*
 * Starts a WallpaperTask for the chosen dialog button, then closes the dialog.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;

public final class WallpaperDialogListener implements View.OnClickListener {

    public final PhotoAdapter adapter;
    public final Dialog dialog;
    public final int action;

    public WallpaperDialogListener(PhotoAdapter adapter, Dialog dialog, int action) {
        this.action = action;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The action codes differ from WallpaperTask's destinations: action 0 sends 1 (home
        // screen), action 1 sends 0 (lock screen), and any other action sends 2 (both).
        switch (action) {
            case 0:
                new WallpaperTask(adapter, 1).execute();
                dialog.dismiss();
                return;

            case 1:
                new WallpaperTask(adapter, 0).execute();
                dialog.dismiss();
                return;

            default:
                new WallpaperTask(adapter, 2).execute();
                dialog.dismiss();
        }
    }
}
