/*
 * Handles a successful wallpaper response. It hides the loading view and clears the static list,
 * then wraps each array element read as a string in a FontItem. It notifies the fragment's adapter
 * only once all elements are added. On a JSONException it hides the loading layout held in the
 * fragment's ActionHandler and shows a dialog with the message. Items added before the failure
 * remain, and the adapter is not notified.
 */
package app.wallpaper;

import android.view.View;
import android.widget.LinearLayout;

import app.action.ActionHandler;
import app.callback.ActionCallback;
import app.model.FontItem;
import app.response.ResponseListener;
import app.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;

public final class WallpaperLoadCallback implements ResponseListener {
    public final WallpaperFragment fragment;

    public WallpaperLoadCallback(WallpaperFragment wallpaperFragment) {
        this.fragment = wallpaperFragment;
    }

    /**
     * Replaces the static list with the strings of the response.
     */
    @Override
    public void onLoaded(JSONArray array) {
        WallpaperFragment wallpaperFragment = this.fragment;
        LoadingView.hide();
        // Emptied first so that each response replaces the previous entries instead of appending
        // to them.
        WallpaperFragment.items.clear();
        int index = 0;
        try {
            while (index < array.length()) {
                // getString throws JSONException for an element it cannot return as a string,
                // which skips the notify below.
                String string = array.getString(index);
                WallpaperFragment.items.add(new FontItem(string));
                index++;
            }
            wallpaperFragment.adapter.adapter.notifyChanged();
        } catch (JSONException e) {
            ((LinearLayout) ((ActionHandler) wallpaperFragment.viewHolder.first).target).setVisibility(View.GONE);
            AppUtils.showMessageDialog(wallpaperFragment.requireContext(), "Catch: " + e.getMessage(), new ActionCallback(7, this));
            e.printStackTrace();
        }
    }
}
