/*
 * Wraps a single object in a final field fixed at construction.
 */
package app.debug;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
