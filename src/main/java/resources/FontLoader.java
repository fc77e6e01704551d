/*
 * Loads a font resource by id through Resources.getFont, which needs Android O or later.
 */
package resources;

import android.content.Context;
import android.graphics.Typeface;

/** Loads a bundled font resource. */
public final class FontLoader {

    public static Typeface load(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
