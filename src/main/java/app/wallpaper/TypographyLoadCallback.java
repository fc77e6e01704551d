/*
 * Handles a successful typography response. It hides the loading view and clears the static list,
 * then adds one FontItem per array element read as a string. It notifies the fragment's adapter
 * only after every element has been added. On a JSONException it hides the fragment's loading
 * layout and shows a dialog with the error message. Any items added before the failure stay in the
 * list, and the adapter is not notified.
 */
package app.wallpaper;

import android.view.View;
import android.widget.LinearLayout;

import app.callback.ActionCallback;
import app.model.FontItem;
import app.response.ResponseListener;
import app.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;

public final class TypographyLoadCallback implements ResponseListener {
    public final TypographyFragment fragment;

    public TypographyLoadCallback(TypographyFragment typographyFragment) {
        this.fragment = typographyFragment;
    }

    /**
     * Replaces the static list with the strings of the response.
     */
    @Override
    public void onLoaded(JSONArray array) {
        TypographyFragment typographyFragment = this.fragment;
        LoadingView.hide();
        // Cleared before parsing so that repeated loads replace the entries instead of adding
        // duplicates.
        TypographyFragment.items.clear();
        int index = 0;
        try {
            while (index < array.length()) {
                // getString throws JSONException for an element it cannot return as a string,
                // which ends the loop.
                String string = array.getString(index);
                TypographyFragment.items.add(new FontItem(string));
                index++;
            }
            typographyFragment.adapter.adapter.notifyChanged();
        } catch (JSONException e) {
            ((LinearLayout) ((ActionCallback) typographyFragment.viewHolder.first).target).setVisibility(View.GONE);
            AppUtils.showMessageDialog(typographyFragment.requireContext(), "Catch: " + e.getMessage(), new ActionCallback(5, this));
            e.printStackTrace();
        }
    }
}
