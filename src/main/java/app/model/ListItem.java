/*
 * Pairs a category name with the drawable resource shown for it; both are fixed once built.
 */
package app.model;

/** One status category and its image. */
public final class ListItem {

    public final String name;
    public final int imageRes;

    public ListItem(String name, int imageRes) {
        this.name = name;
        this.imageRes = imageRes;
    }
}
