package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.widget.BaseCheckBox;

import com.bumptech.glide.d_2;

public final class ThemeTintCheckBox extends BaseCheckBox {
    /**
     * Row order matches the colors indexes in getMaterialThemeColorsTintList: enabled checked,
     * enabled unchecked, disabled checked, disabled unchecked.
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
        // Built once and cached, so colors read later from the theme are not picked up.
        if (this.tintList == null) {
            int[] colors = new int[4];
            int checkedColor = d_2.s(this, 2130968834);
            int uncheckedColor = d_2.s(this, 2130968853);
            int baseColor = d_2.s(this, 2130968876);
            colors[0] = d_2.I(baseColor, 1.0f, checkedColor);
            colors[1] = d_2.I(baseColor, 0.54f, uncheckedColor);
            // Both disabled entries use the same factor and unchecked color, so checked and
            // unchecked look identical when disabled.
            colors[2] = d_2.I(baseColor, 0.38f, uncheckedColor);
            colors[3] = d_2.I(baseColor, 0.38f, uncheckedColor);
            this.tintList = new ColorStateList(STATE_TINT_STATES, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies the cached tint only when no other tint list has been set.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Clears any button tint, including one set from outside this class.
            setButtonTintList(null);
        }
    }
}
