/*
 * Subcomposes flow layout content on demand inside a SubcomposeMeasureScope. With id 0, invoke
 * takes an item index and its FlowLineInfo and returns that item's measurables. With id 1, it
 * takes a Boolean and a number and returns the first measurable of a chosen slot, or null. The two
 * constructors differ only in argument order, and that order is what sets the id.
 */
package app.flowlayout;

import androidx.compose.foundation.layout.FlowLineInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class FlowSubcomposeCallback implements Function2 {
    // 0 subcomposes a line item, 1 the overflow indicator
    public final int $lambdaId;
    public final androidx.compose.foundation.layout.s $scope;
    public final SubcomposeMeasureScope $measureScope;

    /**
     * Scope first and measure scope second gives id 1; the reversed order in the second
     * constructor gives id 0.
     */
    public FlowSubcomposeCallback(androidx.compose.foundation.layout.s scope, SubcomposeMeasureScope subcomposeMeasureScope) {
        this.$lambdaId = 1;
        this.$scope = scope;
        this.$measureScope = subcomposeMeasureScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$lambdaId;
        androidx.compose.foundation.layout.s scope = this.$scope;
        switch (i) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                FlowLineInfo flowLineInfo = (FlowLineInfo) obj2;
                // Wraps a FlowItemComposable for this index in a tracked composable lambda with a
                // fixed key. The index itself is the subcompose slot id, so the same index maps to
                // the same slot on each measure pass.
                ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-195060736, true, new FlowItemComposable(scope, intValue, flowLineInfo, 0));
                return this.$measureScope.subcompose(Integer.valueOf(intValue), (Function2<? super Composer, ? super Integer, Unit>) (Function2) lambda);
            default:
                int intValue2 = ((Number) obj2).intValue();
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // A true flag picks element 0 of scope.k and false picks element 1. getOrNull
                // yields null when the list is too short, and then nothing is subcomposed and null
                // is returned.
                Function2 function2 = (Function2) CollectionsKt___CollectionsKt.getOrNull(scope.k, booleanValue ? 0 : 1);
                Measurable measurable = null;
                if (function2 != null) {
                    SubcomposeMeasureScope subcomposeMeasureScope = this.$measureScope;
                    // The slot id concatenates the flag, scope.g and the number: false with number
                    // 2 gives "false" + g + "2". The first measurable is returned, or null when
                    // subcompose yields an empty list.
                    measurable = (Measurable) CollectionsKt___CollectionsKt.getOrNull(subcomposeMeasureScope.subcompose("" + booleanValue + scope.g + intValue2, function2), 0);
                }
                return measurable;
        }
    }

    /**
     * Measure scope first and scope second selects id 0, the per-item branch.
     */
    public FlowSubcomposeCallback(SubcomposeMeasureScope subcomposeMeasureScope, androidx.compose.foundation.layout.s scope) {
        this.$lambdaId = 0;
        this.$measureScope = subcomposeMeasureScope;
        this.$scope = scope;
    }
}
