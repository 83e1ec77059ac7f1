/*
 * Draws the home screen's floating map controls as a column anchored to the bottom of the screen.
 * The column holds a row with an optional call button on the left and a vertical stack of toggle
 * buttons on the right, then a spacer whose height depends on the bottom sheet. Which buttons
 * appear, and their icons and colours, come from HomeState and CustomBottomSheetState. Each click
 * is passed on to the caller's action callback as a HomeAction. When offsetY is given, the row
 * slides to that screen position with an animated offset.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.IntOffset
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerMediumPlus
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.bottombar.BOTTOM_BAR_HEIGHT
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetState
import com.welvetor.obbeza.core.ui.component.floatingbutton.CircleFloatingButton
import com.welvetor.obbeza.core.ui.theme.iconSizeMedium
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.redButtonColor
import com.welvetor.obbeza.core.ui.theme.roundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.speakerOffBackgroundColor
import com.welvetor.obbeza.core.ui.theme.speakerOnBackgroundColor
import com.welvetor.obbeza.core.ui.theme.unselectedChipColor
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.model.BottomSheetType

@Composable
fun FloatingButtons(
    offsetY: Int?,
    state: HomeState,
    bottomSheetState: CustomBottomSheetState,
    action: (HomeAction) -> Unit,
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // heightPixels is the full display height, so offsetY is read as an absolute pixel position
    // measured from the top.
    val heightPixels = context.resources.displayMetrics.heightPixels
    // Vertical shift of the button row, relative to the screen height
    val offsetModifier = offsetY?.let {
        // For example, offsetY 1500 on a 2000-pixel display gives IntOffset(0, -500), which lifts
        // the row 500 pixels. An offsetY equal to the display height leaves the row in place.
        val targetOffset = IntOffset(0, it - heightPixels)
        // The animation runs from the previous target to each new one, so changes in offsetY slide
        // the row instead of making it jump.
        val animatedOffset = animateIntOffsetAsState(targetOffset, label = "").value
        Modifier.offset { animatedOffset }
    } ?: Modifier

    // Arrangement.Bottom stacks the row and the trailing spacer against the bottom edge, so the
    // spacer decides how high the buttons sit.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = marginRegularPlus),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = offsetModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            if (state.showContactButton) {
                // The click first opens a tel: URI through the platform URI handler, then reports
                // the tap.
                CircleFloatingButton(
                    icon = R.drawable.phone,
                    onClick = {
                        uriHandler.openUri("tel:088x xxx xxx")
                        action(HomeAction.ContactSupportButtonTapped)
                    },
                )
            }
            Filler()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The speaker toggle is shown only during navigation; its icon and colour both
                // follow isSpeakerOn.
                if (state.navigationStarted) {
                    CircleFloatingButton(
                        icon = if (state.isSpeakerOn) R.drawable.sound_on else R.drawable.sound_off,
                        onClick = { action(HomeAction.OnSpeakClicked) },
                        containerColor = if (state.isSpeakerOn) speakerOnBackgroundColor else speakerOffBackgroundColor
                    )
                    // This spacer sits inside the condition so that no empty gap remains when the
                    // speaker button is hidden.
                    SpacerSmall()
                }
                CircleFloatingButton(
                    icon = if (state.isHeatmapTurnedOn) R.drawable.heatmap_selected else R.drawable.heatmap_unselected,
                    onClick = { action(HomeAction.OnHeatmapClicked) },
                    containerColor = if (state.isHeatmapTurnedOn) redButtonColor else unselectedChipColor
                )
                SpacerSmall()
                // The location button appears if any one of these holds: the sheet is expanded, no
                // sheet type is showing, or navigation has started.
                if (bottomSheetState.isExpanded() || state.bottomSheetType.isHidden() || state.navigationStarted) {
                    CircleFloatingButton(
                        icon = R.drawable.position,
                        onClick = { action(HomeAction.OnFetchLocationClicked) },
                    )
                    SpacerSmall()
                }
                CircleFloatingButton(
                    icon = R.drawable.refresh,
                    onClick = { action(HomeAction.OnRefreshClicked) },
                )
                // The gap goes before the map button and inside the condition, so the refresh
                // button has no trailing space when this button is absent.
                if (state.showMapOptionsButton) {
                    SpacerSmall()
                    CircleFloatingButton(
                        icon = R.drawable.map,
                        onClick = { action(HomeAction.OnMapOptionsClicked) },
                    )
                }
            }
        }

        // The bottom space is chosen in branch order. With the sheet hidden, it reserves the
        // bottom bar height when connected and a rounded button height when offline.
        // ItinerarySetup gets only a regular spacer. Any other sheet type adds space only while it
        // displays a location.
        if (state.bottomSheetType.isHidden() && state.isConnected) {
            Spacer(Modifier.height(BOTTOM_BAR_HEIGHT))
            SpacerMediumPlus()
        } else if (state.bottomSheetType.isHidden() && !state.isConnected) {
            Spacer(Modifier.height(roundedButtonHeight))
            SpacerLarge()
        } else if (state.bottomSheetType == BottomSheetType.ItinerarySetup) {
            SpacerRegular()
        } else {
            if (state.bottomSheetType.isDisplayingLocation()) {
                SpacerRegular()
                Spacer(Modifier.height(iconSizeMedium / 2))
            }
        }
    }
}
