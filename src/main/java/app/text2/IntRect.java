/*
 * Immutable integer rectangle whose constructor takes left, top, right, bottom in that order,
 * unlike the field declaration order.
 */
package app.text2;

public final class IntRect {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
