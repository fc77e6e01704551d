package app.factory;

/** The factory that ClearableStore is made by. */
public final class StoreFactory {
}
