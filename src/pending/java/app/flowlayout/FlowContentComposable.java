/*
 * Stores every argument of a flow column or flow row call, including an overflow setting, so
 * invoke can repeat the call later with the same values. Each constructor fixes the id and the
 * concrete types held in the shared fields: the first takes a vertical arrangement, a horizontal
 * alignment and a column overflow and sets id 0, and the second takes the row equivalents and sets
 * id 1. invoke casts the shared fields back according to the id, then calls FlowColumn or FlowRow.
 */
package app.flowlayout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowContentComposable implements Function2 {
    // 0 renders a FlowColumn, 1 a FlowRow
    public final int $lambdaId;
    /**
     * Holds an Alignment.Horizontal for id 0 and an Alignment.Vertical for id 1. invoke casts by
     * id, and the constructor that sets the id is the only writer, so the cast always matches.
     */
    public final Object $alignment;
    public final Function3 $content;
    public final int $changed;
    public final Arrangement.Horizontal $horizontalArrangement;
    /**
     * Passed as the fifth argument to both FlowColumn and FlowRow.
     */
    public final int $maxItemsInEachColumn;
    public final int $maxLines;
    /**
     * Holds a FlowColumnOverflow when built with id 0 and a FlowRowOverflow with id 1; invoke
     * downcasts it on the same rule as the alignment.
     */
    public final FlowLayoutOverflow $overflow;
    public final Modifier $modifier;
    /**
     * Passed unchanged as the last layout argument, unlike $changed, which gets bit 0 set and goes
     * through updateChangedFlags first.
     */
    public final int $updateChangedFlags;
    public final Arrangement.Vertical $verticalArrangement;

    /**
     * Column constructor. Arguments in order: modifier, vertical arrangement, horizontal
     * arrangement, horizontal alignment, item limit, line limit, column overflow, content, change
     * flags and the final flags value.
     */
    public FlowContentComposable(Modifier modifier, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Alignment.Horizontal horizontal2, int i, int i2, FlowColumnOverflow flowColumnOverflow, Function3 function3, int i3, int i4) {
        this.$lambdaId = 0;
        this.$modifier = modifier;
        this.$verticalArrangement = vertical;
        this.$horizontalArrangement = horizontal;
        this.$alignment = horizontal2;
        this.$maxItemsInEachColumn = i;
        this.$maxLines = i2;
        this.$overflow = flowColumnOverflow;
        this.$content = function3;
        this.$changed = i3;
        this.$updateChangedFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$lambdaId;
        int i2 = this.$changed;
        FlowLayoutOverflow flowLayoutOverflow = this.$overflow;
        Object obj3 = this.$alignment;
        switch (i) {
            case 0:
                Alignment.Horizontal horizontal = (Alignment.Horizontal) obj3;
                FlowColumnOverflow flowColumnOverflow = (FlowColumnOverflow) flowLayoutOverflow;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CrossAxisAlignment crossAxisAlignment = FlowLayoutKt.a;
                // FlowColumn takes the vertical arrangement before the horizontal one, while the
                // FlowRow call below takes them the other way round, so the two calls are not
                // interchangeable.
                FlowLayoutKt.FlowColumn(this.$modifier, this.$verticalArrangement, this.$horizontalArrangement, horizontal, this.$maxItemsInEachColumn, this.$maxLines, flowColumnOverflow, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.$updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Alignment.Vertical vertical = (Alignment.Vertical) obj3;
                FlowRowOverflow flowRowOverflow = (FlowRowOverflow) flowLayoutOverflow;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                CrossAxisAlignment crossAxisAlignment2 = FlowLayoutKt.a;
                FlowLayoutKt.FlowRow(this.$modifier, this.$horizontalArrangement, this.$verticalArrangement, vertical, this.$maxItemsInEachColumn, this.$maxLines, flowRowOverflow, this.$content, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.$updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Row constructor. It has the same shape as the column one, but the horizontal arrangement
     * comes first, the alignment is vertical and the overflow is a FlowRowOverflow; it sets id 1.
     */
    public FlowContentComposable(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical vertical2, int i, int i2, FlowRowOverflow flowRowOverflow, Function3 function3, int i3, int i4) {
        this.$lambdaId = 1;
        this.$modifier = modifier;
        this.$horizontalArrangement = horizontal;
        this.$verticalArrangement = vertical;
        this.$alignment = vertical2;
        this.$maxItemsInEachColumn = i;
        this.$maxLines = i2;
        this.$overflow = flowRowOverflow;
        this.$content = function3;
        this.$changed = i3;
        this.$updateChangedFlags = i4;
    }
}
