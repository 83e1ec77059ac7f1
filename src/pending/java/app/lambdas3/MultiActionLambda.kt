/*
 * Bundles many unrelated one-argument callbacks into one class, where the constructor's kind picks
 * a branch of invoke and the target stays fixed for the object's life. Each branch casts the
 * target and the argument to the types it expects, then runs. A mismatched pair throws
 * ClassCastException at the first cast. The branches cover lazy list, grid and staggered-grid
 * scrolling and state creation, layout placement and inspector data, state copies for several
 * screens, and disk cache and file-system hooks. Every kind from 0 to 28 has its own branch, and
 * any other value, negatives included, falls through to the file-system branch.
 */
package app.lambdas3

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Constraints
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheetState
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheetViewModel
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordAction
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordViewModel
import com.welvetor.obbeza.feature.home.modifypassword.usecase.CheckPasswords
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceState
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel
import com.welvetor.obbeza.feature.invoice.usecase.GetInvoices
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2State
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3State
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessState
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeState
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialItem
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.model.toModel
import d0.CachedItemContent
import gesture.DragPredicateHolder
import gesture.NestedScrollingLogic
import java.io.IOException
import kotlin.math.abs
import kotlin.math.roundToInt
import okhttp3.internal.assertionsEnabled
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path

/** Shared function object whose behaviour is selected by [kind]. */
class MultiActionLambda(
    private val target: Any?,
    private val kind: Int
) : (Any) -> Any {
    /**
     * Returns whatever the chosen branch yields, so branches that only cause effects return Unit
     * explicitly.
     */
    override fun invoke(p1: Any): Any =
        when (kind) {
            // Scrolls a staggered grid by a drag delta and returns how much of it was consumed, in
            // the caller's sign.
            28 -> {
                val state = target as LazyStaggeredGridState
                // The delta is negated here and the result negated again on return, so the grid
                // state works in its own direction. For example, 10 becomes -10 internally.
                var delta = -(p1 as Float)
                val snapshotState = state.layoutInfoState
                // A delta toward an edge the grid cannot pass consumes nothing, so the branch
                // returns zero without touching pending scroll.
                if (delta < 0 && !state.canScrollForward ||
                    delta > 0 && !state.canScrollBackward
                ) {
                    delta = 0f
                } else {
                    // Any earlier drag must have left at most half a pixel pending, or this throws
                    // IllegalStateException.
                    check(abs(state.scrollToBeConsumed) <= 0.5f) { "entered drag with non-zero pending scroll" }
                    state.scrollToBeConsumed += delta
                    // Pending amounts of half a pixel or less are kept for a later call instead of
                    // being applied now.
                    if (abs(state.scrollToBeConsumed) > 0.5f) {
                        val scrollingBy = state.scrollToBeConsumed
                        // The whole-pixel amount is tried against the current layout, for example
                        // -10.4 rounds to -10.
                        val preScrollToBeConsumed = scrollingBy.roundToInt()
                        // Shifts the existing measure result without measuring again, and a null
                        // result means the shift is not possible this way.
                        var scrollResult = (snapshotState.value as LazyStaggeredGridMeasureResult)
                            .copyWithScrollDeltaWithoutRemeasure(
                                preScrollToBeConsumed,
                                updateAnimations = !state.hasLookaheadOccurred
                            )

                        if (scrollResult != null) {
                            // When an approach layout exists, it must shift by the same amount. If
                            // it cannot, the fast path is dropped for both layouts.
                            state.approachLayoutInfo?.let { result ->
                                result.copyWithScrollDeltaWithoutRemeasure(
                                    preScrollToBeConsumed,
                                    updateAnimations = true
                                )?.let {
                                    state.approachLayoutInfo = it
                                } ?: run {
                                    scrollResult = null
                                }
                            }
                        }

                        // Fast path: the shifted result is applied directly, and placement is
                        // invalidated so the items move without remeasuring.
                        if (scrollResult != null) {
                            state.applyMeasureResult(
                                scrollResult,
                                state.hasLookaheadOccurred,
                                true
                            )
                            state.placementScopeInvalidator.invalidateScope()

                            // Prefetch receives the amount actually taken, meaning the pending
                            // total before the step minus what is still pending afterwards.
                            state.notifyPrefetch(
                                scrollingBy - state.scrollToBeConsumed,
                                scrollResult
                            )
                        } else {
                            // Fallback path: a full remeasure is forced when remeasurement is
                            // available, and prefetch then uses the stored result.
                            state.remeasurement?.forceRemeasure()
                            state.notifyPrefetch(
                                scrollingBy - state.scrollToBeConsumed,
                                snapshotState.value as LazyStaggeredGridMeasureResult
                            )
                        }
                    }

                    // More than half a pixel still pending counts as unconsumed. For example, with
                    // -10 requested and -3 left over, delta becomes -7, so 7 is returned and the
                    // pending value is reset.
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        delta -= state.scrollToBeConsumed
                        state.scrollToBeConsumed = 0f
                    }
                }
                -delta
            }
            27 -> {
                // The argument must be an Int, but the same span comes back for every index.
                val span = target as StaggeredGridItemSpan
                p1 as Int
                span
            }
            // A null registry means every value counts as saveable. A non-null target of another
            // type still fails the cast.
            26 -> (target as SaveableStateRegistry?)?.canBeSaved(p1) ?: true
            // Each call wraps the pinnable item in a new dispose object.
            25 -> PinnableItemOnDispose(target as LazyLayoutPinnableItem)
            // Each call wraps the cached content in a new dispose object.
            24 -> CachedItemContentOnDispose(target as CachedItemContent)
            // The argument holds the first visible index and then the scroll offset, so a list
            // shorter than two elements throws.
            23 -> LazyGridState(
                (p1 as List<Int>)[0],
                p1[1],
                target as LazyGridPrefetchStrategy
            )
            // Same double negation as the staggered branch, so the consumed amount keeps the
            // caller's sign.
            22 -> -(target as LazyGridState).onScroll(-(p1 as Float))
            // Maps an item index to the grid line that contains it.
            21 -> (target as LazyGridSpanLayoutProvider).getLineIndexOfItem(p1 as Int)
            20 -> {
                // Fills the success screen's state from the navigation arguments, turning a
                // missing description or docking id into an empty string.
                val action = target as Screen.SellaRelSuccess
                val state = p1 as SellaRelSuccessState
                state.copy(
                    stationCode = action.stationId,
                    stationName = action.stationName,
                    description = action.description.orEmpty(),
                    dockingId = action.dockingId.orEmpty(),
                    selectedSubCategory = action.subCategory.toModel()
                )
            }
            // Same two-element layout as the grid branch: index first, then offset.
            19 -> LazyListState(
                firstVisibleItemIndex = (p1 as List<Int>)[0],
                firstVisibleItemScrollOffset = p1[1],
                prefetchStrategy = target as LazyListPrefetchStrategy
            )
            // Negates the delta for the list state and negates the consumed amount back.
            18 -> -(target as LazyListState).onScroll(-(p1 as Float))
            // Measures the item at the given index and returns it.
            17 -> (target as LazyListMeasuredItemProvider).getAndMeasure(p1 as Int)
            16 -> {
                // Copies the station and subcategory from the step 3 screen arguments into its
                // state.
                val action = target as Screen.SellaRelStep3
                val state = p1 as SellaRelStep3State
                state.copy(
                    stationCode = action.stationId,
                    stationName = action.stationName,
                    selectedSubCategory = action.subCategory.toModel()
                )
            }
            // Measures the target with fixed zero-by-zero constraints and places it at the origin.
            15 -> (p1 as Placeable.PlacementScope).run {
                place((target as Measurable).measure(Constraints.fixed(0, 0)), 0, 0)
            }
            14 -> {
                (p1 as InspectorInfo).apply {
                    name = "padding"
                    properties["paddingValues"] = target as PaddingValues
                }
                Unit
            }
            13 -> {
                // Places the children of every stored measure result in vector order, and the
                // scope argument is only type-checked.
                val measurables = target as MutableVector<MeasureResult>
                p1 as Placeable.PlacementScope
                measurables.forEach { it.placeChildren() }
            }
            12 -> {
                // Copies the station from the step 2 screen and marks a send as in flight.
                val screen = target as Screen.SellaRelStep2
                val state = p1 as SellaRelStep2State
                state.copy(
                    stationCode = screen.stationId,
                    inFlightSending = true,
                    stationName = screen.stationName
                )
            }
            11 -> {
                // Ends loading and stores both invoice lists from the fetched result.
                val result = target as GetInvoices.Result
                (p1 as InvoiceState).copy(
                    inFlight = false,
                    paidInvoices = result.paidInvoices,
                    unpaidInvoices = result.unpaidInvoice
                )
            }
            // The next offset comes from the view model's current state, not from the argument
            // state. For example, 20 becomes 30.
            10 -> (p1 as InvoiceState).copy(
                offset = (target as InvoiceViewModel).currentState.offset + 10
            )
            9 -> {
                // Resets the search list to every country the view model provides.
                val state = p1 as CountryBottomSheetState
                state.copy(
                    searchList = (target as CountryBottomSheetViewModel).getAllCountries()
                )
            }
            8 -> {
                // Marks the target item as the selected tutorial.
                val state = p1 as TutorialHomeState
                state.copy(selectedTutorial = target as TutorialItem)
            }
            // Returns the holder's predicate verdict for the given offset.
            7 -> (target as DragPredicateHolder).predicate.invoke(p1 as Offset)
            6 -> {
                // Scrolls by the offset in the logic's latest scroll scope, tagged with the latest
                // source.
                val logic = target as NestedScrollingLogic
                with(logic) { latestScrollScope.performScroll(p1 as Offset, latestScrollSource) }
            }
            5 -> {
                // Same as the previous branch, but for ScrollingLogic.
                val logic = target as ScrollingLogic
                with(logic) { latestScrollScope.performScroll(p1 as Offset, latestScrollSource) }
            }
            // Forwards new focus bounds to the node that keeps content in view.
            4 -> (target as ScrollableNode).contentInViewNode.onFocusBoundsChanged(p1 as LayoutCoordinates)
            // Applies each drag delta as user-input scrolling, overscroll included.
            3 -> {
                (target as NestedScrollScope).scrollByWithOverscroll(
                    offset = (p1 as DragEvent.DragDelta).delta,
                    source = NestedScrollSource.UserInput
                )
                Unit
            }
            2 -> {
                // The exception only has to be an IOException and is otherwise unused.
                val cache = target as DiskLruCache
                p1 as IOException
                // When assertions are enabled, the caller must already hold the cache's monitor.
                if (assertionsEnabled && !Thread.holdsLock(cache)) {
                    throw AssertionError("Thread ${Thread.currentThread().name} MUST hold lock on $cache")
                }
                // Records that the journal hit errors.
                cache.hasJournalErrors = true
                Unit
            }
            // Ignores the argument and returns the stored check result's new state.
            1 -> (target as CheckPasswords.Result).newState
            // Forwards the action to the password view model and returns its result.
            0 -> (target as ModifyPasswordViewModel).onAction(p1 as ModifyPasswordAction)
            else -> (target as ForwardingFileSystem).onPathResult(
                path = p1 as Path,
                functionName = "listRecursively"
            )
        }
}
