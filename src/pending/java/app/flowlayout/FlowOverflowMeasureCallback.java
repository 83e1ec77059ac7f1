/*
 * Records a measured overflow placeable into a shared FlowLayoutOverflowState. invoke asks the
 * line measure policy for the placeable's main-axis and cross-axis sizes, packs them into an
 * IntIntPair and stores both the pair and the placeable in the state. Id 0 writes j and g and any
 * other id writes k and i, so two instances with different ids can feed one state without
 * overwriting each other.
 */
package app.flowlayout;

import androidx.collection.IntIntPair;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowOverflowMeasureCallback implements Function1 {
    // selects which pair of overflow state slots receives the measured placeable
    public final int $lambdaId;
    public final FlowLineMeasurePolicy $policy;
    public final FlowLayoutOverflowState $state;

    /**
     * Arguments in order: the state to write, the policy that measures, then the id.
     */
    public FlowOverflowMeasureCallback(FlowLayoutOverflowState flowLayoutOverflowState, FlowLineMeasurePolicy flowLineMeasurePolicy, int i) {
        this.$lambdaId = i;
        this.$state = flowLayoutOverflowState;
        this.$policy = flowLineMeasurePolicy;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$lambdaId;
        Placeable placeable = (Placeable) obj;
        switch (i) {
            case 0:
                int mainAxisSize;
                int crossAxisSize;
                // A null placeable is allowed and records sizes 0 and 0. The pair then becomes (0,
                // 0) and the stored placeable becomes null together, so no size from an earlier
                // call is left behind.
                if (placeable != null) {
                    mainAxisSize = this.$policy.mainAxisSize(placeable);
                    crossAxisSize = this.$policy.crossAxisSize(placeable);
                } else {
                    mainAxisSize = 0;
                    crossAxisSize = 0;
                }
                // The main-axis size goes first in the pair and the cross-axis size second. For a
                // placeable the policy measures as 120 on the main axis and 40 on the cross axis,
                // the pair is (120, 40).
                IntIntPair intIntPair = IntIntPair.box_impl(IntIntPair.constructor_impl_2(mainAxisSize, crossAxisSize));
                FlowLayoutOverflowState flowLayoutOverflowState = this.$state;
                flowLayoutOverflowState.j = intIntPair;
                flowLayoutOverflowState.g = placeable;
                return Unit.INSTANCE;
            default:
                int mainAxisSize2;
                int crossAxisSize2;
                if (placeable != null) {
                    mainAxisSize2 = this.$policy.mainAxisSize(placeable);
                    crossAxisSize2 = this.$policy.crossAxisSize(placeable);
                } else {
                    mainAxisSize2 = 0;
                    crossAxisSize2 = 0;
                }
                IntIntPair intIntPair2 = IntIntPair.box_impl(IntIntPair.constructor_impl_2(mainAxisSize2, crossAxisSize2));
                FlowLayoutOverflowState flowLayoutOverflowState2 = this.$state;
                // Same steps as case 0, but the results land in k and i, leaving j and g
                // untouched.
                flowLayoutOverflowState2.k = intIntPair2;
                flowLayoutOverflowState2.i = placeable;
                return Unit.INSTANCE;
        }
    }
}
