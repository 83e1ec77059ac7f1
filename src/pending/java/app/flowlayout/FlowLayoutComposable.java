/*
 * Stores every argument of a flow column or flow row call that has no overflow setting, so invoke
 * can repeat the call later with the same values. The constructor chosen fixes the id. The one
 * taking a vertical arrangement first and a horizontal alignment sets 0, and the one taking a
 * horizontal arrangement first and a vertical alignment sets 1. invoke uses the id to cast the
 * stored alignment and calls FlowColumn or FlowRow with the captured values and flags.
 */
package app.flowlayout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutComposable implements Function2 {
    // 0 renders a FlowColumn, 1 a FlowRow
    public final int $lambdaId;
    /**
     * An Alignment.Horizontal when built by the first constructor and an Alignment.Vertical when
     * built by the second; invoke relies on the id to cast it correctly.
     */
    public final Object $alignment;
    public final Function3 $content;
    /**
     * Caller's change flags. Each invoke passes them with bit 0 set through updateChangedFlags,
     * while $updateChangedFlags goes through untouched.
     */
    public final int $changed;
    public final Arrangement.Horizontal $horizontalArrangement;
    public final int $maxItemsInEachColumn;
    public final int $maxLines;
    public final Modifier $modifier;
    public final int $updateChangedFlags;
    public final Arrangement.Vertical $verticalArrangement;

    /**
     * Arguments in order: modifier, vertical arrangement, horizontal arrangement, horizontal
     * alignment, item limit, line limit, content, change flags and the final flags value.
     */
    public FlowLayoutComposable(Modifier modifier, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Alignment.Horizontal horizontal2, int i, int i2, Function3 function3, int i3, int i4) {
        this.$lambdaId = 0;
        this.$modifier = modifier;
        this.$verticalArrangement = vertical;
        this.$horizontalArrangement = horizontal;
        this.$alignment = horizontal2;
        this.$maxItemsInEachColumn = i;
        this.$maxLines = i2;
        this.$content = function3;
        this.$changed = i3;
        this.$updateChangedFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$lambdaId;
        int i2 = this.$changed;
        Object obj3 = this.$alignment;
        switch (i) {
            case 0:
                Alignment.Horizontal horizontal = (Alignment.Horizontal) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CrossAxisAlignment crossAxisAlignment = FlowLayoutKt.a;
                // Same argument sequence as the FlowRow call below, except that the two
                // arrangements swap places and the vertical one comes first here.
                FlowLayoutKt.FlowColumn(this.$modifier, this.$verticalArrangement, this.$horizontalArrangement, horizontal, this.$maxItemsInEachColumn, this.$maxLines, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.$updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Alignment.Vertical vertical = (Alignment.Vertical) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                CrossAxisAlignment crossAxisAlignment2 = FlowLayoutKt.a;
                FlowLayoutKt.FlowRow(this.$modifier, this.$horizontalArrangement, this.$verticalArrangement, vertical, this.$maxItemsInEachColumn, this.$maxLines, this.$content, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.$updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Row form: horizontal arrangement first and a vertical alignment, with id 1, so invoke takes
     * the FlowRow branch.
     */
    public FlowLayoutComposable(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical vertical2, int i, int i2, Function3 function3, int i3, int i4) {
        this.$lambdaId = 1;
        this.$modifier = modifier;
        this.$horizontalArrangement = horizontal;
        this.$verticalArrangement = vertical;
        this.$alignment = vertical2;
        this.$maxItemsInEachColumn = i;
        this.$maxLines = i2;
        this.$content = function3;
        this.$changed = i3;
        this.$updateChangedFlags = i4;
    }
}
