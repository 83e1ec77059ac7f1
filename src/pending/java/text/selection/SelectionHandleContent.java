/*
 * Composable content that draws one selection handle by forwarding its captured arguments to
 * SelectionHandle. This lets a recompose scope redraw the handle later with the same inputs.
 */
package text.selection;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandleContent implements Function2 {
    public final Modifier $modifier;
    public final float $handleReferencePoint;
    public final ResolvedTextDirection $direction;
    public final boolean $handlesCrossed;
    public final boolean $isStartHandle;
    public final long $lineHeight;
    public final OffsetProvider $offsetProvider;
    /**
     * $$changed holds the caller's changed flags, and $$default is handed unchanged to
     * SelectionHandle as its defaults mask.
     */
    public final int $$changed;
    public final int $$default;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are combined with 1 and passed through updateChangedFlags before the
        // call, rather than passing the caller's raw value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The argument order differs from the constructor: lineHeight and handleReferencePoint
        // follow handlesCrossed, and modifier comes just before the composer.
        AndroidSelectionHandles_androidKt.SelectionHandle_wLIcFTc(this.$offsetProvider, this.$isStartHandle, this.$direction, this.$handlesCrossed, this.$lineHeight, this.$handleReferencePoint, this.$modifier, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }

    public SelectionHandleContent(OffsetProvider offsetProvider, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long lineHeight, float handleReferencePoint, Modifier modifier, int changed, int defaults) {
        this.$offsetProvider = offsetProvider;
        this.$isStartHandle = isStartHandle;
        this.$direction = direction;
        this.$handlesCrossed = handlesCrossed;
        this.$lineHeight = lineHeight;
        this.$handleReferencePoint = handleReferencePoint;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
