/*
 * Applies the spinner's chosen typeface to the preview text. Each spinner position from 0 to 7
 * names one bundled font resource, loaded through FontLoader with the host activity as context;
 * any other position leaves the typeface as it is. When the spinner reports no selection, it is
 * moved back to its first entry.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.talhainc.koster_sms.R;

import resources.FontLoader;

public final class FontSelectedListener implements AdapterView.OnItemSelectedListener {

    public final StatusHost host;
    public final TextStyleViewHolder holder;

    public FontSelectedListener(StatusHost host, TextStyleViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Positions are matched to fonts only by index, so the spinner's entries must stay in this
        // same order; for example, selecting position 5 loads R.font.roboto.
        if (position == 0) {

            Typeface typeface = FontLoader.load(
                    host.activity,
                    R.font.khand_bold
            );

            holder.previewText.setTypeface(typeface);

        } else if (position == 1) {

            Typeface typeface = FontLoader.load(
                    host.activity,
                    R.font.baloo2_semibold
            );

            holder.previewText.setTypeface(typeface);

        } else if (position == 2) {

            Typeface typeface = FontLoader.load(
                    host.activity,
                    R.font.gabriela_regular
            );

            holder.previewText.setTypeface(typeface);

        } else if (position == 3) {

            Typeface typeface = FontLoader.load(
                    host.activity,
                    R.font.gloria
            );

            holder.previewText.setTypeface(typeface);

        } else if (position == 4) {

            Typeface typeface = FontLoader.load(
                    host.activity,
                    R.font.oi_regular
            );

            holder.previewText.setTypeface(typeface);

        } else if (position == 5) {

            Typeface typeface = FontLoader.load(
                    host.activity,
                    R.font.roboto
            );

            holder.previewText.setTypeface(typeface);

        } else if (position == 6) {

            Typeface typeface = FontLoader.load(
                    host.activity,
                    R.font.ubuntu_regular
            );

            holder.previewText.setTypeface(typeface);

        } else if (position == 7) {

            Typeface typeface = FontLoader.load(
                    host.activity,
                    R.font.bree_serif_regular
            );

            holder.previewText.setTypeface(typeface);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Position 0 is the entry that onItemSelected maps to khand_bold.
        holder.fontSpinner.setSelection(0);
    }
}
