/*
 * Holds a kind and a target for later use; as a dialog button listener it only dismisses the
 * dialog, whichever button was pressed.
 */
package app.action;

import android.content.DialogInterface;

/**
 * Holds a target for its kind; as a dialog button it closes the dialog.
 */
public final class ActionHandler implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
