/*
 * Holds the card, image and label views of one category row; StatusAdapter.onCreateViewHolder
 * fills them and onBindViewHolder writes to them.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import recycler.BaseViewHolder;

public final class StatusViewHolder extends BaseViewHolder {

    public MaterialCardView card;
    public ImageView image;
    public TextView text;

    public StatusViewHolder(View itemView) {
        super(itemView);
    }
}
