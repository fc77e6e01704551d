/*
 * Serves two roles: a dialog button that dismisses its dialog, and a request error listener that
 * hides the loading view and reports the message.
 */
package app.callback;

import android.content.DialogInterface;

import app.fragment.BaseFragment;
import app.response.ErrorListener;
import app.util.AppUtils;
import app.wallpaper.LoadingView;

/**
 * Holds a target for its kind. As a dialog button it closes the dialog; as a request's error
 * listener, with a fragment as target, it hides the loading view and shows the error.
 */
public final class ActionCallback implements DialogInterface.OnClickListener, ErrorListener {

    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onErrorResponse(Exception error) {
        // Needs LoadingView.current set and target an attached BaseFragment; the "" + prefix turns
        // a null message into the text null, and this object then closes the dialog.
        LoadingView.hide();
        AppUtils.showMessageDialog(((BaseFragment) target).requireContext(),
                "" + error.getMessage(), this);
    }
}
