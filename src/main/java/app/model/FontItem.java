/*
 * Holds the file name that download URLs append to a gallery folder.
 */
package app.model;

/** One image file of a content server gallery. */
public final class FontItem {

    public final String fileName;

    public FontItem(String fileName) {
        this.fileName = fileName;
    }
}
