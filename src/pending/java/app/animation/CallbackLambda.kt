/*
 * Bundles several unrelated callbacks into one function object. Kind picks the branch, target
 * carries a captured object and arg a captured integer. Each branch casts target and value to the
 * types it expects, so a mismatched pairing fails with a cast exception when called. Branches
 * cover a length-capped text update, a list insertion, nested prefetch for lazy lists and grids,
 * grid line-size reporting, an IME replacement with a cursor move, and placing a list of
 * placeables.
 */
package app.animation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.imeReplace
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextRange
import placement.PlacementOffsets

class CallbackLambda(val arg: Int, val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Takes the same values with target first and arg second, then forwards them in the primary
     * constructor's order.
     */
    constructor(target: Any?, arg: Int, kind: Int) : this(arg, target, kind)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val state = target as MutableState<String>
                val s = value as String
                // Inputs longer than arg are dropped and the state keeps its old value: with arg
                // 4, "abcd" is stored but "abcde" is ignored.
                if (s.length <= arg) {
                    state.value = s
                }
                return Unit
            }
            1 -> {
                val collection = target as Collection<Any?>
                val list = value as MutableList<Any?>
                // Inserts the whole target collection at index arg and returns the Boolean from
                // addAll; an arg below zero or beyond the list size throws.
                return list.addAll(arg, collection)
            }
            2 -> {
                val state = target as LazyListState
                val scope = value as NestedPrefetchScope
                val strategy = state.prefetchStrategy
                // Enter and leave a non-observable snapshot around the prefetch
                val currentThreadSnapshot = Snapshot.Companion.getCurrentThreadSnapshot()
                // The read observer is saved before switching so restoreNonObservable can
                // reinstate it, and the finally block restores it even when onNestedPrefetch
                // throws.
                val readObserver = currentThreadSnapshot?.readObserver
                val nonObservableSnapshot = Snapshot.Companion.makeCurrentNonObservable(currentThreadSnapshot)
                try {
                    strategy.onNestedPrefetch(scope, arg)
                } finally {
                    Snapshot.Companion.restoreNonObservable(
                        currentThreadSnapshot,
                        nonObservableSnapshot,
                        readObserver,
                    )
                }
                return Unit
            }
            3 -> {
                val callback = target as Function2<Int, Int, Unit>
                val scope = value as LazyGridPrefetchResultScope
                val count = scope.lineItemCount
                // Int.MIN_VALUE acts as a sentinel: if the line has no items the loop never runs
                // and the callback is skipped.
                var maxSize = Int.MIN_VALUE
                for (i in 0 until count) {
                    val size = scope.getMainAxisSize(i)
                    val items = IntArray(0)
                    maxSize = maxOf(maxSize, size, *items)
                }
                if (maxSize != Int.MIN_VALUE) {
                    // Reports the line's largest main-axis size together with arg; for example,
                    // sizes 40, 55 and 30 give callback(arg, 55).
                    callback(arg, maxSize)
                }
                return Unit
            }
            4 -> {
                val state = target as LazyGridState
                val scope = value as NestedPrefetchScope
                val strategy = state.prefetchStrategy
                // Enter and leave a non-observable snapshot around the prefetch
                val currentThreadSnapshot = Snapshot.Companion.getCurrentThreadSnapshot()
                val readObserver = currentThreadSnapshot?.readObserver
                val nonObservableSnapshot = Snapshot.Companion.makeCurrentNonObservable(currentThreadSnapshot)
                try {
                    strategy.onNestedPrefetch(scope, arg)
                } finally {
                    Snapshot.Companion.restoreNonObservable(
                        currentThreadSnapshot,
                        nonObservableSnapshot,
                        readObserver,
                    )
                }
                return Unit
            }
            5 -> {
                val s = target as String
                val buffer = value as TextFieldBuffer
                // Replace the composition if there is one, otherwise the selection
                val composition = buffer.composition
                if (composition != null) {
                    buffer.imeReplace(composition.start, composition.end, s)
                } else {
                    val selection = buffer.selection
                    buffer.imeReplace(selection.start, selection.end, s)
                }
                // Move the cursor relative to the inserted text
                val selectionStart = buffer.selection.start
                // A positive arg moves to the selection start plus arg minus one, and a zero or
                // negative arg also subtracts the inserted length. For example, start 10 with "ab"
                // gives 11 for arg 2 and 7 for arg -1, and the result is then clamped to the
                // buffer bounds.
                val position = (
                    if (arg > 0) selectionStart + arg - 1 else selectionStart + arg - s.length
                ).coerceIn(0, buffer.length)
                val range = TextRange(position)
                buffer.selection = range
                return Unit
            }
            else -> {
                // Places every placeable in list order at x 0, with y taken from
                // PlacementOffsets.verticalOffset; placeRelative mirrors x in right-to-left
                // layouts.
                val list = target as ArrayList<Placeable>
                val scope = value as Placeable.PlacementScope
                val placeables = list
                val size = placeables.size
                for (i in 0 until size) {
                    val item = placeables[i]
                    scope.run { item.placeRelative(0, PlacementOffsets.verticalOffset(arg, 2, item)) }
                }
                return Unit
            }
        }
    }
}
