/*
 * Ties the size seek bar to the preview text: each progress change sets the text size and shows
 * the number in the size label.
 */
package app.adapter;

import android.widget.SeekBar;

public final class TextSizeListener implements SeekBar.OnSeekBarChangeListener {

    public final StatusHost host;
    public final TextStyleViewHolder holder;

    public TextSizeListener(StatusHost host, TextStyleViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Negative progress is clamped to 0 for the size, but the label shows the raw value.
        // Single-argument setTextSize takes scaled pixels, so progress 24 gives 24sp text.
        int size = Math.max(progress, 0);

        holder.previewText.setTextSize(size);

        holder.sizeLabel.setText("" + progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
