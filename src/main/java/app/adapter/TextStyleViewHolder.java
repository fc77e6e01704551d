/*
 * Holds the views of one styled status card. captureArea is the region that ImageActionListener
 * and ShareMenuListener turn into a bitmap. The other listeners in this package change
 * previewText, sizeLabel, slideImage, likeButton and fontSpinner.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class TextStyleViewHolder extends BaseViewHolder {

    public RelativeLayout captureArea;
    public LinearLayout sizePanel, fontPanel, colorPanel, actionPanel;

    public TextView previewText, sizeLabel, caption;

    public ImageView slideImage, likeButton;

    public Spinner fontSpinner;

    public SeekBar sizeSeekBar;

    public TextStyleViewHolder(View itemView) {
        super(itemView);
    }
}
