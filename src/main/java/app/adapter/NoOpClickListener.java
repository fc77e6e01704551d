/*
 * Consumes clicks without doing anything; PhotoAdapter sets it on each photo view.
 */
package app.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
