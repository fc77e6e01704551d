/*
 * A check box that can tint its button with colors taken from the current theme. The tint is built
 * once, on demand, as a ColorStateList that maps the four enabled/checked combinations to colors
 * blended over the surface color, and it is kept in tintList. setUseMaterialThemeColors applies or
 * removes that tint. onAttachedToWindow applies it again when the flag is on but no button tint is
 * set.
 */
package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.widget.BaseCheckBox;

import com.google.android.material.color.MaterialColors;
import com.talhainc.koster_sms.R;

public final class ThemeTintCheckBox extends BaseCheckBox {
    /**
     * The rows line up by index with the colors array built below. A ColorStateList uses the first
     * row that matches, and a negated attribute means that state is absent.
     */
    public static final int[][] STATE_TINT_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public ThemeTintCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on the first call and reused afterwards, so the theme is read only once per view.
        if (this.tintList == null) {
            int[] colors = new int[4];
            int checkedColor = MaterialColors.getColor(this, R.color.colorControlActivated);
            int uncheckedColor = MaterialColors.getColor(this, R.color.colorOnSurface);
            int baseColor = MaterialColors.getColor(this, R.color.colorSurface);
            // layer draws the second color over baseColor at the given alpha. Enabled and checked
            // uses the full checked color, enabled and unchecked uses 0.54 of the on-surface
            // color, and both disabled rows use 0.38.
            colors[0] = MaterialColors.layer(baseColor, checkedColor, 1.0f);
            colors[1] = MaterialColors.layer(baseColor, uncheckedColor, 0.54f);
            colors[2] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
            colors[3] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
            this.tintList = new ColorStateList(STATE_TINT_STATES, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only acts while no button tint is set, so a tint assigned in the meantime is left in
        // place.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears the button tint entirely; it does not restore any
            // earlier tint.
            setButtonTintList(null);
        }
    }
}
