/*
 * Turns one object into many different two-argument callbacks: the integer `kind` picks a branch
 * of `invoke`, and that branch casts `target` and both arguments to fixed types and runs one piece
 * of behaviour on them. Seven branches are composable bodies that take a `Composer` and a changed
 * mask; each skips its work when the composer allows it and otherwise emits UI and brackets it
 * with trace events. Three branches feed snapshot change sets into a `Recomposer`, a `Channel` or
 * a `SnapshotStateObserver`. The rest handle coroutines, flows, gestures, layout, selection
 * ordering and bottom-sheet anchors. No state is shared between calls except what `target` holds.
 */
package app.adapters

import android.content.Context
import android.graphics.RectF
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.content.TransferableContent
import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.content.readPlainText
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.ContextualFlowItemIterator
import androidx.compose.foundation.layout.FlowLayoutOverflow
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.OrientationIndependentConstraints
import androidx.compose.foundation.layout.breakDownItems
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.hasSelection
import androidx.compose.material.DraggableAnchors
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipMetadata
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.toSize

import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.CenteredCircularProgress
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.textfield.RoundedTextField
import com.welvetor.obbeza.core.ui.theme.bodyLarge
import com.welvetor.obbeza.core.ui.theme.lightBodyTiny
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsScreen
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsState
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItinerarySetupBottomSheetBody
import com.welvetor.obbeza.feature.home.model.ItineraryState
import com.welvetor.obbeza.feature.map.MapSnapshotCreator
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordState
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState
import com.welvetor.obbeza.feature.trip.presentation.trip.TripScreen
import com.welvetor.obbeza.feature.trip.presentation.trip.TripState

import app.animation.ComposableSingletonInvoker
import app.animation.FunctionDispatcher
import app.compose.node.ComposeNodeHelper
import app.dialog.validation.DispatchFunction1
import app.flowlayout.FlowSubcomposeCallback
import app.flowlayout.LoadingFlagUpdate
import app.phone.PhoneCallClickHandler
import app.previews.SingletonLambda
import app.ripple.NotificationRunnable
import gesture.AnchorsFactory
import gesture.DragScrollLambda
import io.ktor.websocket.h_2

import java.util.concurrent.CompletionException
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch

/**
 * Two-argument function whose behaviour is selected by [kind] and applied to [target].
 */
class LambdaDispatcher(
    val target: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Returns whatever the chosen branch produces, such as `Unit`, a `Boolean`, a nullable `Long`,
     * an `Int`, an alignment offset, a layout result or a `Pair`. Arguments of the wrong type fail
     * with a `ClassCastException` at the cast, before any work is done. Any `kind` outside 0 to 25
     * falls through to the bottom-sheet branch, so an unexpected value does not fail at dispatch
     * time.
     */
    @Suppress("UNCHECKED_CAST", "ktlint:standard:statement-wrapping")
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
    ): Any? =
        when (kind) {
            // Writes the Float in `arg1` into the pull-refresh position and ignores `arg2`.
            0 -> {
                (target as PullRefreshState).position = arg1 as Float
                Unit
            }

            // Composable preview of the favourite-stations screen, built around the station held
            // in `target`.
            1 -> {
                val t = target as Station
                val composer = arg1 as Composer
                val dirty = arg2 as Int
                // The body runs only when the composer says it must; otherwise `skipToGroupEnd`
                // keeps the previously emitted content. Every composable branch below follows the
                // same pattern.
                if (composer.shouldExecute(dirty and 0x3 != 0x2, dirty and 1)) {
                    if (isTraceInProgress()) {
                        // Trace start and end are each guarded by `isTraceInProgress`, so no trace
                        // events are recorded when tracing is off.
                        traceEventStart(
                            1_333_783_012,
                            dirty,
                            -1,
                            "com.welvetor.obbeza.feature.favoritestation.presentation.Preview.<anonymous> (FavoriteStationsScreen.kt:154)",
                        )
                    }
                    val sampleOldStation = t
                    // The copy differs from `target` only in its name, so the preview list holds
                    // two entries that are otherwise equal.
                    val sampleStation = sampleOldStation.copy(name = "test")
                    val state = FavoriteStationsState(favoriteStations = listOf(sampleOldStation, sampleStation))
                    // Each `rememberedValue` call reads the next remembered slot, so these four
                    // reads must stay in the same order on every composition. `Composer.Empty`
                    // appears only on the first pass, when the lambda is created and stored; later
                    // passes reuse the same instances, so the screen receives callbacks with
                    // stable identity.
                    var retry = composer.rememberedValue()
                    if (retry == Composer.Empty) {
                        retry = UnaryLambdaDispatcher(21)
                        composer.updateRememberedValue(retry)
                    }
                    var onInit = composer.rememberedValue()
                    if (onInit == Composer.Empty) {
                        onInit = SingletonLambda(14)
                        composer.updateRememberedValue(onInit)
                    }
                    var onRefresh = composer.rememberedValue()
                    if (onRefresh == Composer.Empty) {
                        onRefresh = SingletonLambda(15)
                        composer.updateRememberedValue(onRefresh)
                    }
                    var showStationDetails = composer.rememberedValue()
                    if (showStationDetails == Composer.Empty) {
                        showStationDetails = UnaryLambdaDispatcher(22)
                        composer.updateRememberedValue(showStationDetails)
                    }
                    FavoriteStationsScreen(
                        state,
                        retry as Function1<Any?, Unit>,
                        onInit as () -> Unit,
                        onRefresh as () -> Unit,
                        showStationDetails as Function1<Any?, Unit>,
                        composer,
                        28_080,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the earlier output in place instead of emitting nothing.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Completion callback that settles the deferred in `target`, either with the value in
            // `arg1` or with the failure in `arg2`.
            2 -> {
                val t = target as CompletableDeferred<Any?>
                val result = arg1
                val cause = arg2 as Throwable?
                try {
                    if (cause == null) {
                        t.complete(result)
                    } else {
                        // A CompletionException is unwrapped to its cause when it has one.
                        t.completeExceptionally((cause as? CompletionException)?.cause ?: cause)
                    }
                } catch (e: Throwable) {
                    // A throwable raised while completing is routed to the coroutine exception
                    // handler with an empty context rather than propagated to the caller of this
                    // callback.
                    handleCoroutineException(EmptyCoroutineContext, e)
                    Unit
                }
            }

            // Disposes a remembered slot value passed in `arg2`; `arg1` is not used.
            3 -> {
                val t = target as RememberManager
                // The three checks are independent, so a value that implements more than one of
                // these types is handled by each matching step.
                if (arg2 is ComposeNodeLifecycleCallback) {
                    t.releasing(arg2)
                }
                if (arg2 is RememberObserverHolder) {
                    t.forgetting(arg2)
                }
                if (arg2 is RecomposeScopeImpl) {
                    arg2.release()
                }
                Unit
            }

            // Snapshot apply observer for the recomposer in `target`: records the changed objects
            // from `arg1` and may wake a waiting continuation.
            4 -> {
                val t = target as Recomposer
                val values =
                    arg1 as Set<*>
                val resumed =
                    synchronized(t.c) {
                        // Changes are recorded only while the recomposer state is at least `Idle`;
                        // in any earlier state they are dropped and nothing is resumed.
                        if ((t.w.value as Recomposer.State) >= Recomposer.State.Idle) {
                            val modifiedValues = t.h as MutableScatterSet<Any?>
                            if (values is ScatterSetWrapper<*>) {
                                values.set.forEach {
                                    // Both loops apply the same filter. A value is kept when it is
                                    // not a `StateObjectImpl` or when it has been read under
                                    // `ReaderKind(1)`; the wrapper path iterates the backing
                                    // scatter set directly instead of going through the `Set`
                                    // interface.
                                    if (it !is StateObjectImpl || it.isReadIn(ReaderKind(1))) {
                                        modifiedValues.add(it)
                                    }
                                }
                            } else {
                                for (value in values) {
                                    if (value is StateObjectImpl &&
                                        !value.isReadIn(ReaderKind(1))
                                    ) {
                                        continue
                                    }
                                    modifiedValues.add(value)
                                }
                            }
                            // The value returned by `t.c()` inside the lock becomes the
                            // continuation to resume, and it may be null.
                            t.c()
                        } else {
                            null
                        }
                    }
                // Resumption happens after the synchronized block has exited, so the resumed code
                // never runs while the lock is held.
                resumed?.resume(Unit)
                Unit
            }

            // Snapshot apply observer that forwards a change set to the channel in `target` when
            // at least one element qualifies.
            5 -> {
                val t = target as Channel<Any?>
                val changes = arg1 as Set<*>
                if (changes is ScatterSetWrapper<*>) {
                    // The whole set is sent at most once, as soon as any element is not a
                    // `StateObjectImpl` or has been read under `ReaderKind(4)`. `trySend` never
                    // suspends, and its failure result is ignored, so a set that cannot be
                    // delivered is dropped.
                    if (changes.set.any { it !is StateObjectImpl || it.isReadIn(ReaderKind(4)) }) {
                        t.trySend(changes)
                    }
                } else if (changes.any { it !is StateObjectImpl || it.isReadIn(ReaderKind(4)) }) {
                    t.trySend(changes)
                }
                Unit
            }

            // Composable body that wraps the content lambda held in `target` in a column laid out
            // top to bottom and aligned to the start.
            6 -> {
                val t = target as Function3<Any?, Any?, Any?, Any?>
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            980_942_950,
                            changed,
                            -1,
                            "com.welvetor.obbeza.core.ui.component.card.BaseCard.<anonymous> (BaseCard.kt:38)",
                        )
                    }
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    // With no applier, the composer cannot create nodes, so `invalidApplier` is
                    // called before any node is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first insertion a new layout node is created; on recomposition the
                    // existing node is reused in its place.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    val setCompositeKeyHash =
                        ComposeNodeHelper.applyMeasurePolicy(ComposeUiNode, updater, measurePolicy, updater, localMap)
                    // The composite key hash is written only on insertion or when the remembered
                    // hash differs, which avoids rewriting it on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeNodeHelper.applyCompositeKeyHash(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(modifier, ComposeUiNode.SetModifier)
                    // The content is invoked after the node is started and before `endNode`, so
                    // every node it emits becomes a child of this column.
                    t.invoke(
                        ColumnScopeInstance,
                        composer,
                        0x6
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Composable body that shows the itinerary setup sheet for the `HomeState` in
            // `target`, when there is an itinerary to display.
            7 -> {
                val t = target as HomeState
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -814_934_035,
                            changed,
                            -1,
                            "com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.displayItinerarySetup.<anonymous> (BottomSheet.kt:161)",
                        )
                    }
                    val itineraryState = t.itineraryState
                    // Only the `InProgress` and `Found` states carry a displayed itinerary; any
                    // other state gives null, and nothing is drawn.
                    val displayedItinerary =
                        when (itineraryState) {
                            is ItineraryState.InProgress -> {
                                itineraryState.displayedItinerary
                            }

                            is ItineraryState.Found -> {
                                itineraryState.displayedItinerary
                            }

                            else -> {
                                null
                            }
                        }
                    if (displayedItinerary != null) {
                        // The two branches use different replace-group keys, so switching between
                        // them discards the other branch's content instead of trying to reuse it.
                        composer.startReplaceGroup(1_750_625_288)
                        ItinerarySetupBottomSheetBody(displayedItinerary, composer, 0)
                    } else {
                        composer.startReplaceGroup(1_744_000_309)
                    }
                    // This closes whichever replace group was opened above; exactly one is open at
                    // this point.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Snapshot apply observer that queues change sets on the observer in `target` without
            // taking a lock.
            8 -> {
                val t = target as SnapshotStateObserver
                val changes = arg1 as Set<*>
                val pendingChanges = t.b as AtomicReference<Any?>
                // Queues the change set, retrying while other threads replace the pending changes first.
                run {
                    while (true) {
                        val old = pendingChanges.get()
                        val new: Any? =
                            when (old) {
                                // The pending value grows as follows. Null becomes the set itself,
                                // a single set becomes a two-element list, and a list gets the new
                                // set appended. For example, sets A, B and C arriving in turn give
                                // A, then [A, B], then [A, B, C]. Any other pending type raises a
                                // runtime error.
                                null -> changes
                                is Set<*> -> listOf(old, changes)
                                is List<*> -> (old as Collection<Any?>) + listOf(changes)
                                else -> composeRuntimeError("Unexpected notification")
                            }
                        // The compare-and-set is retried only while the reference still holds
                        // `old`. Once another thread has stored something else, the outer loop
                        // recomputes `new` from the fresh value, so no queued set is lost.
                        do {
                            if (pendingChanges.compareAndSet(old, new)) {
                                // Only after the new value has been stored, and only when `t.a()`
                                // returns true, is a `NotificationRunnable` handed to `t.a`.
                                if (t.a()) {
                                    t.a.invoke(NotificationRunnable(t, 19))
                                }
                                return@run
                            }
                        } while (pendingChanges.get() === old)
                    }
                }
                Unit
            }

            // Composable preview of the trip screen with an empty trip list, a total of 5, offset
            // 0 and no request in flight, using the `MapSnapshotCreator` in `target`.
            9 -> {
                val t = target as MapSnapshotCreator
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -933_041_932,
                            changed,
                            -1,
                            "com.welvetor.obbeza.feature.trip.presentation.trip.PreviewNoTrip.<anonymous> (TripScreen.kt:181)",
                        )
                    }
                    val state =
                        TripState(
                            inFlight = false,
                            trips = listOf(),
                            totalTrip = 5,
                            offset = 0,
                        )
                    // As in the other previews, the three remembered slots are read in a fixed
                    // order, and each callback is created only on the first composition.
                    var retry = composer.rememberedValue()
                    if (retry == Composer.Empty) {
                        retry = FunctionDispatcher(11)
                        composer.updateRememberedValue(retry)
                    }
                    var onRefresh = composer.rememberedValue()
                    if (onRefresh == Composer.Empty) {
                        onRefresh = ComposableSingletonInvoker(15)
                        composer.updateRememberedValue(onRefresh)
                    }
                    var onNextTrips = composer.rememberedValue()
                    if (onNextTrips == Composer.Empty) {
                        onNextTrips = FunctionDispatcher(12)
                        composer.updateRememberedValue(onNextTrips)
                    }
                    TripScreen(
                        state,
                        retry as Function1<Any?, Unit>,
                        onRefresh as () -> Unit,
                        onNextTrips as Function1<Any?, Unit>,
                        t,
                        composer,
                        (MapSnapshotCreator.`$stable` shl 12) or 0xdb0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Starts a drag-and-drop transfer from the source node in `target` at the offset given
            // in `arg2`.
            10 -> {
                val t = target as DragAndDropSourceNode
                val p1 = arg1 as DragAndDropStartTransferScope
                val it = arg2 as Offset

                // `t.x` maps the offset to transfer data; a null result means no drag is started
                // at all.
                val sourceTransferData = t.x.invoke(it)
                if (sourceTransferData != null) {
                    p1.startDragAndDropTransfer(sourceTransferData, t.y.toSize(), t.v)
                }
                Unit
            }

            // Launches `DragScrollLambda` on the node's coroutine scope with the x and y amounts,
            // and returns true at once without waiting for that coroutine. Branch 12 does the same
            // for a `ScrollableNode` and passes 1 as the last argument instead of 0.
            11 -> {
                val t = target as Scrollable2DNode
                val x = arg1 as Float
                val y = arg2 as Float
                t.coroutineScope.launch(block = DragScrollLambda(t, x, y, null, 0))
                true
            }

            12 -> {
                val t = target as ScrollableNode
                val x = arg1 as Float
                val y = arg2 as Float
                t.coroutineScope.launch(block = DragScrollLambda(t, x, y, null, 1))
                true
            }

            // Subcompose measure block for a flow layout, with settings taken from `target`.
            13 -> {
                val t = target as s
                val scope = arg1 as SubcomposeMeasureScope
                val constraints = arg2 as Constraints
                // A 0 by 0 layout is returned when `t.g` is not positive, when `t.h` or `t.i` is
                // zero, or when the maximum height is zero and the overflow type is not `Visible`.
                if (t.g <= 0 || t.h == 0 || t.i == 0 || (constraints.maxHeight == 0 && t.j.type != FlowLayoutOverflow.OverflowType.Visible)) {
                    scope.layout(0, 0, placementBlock = LoadingFlagUpdate(3))
                } else {
                    val itemProvider =
                        FlowSubcomposeCallback(scope, t)
                    // The iterator covers `t.g` items, and the same count is stored as the
                    // overflow's item count before the overflow measurables are prepared.
                    val iterator = ContextualFlowItemIterator(t.g, itemProvider)
                    t.j.itemCount = t.g
                    t.j.setOverflowMeasurables(
                        t,
                        constraints,
                        FlowSubcomposeCallback(t, scope)
                    )
                    // `breakDownItems` receives constraints made orientation-independent; `t.a`
                    // chooses `Horizontal` when true and `Vertical` when false.
                    breakDownItems(
                        scope,
                        t,
                        iterator,
                        t.d,
                        t.f,
                        OrientationIndependentConstraints(
                            constraints,
                            if (t.a) {
                                LayoutOrientation.Horizontal
                            } else {
                                LayoutOrientation.Vertical
                            },
                        ),
                        t.i,
                        t.h,
                        t.j,
                    )
                }
            }

            // Aligns a zero-size box inside `size`, which gives the alignment point itself. For
            // example, `Alignment.Center` with a size of 100 by 40 gives an offset of (50, 20).
            14 -> {
                val t = target as Alignment
                val size = arg1 as IntSize
                val layoutDirection = arg2 as LayoutDirection
                t.align(IntSize.Zero, size, layoutDirection)
            }

            // Passes the scroll scope and page index straight to the pager's target-page update.
            15 -> {
                val t = target as PagerState
                val scrollable = arg1 as ScrollScope
                val page = arg2 as Int
                t.updateTargetPage(scrollable, page)
                Unit
            }

            // Returns the selectable id from `arg2` when the registrar has a selection for it, and
            // null otherwise; `arg1` is ignored.
            16 -> {
                val t = target as SelectionRegistrar
                val selectableId = arg2 as Long
                selectableId.takeIf { t.hasSelection(it) }
            }

            // Launches the coroutine built by `h_2` with the menu items and selection state.
            // `UNDISPATCHED` makes it start running on the caller's thread until its first
            // suspension.
            17 -> {
                val t = target as CoroutineScope
                val selectionState = arg1 as TextFieldSelectionState
                val textContextMenuItems = arg2 as TextContextMenuItems
                t.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = h_2(textContextMenuItems, selectionState, null, 2),
                )
                Unit
            }

            18 -> {
                // Folds one element of the emission context into a running count, comparing it
                // with the collector's context for the same key.
                val t = target as SafeCollector<Any?>
                val emittedConcurrently = arg1 as Int
                val emitElement = arg2 as CoroutineContext.Element
                val key = emitElement.key
                val collectElement = t.collectContext[key]
                // For the `Job` key, the emitting job's transitive parent must be the collecting
                // job; if it is not, the check throws with the message below.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    val emitJob = emitElement as Job
                    val expectedParentJob = emitJob.transitiveCoroutineParent(collectJob)
                    check(expectedParentJob === collectJob) {
                        "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $expectedParentJob, expected child of $collectJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    }

                    // A matching job adds one to the count only when the collector has a job; if
                    // the collector has no job, the count stays unchanged.
                    if (collectJob != null) emittedConcurrently + 1 else emittedConcurrently
                } else {
                    // For any other key, an element that is not the very same instance as the
                    // collector's yields `Int.MIN_VALUE`, so the total can no longer equal the
                    // expected count; a matching element adds one.
                    if (emitElement !== collectElement) Int.MIN_VALUE else emittedConcurrently + 1
                }
            }

            // Composable body that shows a rounded text field holding the login from the
            // `ModifyPasswordState` in `target`, with an event callback created once and then
            // remembered.
            19 -> {
                val t = target as ModifyPasswordState
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1_575_987_678,
                            changed,
                            -1,
                            "com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordScreen.<anonymous>.<anonymous> (ModifyPasswordScreen.kt:72)",
                        )
                    }
                    val login = t.login
                    var onEvent = composer.rememberedValue()
                    if (onEvent == Composer.Empty) {
                        onEvent = DispatchFunction1(21)
                        composer.updateRememberedValue(onEvent)
                    }
                    RoundedTextField(
                        null,
                        null,
                        "",
                        false,
                        false,
                        login,
                        onEvent as Function1<Any?, Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        composer,
                        1_576_320,
                        0,
                        32_659,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Drop handler for a text field: reads plain text from the dropped clip entry and
            // replaces the current selection with it. It always returns true.
            20 -> {
                val t = target as TextFieldDecoratorModifierNode
                val clipEntry = arg1 as ClipEntry
                val transferredClipEntryMetadata = arg2 as ClipMetadata
                // Both `t.e()` and `clearHandleDragging` run before the clip entry is read,
                // whether or not any text is inserted afterwards.
                t.e()
                t.x.clearHandleDragging()
                var textToPaste = clipEntry.readPlainText()
                val config = t.getReceiveContentConfiguration()
                // When a receive-content configuration exists, its listener's result replaces the
                // text to paste. If the listener returns null, or a clip entry with no plain text,
                // nothing is inserted.
                if (config != null) {
                    val result =
                        config.receiveContentListener.onReceive(
                            TransferableContent(
                                clipEntry,
                                transferredClipEntryMetadata,
                                TransferableContent.Source.DragAndDrop,
                            ),
                        )
                    textToPaste = result?.clipEntry?.readPlainText()
                }
                if (textToPaste != null) {
                    t.v.replaceSelectedText(textToPaste)
                }
                true
            }

            // Composable body that shows a centred progress indicator while the `MyAccountState`
            // in `target` reports that it is in flight or loading for the first time.
            21 -> {
                val t = target as MyAccountState
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -586_508_472,
                            changed,
                            -1,
                            "com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountScreen.<anonymous> (MyAccountScreen.kt:94)",
                        )
                    }
                    if (t.isInFlightOrInitialLoading()) {
                        composer.startReplaceGroup(-746_874_786)
                        CenteredCircularProgress(
                            Color.Unspecified,
                            composer,
                            0,
                            1,
                        )
                    } else {
                        // The loading and idle cases use separate replace-group keys; the idle
                        // group emits nothing.
                        composer.startReplaceGroup(-751_162_086)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Converts two Android `RectF` values to Compose rects and returns the inclusion
            // strategy's answer for them.
            22 -> {
                val t = target as TextInclusionStrategy
                val lhs = arg1 as RectF
                val rhs = arg2 as RectF
                t.isIncluded(lhs.toComposeRect(), rhs.toComposeRect())
            }

            // Composable body for the contact block: a column with a clickable phone-number label,
            // a small spacer and a local-call label.
            23 -> {
                val context =
                    target as Context
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -115_495_343,
                            changed,
                            -1,
                            "com.welvetor.obbeza.contact.presentation.ContactScreen.<anonymous>.<anonymous> (ContactScreen.kt:138)",
                        )
                    }
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    val setCompositeKeyHash =
                        ComposeNodeHelper.applyMeasurePolicy(ComposeUiNode, updater, measurePolicy, updater, localMap)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeNodeHelper.applyCompositeKeyHash(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(modifier, ComposeUiNode.SetModifier)
                    val phoneNumberLabel = stringResource(R.string.crc_request_phone_number, composer, 0)
                    // The click handler is rebuilt when the label text or the `Context` instance
                    // changes, so the stored handler never refers to a stale label or context.
                    val invalid = composer.changed(phoneNumberLabel) or composer.changedInstance(context)
                    var onCallClick = composer.rememberedValue()
                    if (invalid || onCallClick == Composer.Empty) {
                        onCallClick = PhoneCallClickHandler(phoneNumberLabel, context)
                        composer.updateRememberedValue(onCallClick)
                    }
                    Text(
                        phoneNumberLabel,
                        Modifier.clickable(onClick = onCallClick as () -> Unit),
                        Color.Unspecified,
                        TextUnit.Unspecified,
                        null,
                        null,
                        null,
                        TextUnit.Unspecified,
                        null,
                        null,
                        TextUnit.Unspecified,
                        TextOverflow.Clip,
                        false,
                        0,
                        0,
                        null,
                        bodyLarge,
                        composer,
                        0,
                        0,
                        0xfffc,
                    )
                    // The spacer sits between the two texts inside the same column node, before
                    // `endNode` closes it.
                    SpacerSmaller(composer, 0)
                    Text(
                        stringResource(R.string.local_call_label, composer, 0),
                        Modifier,
                        Color.Unspecified,
                        TextUnit.Unspecified,
                        null,
                        null,
                        null,
                        TextUnit.Unspecified,
                        null,
                        null,
                        TextUnit.Unspecified,
                        TextOverflow.Clip,
                        false,
                        0,
                        0,
                        null,
                        lightBodyTiny,
                        composer,
                        0,
                        0,
                        0xfffe,
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Pointer callback that consumes the change and stores the offset's packed `Long` into
            // the `LongRef` held in `target`.
            24 -> {
                val t = target as Ref.LongRef
                val change = arg1 as PointerInputChange
                val change1 = arg2 as Offset
                change.consume()
                t.element = change1.packedValue
                Unit
            }

            // Comparator that orders two selectables by their top-left corners, expressed in the
            // coordinates held in `target`.
            25 -> {
                val t = target as LayoutCoordinates
                val x = arg1 as Selectable
                val y = arg2 as Selectable

                val coords1 = x.layoutCoordinates
                val coords2 = y.layoutCoordinates

                // A selectable that has no layout coordinates is treated as sitting at the origin,
                // (0, 0).
                val position1 =
                    if (coords1 != null) {
                        t
                            .localPositionOf(coords1, Offset.Zero)
                            .packedValue
                    } else {
                        Offset.Zero.packedValue
                    }
                val position2 =
                    if (coords2 != null) {
                        t
                            .localPositionOf(coords2, Offset.Zero)
                            .packedValue
                    } else {
                        Offset.Zero.packedValue
                    }

                // Orders by the y coordinate first, then by x.
                val firstStartY = Float.Companion.fromBits(position1.toInt())
                // A packed offset keeps x in its high 32 bits and y in its low 32 bits. So for
                // corners (3, 5) and (1, 5), the y values are equal, x decides, and the result is
                // positive.
                val secondStartY = Float.Companion.fromBits(position2.toInt())
                if (firstStartY == secondStartY) {
                    val firstStartX = Float.Companion.fromBits((position1 shr 32).toInt())
                    val secondStartX = Float.Companion.fromBits((position2 shr 32).toInt())
                    compareValues(firstStartX, secondStartX)
                } else {
                    compareValues(firstStartY, secondStartY)
                }
            }

            else -> {
                // Anchor calculation for the modal bottom sheet in `target`: builds anchors from
                // the maximum height and the content size, then picks the value the sheet should
                // move to.
                val t = target as ModalBottomSheetState
                val size = arg1 as IntSize
                val constraints = arg2 as Constraints
                val anchorsBuilder =
                    AnchorsFactory(
                        constraints.maxHeight.toFloat(),
                        t,
                        size,
                        3,
                    )
                val anchors = DraggableAnchors(anchorsBuilder)
                val containerChanged =
                    t.anchoredDraggableState.anchors.size > 0
                val currentValue = t.currentValue
                val newTarget =
                    if (containerChanged || !anchors.hasAnchorFor(currentValue)) {
                        // `Hidden` stays `Hidden`. For `HalfExpanded` or `Expanded`, the
                        // half-expanded anchor is preferred when it exists, then the expanded
                        // anchor, and otherwise `Hidden`. For example, with only the `Hidden` and
                        // `Expanded` anchors, an `Expanded` target stays `Expanded`.
                        when (t.targetValue) {
                            ModalBottomSheetValue.Hidden -> ModalBottomSheetValue.Hidden
                            ModalBottomSheetValue.HalfExpanded, ModalBottomSheetValue.Expanded -> {
                                when {
                                    anchors.hasAnchorFor(ModalBottomSheetValue.HalfExpanded) -> ModalBottomSheetValue.HalfExpanded
                                    anchors.hasAnchorFor(ModalBottomSheetValue.Expanded) -> ModalBottomSheetValue.Expanded
                                    else -> ModalBottomSheetValue.Hidden
                                }
                            }
                        }
                    } else {
                        // On the first calculation, when the current value still has an anchor,
                        // the sheet keeps that value.
                        currentValue
                    }

                // Returns the new anchors together with the chosen value.
                Pair(anchors, newTarget)
            }
        }
}
