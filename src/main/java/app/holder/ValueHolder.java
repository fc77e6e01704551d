/*
 * Pairs two untyped values with a kind; the two-argument constructor leaves both values null for
 * the caller to fill.
 */
package app.holder;

/** Two values held together for its kind. */
public final class ValueHolder {

    public final int kind;
    public Object first;
    public Object second;

    public ValueHolder(int kind, boolean empty) {
        this.kind = kind;
    }

    public ValueHolder(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
