/*
 * A plain CheckBox that can be inflated from XML through its context and attribute constructor.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** The check box that themed check boxes build on. */
public class BaseCheckBox extends CheckBox {

    public BaseCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
