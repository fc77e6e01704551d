/*
 * Keeps a list of entries in a ViewModel and empties that list when the ViewModel is cleared.
 */
package app.store;

import androidx.lifecycle.ViewModel;

import app.collection.IndexedArray;
import app.factory.StoreFactory;

public final class ClearableStore extends ViewModel {

    public static final StoreFactory FACTORY = new StoreFactory();
    public final IndexedArray entries = new IndexedArray();

    /**
     * Drops every stored entry and resets the size.
     */
    @Override
    public final void onCleared() {
        IndexedArray array = this.entries;
        int size = array.size;
        Object[] values = array.values;
        // Only the first size slots are nulled, which drops the store's references to the values
        // so they can be collected; the array keeps its length.
        for (int index = 0; index < size; index++) {
            values[index] = null;
        }
        array.size = 0;
    }
}
