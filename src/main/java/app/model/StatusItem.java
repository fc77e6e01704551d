/*
 * Immutable status; ids such as 1-2 come from AppUtils and are reused as database keys.
 */
package app.model;

/** One status text; id keys it in the favourite table. */
public final class StatusItem {

    public final String id;
    public final String title;

    public StatusItem(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
