/*
 * Places a sheet inside a full-size box and moves it down by the vertical offset of the
 * anchored-draggable state held in bottomSheetState. It measures three heights: the whole layout,
 * the sheet, and the sheet's header (handle bar plus caller header). Each measurement passes all
 * three heights to updateAnchors, so the anchors are recomputed whenever any of the sizes changes.
 * A change of targetValue runs onTargetValueChanged. Every time the sheet is placed, its offset is
 * reported through onOffsetChanged.
 */
package com.welvetor.obbeza.core.ui.component.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import com.welvetor.obbeza.core.ui.theme.bottomSheetBackgroundColor
import com.welvetor.obbeza.core.ui.theme.bottomSheetHandleBarHeight
import com.welvetor.obbeza.core.ui.theme.bottomSheetHandleBarWidth
import com.welvetor.obbeza.core.ui.theme.fdb100
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.marginSmall
import kotlin.math.roundToInt

/**
 * The header and body slots are drawn in one column, with the body below the header. Only the
 * header region is measured on its own, which lets anchors tell the header apart from the full
 * sheet.
 */
@Composable
fun CustomBottomSheet(
    bottomSheetState: CustomBottomSheetState,
    bottomSheetHeader: @Composable () -> Unit,
    bottomSheetBody: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onOffsetChanged: (Int) -> Unit
) {
    // All three heights start at 0, so any updateAnchors call made before a region has been
    // measured gets 0 for that region.
    val layoutHeight = remember {
        mutableIntStateOf(0)
    }
    val sheetHeight = remember {
        mutableIntStateOf(0)
    }
    val headerHeight = remember {
        mutableIntStateOf(0)
    }

    // Keyed on targetValue, so this restarts on each new target and cancels a run that is still
    // going.
    LaunchedEffect(bottomSheetState.targetValue) {
        bottomSheetState.onTargetValueChanged()
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { size ->
                layoutHeight.intValue = size.height
                // This is the full height the sheet moves within.
                bottomSheetState.updateAnchors(layoutHeight.intValue, sheetHeight.intValue, headerHeight.intValue)
            }
    ) {
        // Filling the whole box means a zero offset puts the sheet's top at the top of the layout,
        // and larger offsets push it further down.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomCenter)
                .offset {
                    // Reports the current sheet offset to the caller while placing the sheet
                    val offsetY = bottomSheetState.draggableState.requireOffset().roundToInt()
                    // This runs in the placement phase, not in composition, so it fires on every
                    // drag or animation frame that moves the sheet.
                    onOffsetChanged(offsetY)
                    IntOffset(x = 0, y = offsetY)
                }
                .anchoredDraggable(bottomSheetState.draggableState, Orientation.Vertical)
        ) {
            // wrapContentHeight makes the measured height the sheet's real content height rather
            // than the full box.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onSizeChanged { size ->
                        sheetHeight.intValue = size.height
                        bottomSheetState.updateAnchors(layoutHeight.intValue, sheetHeight.intValue, headerHeight.intValue)
                    }
                    .background(
                        bottomSheetBackgroundColor,
                        RoundedCornerShape(topStart = marginRegular, topEnd = marginRegular)
                    )
            ) {
                // The header height includes the handle bar and its padding as well as the
                // caller's header.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .onSizeChanged { size ->
                            headerHeight.intValue = size.height
                            bottomSheetState.updateAnchors(layoutHeight.intValue, sheetHeight.intValue, headerHeight.intValue)
                        }
                ) {
                    // Drag handle bar
                    Box(
                        modifier = Modifier
                            .padding(top = marginSmall, bottom = marginRegularPlus)
                            .height(bottomSheetHandleBarHeight)
                            .width(bottomSheetHandleBarWidth)
                            .align(Alignment.CenterHorizontally)
                            .background(fdb100)
                    )
                    bottomSheetHeader()
                }
                // The body counts toward sheetHeight but not headerHeight.
                bottomSheetBody()
            }
        }
    }
}
