/*
 * Serves as one of two Compose pager callbacks, chosen by kind. Kind 0 applies a scroll delta to a
 * PagerState and returns how much was consumed; any other kind schedules nested prefetch
 * precomposition. The scroll path carries sub-pixel leftovers across calls in the state and clamps
 * the target offset to the state's bounds. It then either shifts the current measure result in
 * place or falls back to a full remeasure. Both paths read and write the shared PagerState fields
 * directly.
 */
package app.pager;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator;
import androidx.compose.foundation.pager.PagerMeasureResult;
import androidx.compose.foundation.pager.PagerScrollPositionKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.Remeasurement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerScrollAction implements Function1 {
    public final PagerState state;
    public final int kind;

    public PagerScrollAction(PagerState pagerState, int kind) {
        this.kind = kind;
        this.state = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind is fixed at construction. Kind 0 expects a Float argument and every other value
        // expects a NestedPrefetchScope, so a mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Scroll by the given delta and return the amount actually consumed
                float floatValue = ((Float) obj).floatValue();
                PagerState pagerState = this.state;
                long currentAbsoluteScrollOffset = PagerScrollPositionKt.currentAbsoluteScrollOffset(pagerState);
                // The leftover fraction from earlier calls is added before rounding, and the new
                // fraction is written back to i. Example: with i = 0.3 and a delta of 2.4, total
                // is 2.7; when that rounds to 3, i becomes -0.3.
                float total = pagerState.i + floatValue;
                long roundToLong = app.math.FloatRounding.roundToLong(total);
                pagerState.i = total - ((float) roundToLong);
                // A near-zero delta is reported as fully consumed without moving anything. This
                // check comes after the remainder update above, so such deltas still accumulate in
                // i.
                if (Math.abs(floatValue) < 0.0001f) {
                    return Float.valueOf(floatValue);
                }
                long target = currentAbsoluteScrollOffset + roundToLong;
                // The target is clamped into h..g. Example: with an offset of 100, a rounded delta
                // of 50, h = 0 and g = 120, target 150 becomes 120, consumed is 20 and clamped is
                // true.
                long coerceIn = kotlin.ranges.RangesKt.coerceIn(target, pagerState.h, pagerState.g);
                boolean clamped = target != coerceIn;
                long consumed = coerceIn - currentAbsoluteScrollOffset;
                float consumedFloat = (float) consumed;
                // j records the consumed amount even when it is zero.
                pagerState.j = consumedFloat;
                // J and K are updated only when something actually moved, so a zero step keeps the
                // previous direction flags.
                if (Math.abs(consumed) != 0) {
                    pagerState.J.setValue(consumedFloat > 0.0f);
                    pagerState.K.setValue(consumedFloat < 0.0f);
                }
                PagerMeasureResult pagerMeasureResult = (PagerMeasureResult) pagerState.r.getValue();
                int delta = (int) consumed;
                // The measure result is shifted by the negated consumed amount. A null return
                // means the shift cannot be applied to that result without measuring again.
                PagerMeasureResult result = pagerMeasureResult.copyWithScrollDeltaWithoutRemeasure(-delta);
                if (result != null) {
                    // The second cached result must accept the same delta, otherwise fall back to a full remeasure
                    PagerMeasureResult cached = pagerState.b;
                    if (cached != null) {
                        PagerMeasureResult cachedResult = cached.copyWithScrollDeltaWithoutRemeasure(-delta);
                        if (cachedResult != null) {
                            pagerState.b = cachedResult;
                        } else {
                            result = null;
                        }
                    }
                }
                // Fast path: the shifted result is applied directly, scope F is invalidated and m
                // is incremented.
                if (result != null) {
                    pagerState.applyMeasureResult$foundation_release(result, pagerState.a, true);
                    ObservableScopeInvalidator.invalidateScope_impl(pagerState.F);
                    pagerState.m++;
                } else {
                    // Slow path: the delta goes to d, a remeasure is forced if a Remeasurement is
                    // attached, and l is incremented instead of m.
                    pagerState.d.applyScrollDelta(delta);
                    Remeasurement remeasurement = pagerState.getRemeasurement$foundation_release();
                    if (remeasurement != null) {
                        remeasurement.forceRemeasure();
                    }
                    pagerState.l++;
                }
                // An unclamped scroll reports the full requested float delta, fraction included. A
                // clamped scroll reports only the integer distance actually moved, which is 20 in
                // the example above.
                return Float.valueOf(clamped ? (float) consumed : floatValue);
            default:
                // Schedule nested prefetch without recording snapshot reads
                NestedPrefetchScope nestedPrefetchScope = (NestedPrefetchScope) obj;
                PagerState prefetchState = this.state;
                Snapshot.Companion companion = Snapshot.Companion;
                Snapshot currentThreadSnapshot = companion.getCurrentThreadSnapshot();
                Function1 readObserver = currentThreadSnapshot != null ? currentThreadSnapshot.getReadObserver() : null;
                // Scheduling runs with reads untracked, so reading e here does not register a read
                // with the current snapshot's observer.
                Snapshot makeCurrentNonObservable = companion.makeCurrentNonObservable(currentThreadSnapshot);
                try {
                    nestedPrefetchScope.schedulePrecomposition(prefetchState.e);
                    return Unit.INSTANCE;
                } finally {
                    // Restoring in finally puts back the previous snapshot and its read observer
                    // even if scheduling throws.
                    companion.restoreNonObservable(currentThreadSnapshot, makeCurrentNonObservable, readObserver);
                }
        }
    }
}
