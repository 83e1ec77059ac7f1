/*
 * Immutable pair of two long values; both constructors store first and second unchanged in public
 * final fields.
 */
package app.geometry;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public LongPair(long first, long second, int i) {
        this.first = first;
        this.second = second;
    }
}
