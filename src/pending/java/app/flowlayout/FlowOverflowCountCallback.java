/*
 * Gives callers a deferred read of a count held by the overflow scope. Nothing is cached: each
 * invoke asks the scope's b field again and boxes the result as an Integer, so the value matches
 * the moment of the call.
 */
package app.flowlayout;

import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class FlowOverflowCountCallback implements Function0 {
    // 0 reports the item count, anything else the number of items shown
    public final int $lambdaId;
    public final FlowColumnOverflowScopeImpl $scopeImpl;

    /**
     * The scope comes first and the id second; any id other than 0 takes the shown-items branch.
     */
    public FlowOverflowCountCallback(FlowColumnOverflowScopeImpl flowColumnOverflowScopeImpl, int i) {
        this.$lambdaId = i;
        this.$scopeImpl = flowColumnOverflowScopeImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$lambdaId) {
            case 0:
                return Integer.valueOf(this.$scopeImpl.b.getItemCount$foundation_layout());
            default:
                return Integer.valueOf(this.$scopeImpl.b.getItemShown$foundation_layout());
        }
    }
}
