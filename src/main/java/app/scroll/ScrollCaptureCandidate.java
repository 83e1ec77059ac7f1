/*
 * Record, held in final fields, of a semantics node found as a possible scroll-capture target,
 * along with its nesting depth, viewport bounds and layout coordinates; toString prints all four
 * for debugging.
 */
package app.scroll;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

public final class ScrollCaptureCandidate {
    public final SemanticsNode node;
    public final int depth;
    /**
     * toString labels this field viewportBoundsInWindow, so log output shows that name rather than
     * the field name.
     */
    public final IntRect viewportBounds;
    public final LayoutCoordinates coordinates;

    public ScrollCaptureCandidate(SemanticsNode node, int depth, IntRect viewportBounds, LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    /**
     * Output looks like ScrollCaptureCandidate(node=..., depth=2, viewportBoundsInWindow=...,
     * coordinates=...), with each part taken from that object's own toString.
     */
    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("ScrollCaptureCandidate(node=");
        stringbuilder.append(node);
        stringbuilder.append(", depth=");
        stringbuilder.append(depth);
        stringbuilder.append(", viewportBoundsInWindow=");
        stringbuilder.append(viewportBounds);
        stringbuilder.append(", coordinates=");
        stringbuilder.append(coordinates);
        stringbuilder.append(')');
        return stringbuilder.toString();
    }
}
