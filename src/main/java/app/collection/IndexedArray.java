/*
 * Starts with room for ten entries; size tracks how many slots are in use.
 */
package app.collection;

/** Entries by index; size counts those in use. */
public final class IndexedArray {

    public int size;
    public Object[] values = new Object[10];
}
