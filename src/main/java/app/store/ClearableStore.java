package app.store;

import androidx.lifecycle.ViewModel;

import app.collection.IndexedArray;
import app.factory.StoreFactory;

public final class ClearableStore extends ViewModel {

    public static final StoreFactory FACTORY = new StoreFactory();
    public final IndexedArray entries = new IndexedArray();

    /**
     * Clearing succeeds only when the store is empty; any stored entry makes it throw
     * ClassCastException before anything is reset.
     */
    @Override
    public final void onCleared() {
        IndexedArray array = this.entries;
        int size = array.size;
        if (size > 0) {
            // A stored entry can never be cast to the expected entry type
            array.values[0].getClass();
            throw new ClassCastException();
        }
        // Reached only with size zero, so the loop never runs and only size is reset.
        Object[] values = array.values;
        for (int index = 0; index < size; index++) {
            values[index] = null;
        }
        array.size = 0;
    }
}
