/*
 * Packs many unrelated lambda bodies into one two-argument function, where caseIndex picks the
 * body and the three captured values are cast back to the types that body expects. The composable
 * bodies cover several pieces of UI: a station header with a favorite button, password and phone
 * fields fed from screen state, a clear icon for text input and sample station count rows. The
 * other bodies are layout, gesture and animation callbacks: staggered grid lane sizing, backdrop
 * and tab row measurement, drag handling for velocity tracking and the text cursor, nested scroll
 * dispatch, swipe thresholds and a transition launch. The composable bodies ignore both invoke
 * arguments, while the other bodies read their inputs, such as density and constraints or a
 * pointer change and drag amount, from them.
 */
package app.ui.compose2

import app.home.topsheet.ActionCallback
import app.lambdas.common.ActionMapper
import app.lambdas.common.ClickCallback
import app.lambdas.common.CtaClickHandler
import app.lambdas.common.InputStateUpdate
import app.lambdas.screen.DismissDialogAction
import app.lambdas.dismiss.DialogDismissAction
import app.navigation.ActionClickHandler
import app.modifyuser.ActionForwarder
import app.ripple.AnimateTransitionBlock
import app.ui.material.BackdropLayer
import app.ui.material.DiscountCodeStateUpdate
import app.ui.material.FrontLayerContent
import app.ui.material.TabRowPlacement
import app.ui.material.TabSlot
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.phonefield.PhoneField
import com.welvetor.obbeza.core.ui.component.station.StationCountItem
import com.welvetor.obbeza.core.ui.component.station.itemPadding
import com.welvetor.obbeza.core.ui.component.textfield.PasswordRoundedTextField
import com.welvetor.obbeza.core.ui.theme.cardElevationLess
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.feature.favoritestation.presentation.component.`ComposableSingletons$FavoriteStationItemKt`
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserState
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionState
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.ComposeFoundationFlags
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.internal.throwIllegalArgumentException
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.TabPosition
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.a
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several lambda bodies share this class; caseIndex selects the one that runs.
class ComposeSwitchLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch casts its captures without checking, so captures of the wrong types fail with
     * ClassCastException when invoke runs, not when the object is built. Any index outside 0 to 14
     * runs the tab row body.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        // Station header: a row with a favorite button sits above a card that calls onBack when
        // tapped and takes its content from ComposeLambdaHost built with station.
        0 -> {
            val onBack = captured1 as () -> Unit
            val onFavoriteClick = captured2 as () -> Unit
            val station = captured3 as Station
            Box(contentAlignment = Alignment.TopStart) {
                // zIndex 1 keeps the button row drawn over the card, which is declared later in
                // the same Box and would otherwise paint on top of it.
                Row(
                    modifier = Modifier.zIndex(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The weighted spacer takes up all free width, which pushes the button to the
                    // end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // Remembered with onFavoriteClick as its key, so the button keeps the same
                    // click object across recompositions until that lambda changes.
                    val onClick = remember(onFavoriteClick) { ClickCallback(1, onFavoriteClick) }
                    TextButton(
                        onClick = onClick,
                        content = `ComposableSingletons$FavoriteStationItemKt`.`lambda$1903332137`
                    )
                }
                Card(
                    modifier = Modifier
                        .padding(horizontal = marginPage, vertical = marginRegular),
                    onClick = onBack,
                    elevation = cardElevationLess,
                    content = ComposeLambdaHost(station, 0)
                )
            }
        }
        // Confirmation password field: value, visibility and error flag come from
        // SubscriptionState, and every handler reports back through onConfirmationPasswordChange.
        1 -> {
            val uiState = captured1 as SubscriptionState
            val onConfirmationPasswordChange = captured2 as (Any?) -> Unit
            val focusManager = captured3 as FocusManager
            val confirmationPassword = uiState.confirmationPassword
            val showConfirmationPassword = uiState.showConfirmationPassword
            val isError = uiState.isErrorInConfirmationPassword
            val label = stringResource(R.string.hint_confirm_password)
            // The wrappers are remembered with the callbacks they capture as keys, so they are
            // rebuilt only when one of those keys changes.
            val onValueChange = remember(onConfirmationPasswordChange) { ActionMapper(onConfirmationPasswordChange, 12) }
            val onToggleObscurePassword = remember(onConfirmationPasswordChange) { ActionClickHandler(onConfirmationPasswordChange, 11) }
            // Keyed on both focusManager and the callback because the Done handler captures both.
            val onImeAction = remember(focusManager, onConfirmationPasswordChange) { CtaClickHandler(focusManager, onConfirmationPasswordChange, 1) }
            PasswordRoundedTextField(
                value = confirmationPassword,
                showPassword = showConfirmationPassword,
                label = label,
                isError = isError,
                onValueChange = onValueChange,
                onToggleShowPassword = onToggleObscurePassword,
                onDone = onImeAction
            )
        }
        // Phone field that reads its number, country and error flag from SubscriptionState.
        2 -> {
            val uiState = captured1 as SubscriptionState
            val onPhoneNumberChange = captured2 as (Any?) -> Unit
            val countryListingState = captured3 as MutableState<Boolean>
            val phoneNumber = uiState.phoneNumber
            val isError = uiState.isErrorInPhoneNumber
            val country = uiState.country
            val onValueChange = remember(onPhoneNumberChange) { ActionMapper(onPhoneNumberChange, 10) }
            // This remember has no key, so the handler is built once per composition and keeps the
            // first countryListingState it received.
            val onSelectCountry = remember { DismissDialogAction(countryListingState, 9) }
            PhoneField(phoneNumber, country, onValueChange, onSelectCountry, isError)
        }
        // Emits the switch content first and then the styled text, in whatever layout the caller
        // wraps around this body.
        3 -> {
            val switchContent = captured1 as @Composable () -> Unit
            val childText = captured2 as String
            val textStyle = captured3 as TextStyle
            switchContent()
            Text(
                text = childText,
                style = textStyle
            )
        }
        // Takes a Float and returns Unit right away. Each call starts a new coroutine in
        // coroutineScope that runs AnimateTransitionBlock with that value, the seekable transition
        // state and the back stack entry.
        4 -> {
            val coroutineScope = captured1 as CoroutineScope
            val transitionState = captured2 as SeekableTransitionState<*>
            val backStackEntry = captured3 as NavBackStackEntry
            val progress = first as Float
            coroutineScope.launch(block = AnimateTransitionBlock(progress, transitionState, backStackEntry, null))
            Unit
        }
        // Drag callback: it feeds the velocity tracker and forwards the drag amount as a DragDelta
        // event.
        5 -> {
            val current = captured1 as DragGestureNode
            val latestChangeUsedInAdjustingVelocityTracker = captured2 as Ref.LongRef
            val velocityTracker = captured3 as VelocityTracker
            val change = first as PointerInputChange
            val dragAmount = second as Offset
            if (ComposeFoundationFlags.isAdjustPointerInputChangeOffsetForVelocityTrackerEnabled) {
                // Shift the velocity tracker offset by how far the node moved on screen since the last event.
                val positionInScreenBetween =
                    current.requireLayoutCoordinates().positionOnScreen()
                // If the node has not moved since the last event, current.C stays unchanged.
                if (positionInScreenBetween != latestChangeUsedInAdjustingVelocityTracker.element) {
                    val deltaOnScreenBetween =
                        positionInScreenBetween - latestChangeUsedInAdjustingVelocityTracker.element
                    current.C += deltaOnScreenBetween
                }
                // Stored on every event while the flag is on, so the next delta is measured from
                // this position and not from the first one.
                latestChangeUsedInAdjustingVelocityTracker.element = positionInScreenBetween
            }

            // Runs whether or not the flag is set. With the flag off, the offset passed is
            // whatever current.C already holds.
            velocityTracker.addPointerInputChange(change, current.C)

            // When current.z is null, the delta is not delivered. Otherwise trySend returns
            // without suspending.
            current.z?.trySend(DragEvent.DragDelta(dragAmount))
            Unit
        }
        // Nested scroll step: previousValue holds how much of the incoming value has already been
        // consumed, and only the remainder is dispatched.
        6 -> {
            val previousValue = captured1 as Ref.FloatRef
            val logic = captured2 as ScrollingLogic
            val scope = captured3 as NestedScrollScope
            val delta = first as Float
            // Reversal is applied before dispatch and again to the consumed result, so
            // previousValue stays in the caller's direction. Example: previous 20 and delta 30
            // dispatch 10; if the scope consumes 6, previousValue becomes 26.
            previousValue.element += logic.reverseIfNeeded(
                logic.toFloat(
                    scope
                        .scrollBy(
                            logic.toOffset(logic.reverseIfNeeded(delta - previousValue.element)),
                            NestedScrollSource.UserInput
                        )
                )
            )
            Unit
        }
        // Lane sizes and offsets for a vertical staggered grid, split across the available width.
        7 -> {
            val contentPadding = captured1 as PaddingValues
            val slots = captured2 as StaggeredGridCells
            val horizontalArrangement = captured3 as Arrangement.Horizontal
            val density = first as Density
            val constraints = second as Constraints
            // An unbounded width cannot be divided into lanes, so this throws before any size is
            // computed.
            if (constraints.maxWidth == Constraints.Infinity) {
                throwIllegalArgumentException(
                    "LazyVerticalStaggeredGrid's width should be bound by parent."
                )
            }

            val layoutDirection = LayoutDirection.Ltr
            val contentPaddingStart: Dp = contentPadding.calculateStartPadding(layoutDirection)
            val contentPaddingEnd: Dp = contentPadding.calculateEndPadding(layoutDirection)
            // Start and end padding are added in dp and then rounded to pixels once.
            val leftContentPaddingPx =
                density.roundToPx(contentPaddingStart + contentPaddingEnd)

            // Example: maxWidth 1080 with 16dp padding on each side at density 2.5 removes 80px,
            // which leaves gridWidth at 1000.
            val gridWidth = constraints.maxWidth - leftContentPaddingPx
            val lanesStartEndSpacing = density.roundToPx(horizontalArrangement.spacing)
            // calculateCrossAxisCellSizes returns one size per lane, so lanesCount holds lane
            // widths and its size is the number of lanes.
            val lanesCount = slots.calculateCrossAxisCellSizes(
                density,
                gridWidth,
                lanesStartEndSpacing
            )
            // arrange fills this array with the start offset of each lane inside gridWidth, using
            // the arrangement's spacing.
            val arrangement = IntArray(lanesCount.size)
            horizontalArrangement.arrange(density, gridWidth,
                lanesCount, layoutDirection, arrangement)
            // Both arrays have one entry per lane, in the same order.
            LazyStaggeredGridSlots(arrangement, lanesCount)
        }
        // Same calculation for a horizontal staggered grid, using height, top and bottom padding,
        // and a vertical arrangement.
        8 -> {
            val contentPadding = captured1 as PaddingValues
            val slots = captured2 as StaggeredGridCells
            val verticalArrangement = captured3 as Arrangement.Vertical
            val density = first as Density
            val constraints = second as Constraints
            // An unbounded height cannot be divided into lanes, so this throws first.
            if (constraints.maxHeight == Constraints.Infinity) {
                throwIllegalArgumentException(
                    "LazyHorizontalStaggeredGrid's height should be bound by parent."
                )
            }

            // Top and bottom padding are read without a layout direction, because vertical padding
            // does not depend on it.
            val contentPaddingStart: Dp = contentPadding.calculateTopPadding()
            val contentPaddingEnd: Dp = contentPadding.calculateBottomPadding()
            val leftContentPaddingPx =
                density.roundToPx(contentPaddingStart + contentPaddingEnd)

            val gridHeight = constraints.maxHeight - leftContentPaddingPx
            val lanesStartEndSpacing = density.roundToPx(verticalArrangement.spacing)
            val lanesCount = slots.calculateCrossAxisCellSizes(
                density,
                gridHeight,
                lanesStartEndSpacing
            )
            val arrangement = IntArray(lanesCount.size)
            // Arrangement.Vertical.arrange takes no layout direction, unlike the horizontal case.
            verticalArrangement.arrange(density, gridHeight, lanesCount, arrangement)
            LazyStaggeredGridSlots(arrangement, lanesCount)
        }
        // Three sample station rows: the first has checkable states backed by the three
        // BooleanRefs, the second has fixed counts without checked states, and the third has all
        // counts null.
        9 -> {
            val isVisaChecked = captured1 as Ref.BooleanRef
            val isCheckStation1 = captured2 as Ref.BooleanRef
            val isCheckStation2 = captured3 as Ref.BooleanRef
            val stationItemPadding = itemPadding
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each checked flag is read from its BooleanRef when this composes, and paired
                // with an InputStateUpdate that wraps the same ref.
                StationCountItem(
                    isFavorite = true,
                    free = 13,
                    isChecked = isVisaChecked.element,
                    onCheckedChange = InputStateUpdate(isVisaChecked, 2),
                    local = 8,
                    isChecked2 = isCheckStation1.element,
                    onCheckedChange2 = InputStateUpdate(isCheckStation1, 3),
                    timeTrend = 10,
                    timeTrend2 = 3,
                    docks = 11,
                    isChecked3 = isCheckStation2.element,
                    onCheckedChange3 = InputStateUpdate(isCheckStation2, 4)
                )
                SpacerRegular()
                StationCountItem(
                    isFavorite = false,
                    free = 13,
                    local = 8,
                    timeTrend = 10,
                    timeTrend2 = 3,
                    docks = 11
                )
                SpacerRegular()
                // Every count is null, so this row shows the item without any data.
                StationCountItem(
                    isFavorite = true,
                    free = null,
                    local = null,
                    timeTrend = null,
                    timeTrend2 = null,
                    docks = null
                )
            }
        }
        // Trailing content for a text field: a close icon while text is present, otherwise the
        // optional placeholder.
        10 -> {
            val currentText = captured1 as String
            val onTextChange = captured2 as (Any?) -> Unit
            val placeholderText = captured3 as (@Composable () -> Unit)?
            // Show a clear button when there is text, otherwise the optional fallback content
            if (currentText.isNotEmpty()) {
                // Tapping the icon calls the wrapper built around onTextChange, which is
                // remembered per callback.
                Icon(
                    painter = painterResource(R.drawable.close),
                    contentDescription = "",
                    modifier = Modifier.clickable(
                        onClick = remember(onTextChange) { ActionCallback(onTextChange, 24) }
                    )
                )
            } else {
                // When the text is empty and no placeholder is given, nothing is drawn.
                placeholderText?.invoke()
            }
        }
        // Same phone field as case 2, but fed from ModifyUserState using localPhoneNumber and its
        // own wrapper types.
        11 -> {
            val uiState = captured1 as ModifyUserState
            val onPhoneNumberChange = captured2 as (Any?) -> Unit
            val countryListingState = captured3 as MutableState<Boolean>
            val phoneNumber = uiState.localPhoneNumber
            val isError = uiState.isErrorInPhoneNumber
            val country = uiState.country
            val onValueChange = remember(onPhoneNumberChange) { ActionForwarder(onPhoneNumberChange, 1) }
            // No key, so like case 2 the handler keeps the first countryListingState for the life
            // of the composition.
            val onSelectCountry = remember { DialogDismissAction(countryListingState, 8) }
            PhoneField(phoneNumber, country, onValueChange, onSelectCountry, isError)
        }
        // Cursor handle drag: it moves the handle to the drag start position plus every drag
        // amount received so far.
        12 -> {
            val dragTotalDistance = captured1 as Ref.LongRef
            val textFieldSelectionState = captured2 as TextFieldSelectionState
            val dragBeginPosition = captured3 as Ref.LongRef
            val change = first as PointerInputChange
            val dragAmount = second as Offset
            // Adds up all drag amounts since the drag began, so the handle follows the total
            // movement and not only the latest delta.
            dragTotalDistance.element = dragTotalDistance.element + dragAmount
            val rawHandleDragPosition = dragBeginPosition.element + dragTotalDistance.element
            textFieldSelectionState.updateHandleDragging(Handle.Cursor, rawHandleDragPosition)

            // When textFieldSelectionState.g returns true for the new handle position, the change
            // is consumed so other handlers skip it, and haptic feedback is requested if
            // textFieldSelectionState.l is not null.
            if (textFieldSelectionState.g(textFieldSelectionState.handleDragPosition)) {
                change.consume()
                textFieldSelectionState.l?.performHapticFeedback(
                    HapticFeedbackType.TextHandleMove
                )
            }
            Unit
        }
        // Backdrop measure pass: it measures the back layer, then the front layer, and sizes the
        // layout to fit both.
        13 -> {
            val backLayer = captured1 as @Composable () -> Unit
            val calculateBackLayerConstraints = captured2 as (Constraints) -> Constraints
            val content = captured3 as (Any?, Any?, Any?, Any?) -> Any?
            val subcompose = first as SubcomposeMeasureScope
            val constraints = second as Constraints
            val minSheetHeight = a
            // Only the first measurable of the back layer is measured, and first() throws if the
            // back layer emits nothing.
            val backPlaceable = subcompose.subcompose(BackdropLayer.Back, backLayer).first()
                .measure(calculateBackLayerConstraints(constraints))
            val backLayerHeight = backPlaceable.height.toFloat()
            // The front layer is subcomposed after the back layer so it can receive
            // backLayerHeight. Each of its measurables uses the unchanged parent constraints.
            val sheetContentPlaceables = subcompose.subcompose(
                BackdropLayer.Front, FrontLayerContent(content, constraints, backLayerHeight)
            ).map { measurable ->
                measurable.measure(constraints)
            }

            // The size is the largest of the minimum constraints, the back layer and every front
            // placeable. Example: min 0, back 360x200 and front 360x640 give 360x640.
            var layoutWidth = max(constraints.minWidth, backPlaceable.width)
            var layoutHeight = max(constraints.minHeight, backPlaceable.height)
            sheetContentPlaceables.forEach { placeable ->
                layoutWidth = max(layoutWidth, placeable.width)
                layoutHeight = max(layoutHeight, placeable.height)
            }

            // Placement is handed to DiscountCodeStateUpdate together with the back and front
            // placeables.
            val placeablesWithConstraints = DiscountCodeStateUpdate(0, backPlaceable, sheetContentPlaceables)
            subcompose.layout(layoutWidth, layoutHeight, placementBlock = placeablesWithConstraints)
        }
        // Swipe threshold: from and to are anchor positions that must be keys in anchors, or
        // getValue throws NoSuchElementException.
        14 -> {
            val anchors = captured1 as Map<Float, Any?>
            val thresholds = captured2 as (Any?, Any?) -> Any?
            val density = captured3 as Density
            val from = first as Float
            val to = second as Float
            // The states at both anchors go to thresholds, whose result is cast to ThresholdConfig
            // and then asked for the threshold between the two positions at this density.
            val computation = thresholds.invoke(
                anchors.getValue(from),
                anchors.getValue(to)
            ) as ThresholdConfig
            computation.computeThreshold(density, from, to)
        }
        else -> {
            // Tab row measurement: it splits the full width equally between tabs and then
            // delegates placement.
            val tabs = captured1 as @Composable () -> Unit
            val divider = captured2 as @Composable () -> Unit
            val indicator = captured3 as @Composable (List<TabPosition>) -> Unit
            val subcompose = first as SubcomposeMeasureScope
            val constraints = second as Constraints
            val tabRowWidth = constraints.maxWidth
            val tabMeasurables = subcompose.subcompose(TabSlot.Tabs, tabs)
            val tabCount = tabMeasurables.size
            // Integer division leaves the remainder unused. For example, 1080 / 7 gives 154px per
            // tab with 2px left over. With no tabs the width is 0, which avoids dividing by zero.
            val tabWidth = if (tabCount > 0) tabRowWidth / tabCount else 0
            val tabPlaceables = mutableListOf<Placeable>()
            for (index in tabMeasurables.indices) {
                val minSize = tabWidth
                // Setting minWidth and maxWidth to the same value forces every tab to exactly
                // tabWidth, while the height limits come from the parent.
                tabPlaceables.add(tabMeasurables[index].measure(constraints.copy(minWidth = minSize, maxWidth = tabWidth)))
            }

            // Height of the tallest tab, or 0 when there are none
            val tabRowHeight = tabPlaceables.maxByOrNull { it.height }?.height ?: 0

            // Each tab's left edge is its index times tabWidth in dp. Example: 154px at density 2
            // gives lefts 0, 77 and 154 dp, each 77 dp wide.
            val tabPositions = List(tabCount) { index ->
                with(subcompose) {
                    TabPosition(tabWidth.toDp() * index, tabWidth.toDp())
                }
            }

            // The row reports the full maxWidth even when the tabs add up to less. Placing the
            // tabs, the divider and the indicator is left to TabRowPlacement.
            subcompose.layout(tabRowWidth, tabRowHeight,
                placementBlock = TabRowPlacement(tabPlaceables, subcompose, divider, tabWidth, constraints, tabRowHeight, indicator, tabPositions, tabRowWidth)
            )
        }
    }
}
