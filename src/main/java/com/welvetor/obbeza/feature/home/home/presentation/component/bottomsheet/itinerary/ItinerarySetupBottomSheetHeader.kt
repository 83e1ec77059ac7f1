/*
 * Draws the header of the itinerary bottom sheet, choosing one composable for each ItineraryState.
 * ItinerarySetupBottomSheetHeader is the dispatcher. It passes the enabled flag and the navigation
 * and steps callbacks to the found and in-progress views, and gives the congratulation view its
 * own callback. The other views show a fixed message, or a spinner while the route is being
 * calculated. None of these functions keeps state, so what appears depends only on the arguments
 * of the current composition.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.CircularProgress
import com.welvetor.obbeza.core.ui.component.SpacerHuge
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.button.OutlinedCta
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBold
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.redButtonColor
import com.welvetor.obbeza.core.ui.theme.smallRoundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.textDisabledButtonColor
import com.welvetor.obbeza.core.ui.theme.tripTimeTextColor
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.home.model.ItineraryState
import com.welvetor.obbeza.feature.itinerary.model.DisplayedItinerary

/**
 * The single onStartStopNavigationClicked callback serves as Start in the Found case and as Stop
 * in the InProgress case, so the caller must decide from the current state which action to take.
 */
@Composable
fun ItinerarySetupBottomSheetHeader(
    itineraryState: ItineraryState,
    enabled : Boolean,
    onStartStopNavigationClicked: () -> Unit,
    onStepsClicked: () -> Unit,
    onCongratulationCtaClicked: () -> Unit
) {
    // ItineraryState.None emits nothing, so the header takes no height until the state moves past
    // None.
    when (itineraryState) {
        ItineraryState.None -> {}
        ItineraryState.Calculating -> ItineraryLoading()
        ItineraryState.NotFound -> ItineraryNotFound()
        is ItineraryState.Found -> ItineraryFound(
            itineraryState.displayedItinerary,
            enabled,
            onStartStopNavigationClicked,
            onStepsClicked
        )
        is ItineraryState.InProgress -> ItineraryStarted(
            itineraryState,
            enabled ,
            onStartStopNavigationClicked,
            onStepsClicked
        )
        // NotCompleted and NotFound share the same layout, a centered message above SpacerHuge,
        // and differ only in the string resource shown.
        ItineraryState.NotCompleted -> ItineraryNotCompleted()
        // Only this branch uses onCongratulationCtaClicked, and the enabled flag is not passed
        // here.
        ItineraryState.Congratulation -> ItineraryCongratulation(onCongratulationCtaClicked)
    }
}

@Composable
fun ItineraryCongratulation(onCongratulationCtaClicked: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The row fills the width and uses a centered arrangement, so the flag and the text stay
        // centered as a pair.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(imageRes = R.drawable.flag)
            SpacerRegular()
            Text(
                text = stringResource(R.string.navigation_reached_destination),
                style = defaultTextStyle
            )
        }
        SpacerRegular()
        // The button uses the platform's android.R.string.ok label. With fillMaxWidth, the
        // horizontal marginPage padding is what keeps the button clear of the sheet edges.
        Cta(
            modifier = Modifier.padding(horizontal = marginPage),
            text = stringResource(android.R.string.ok),
            fillMaxWidth = true,
            onClick = onCongratulationCtaClicked
        )
        SpacerRegular()
    }
}

@Composable
fun ItineraryFound(
    displayedItinerary: DisplayedItinerary,
    enabled : Boolean,
    onStartStopNavigationClicked: () -> Unit,
    onStepsClicked: () -> Unit
) {
    // Unlike the loading and message views, this layout is start-aligned and padded by marginPage
    // instead of filling the width and centering.
    Column(
        modifier = Modifier.padding(horizontal = marginPage),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = displayedItinerary.totalDuration,
                style = tripTimeTextColor
            )
            SpacerTiny()
            // The distance is wrapped in parentheses after the duration, so a duration of "25 min"
            // and a distance of "12 km" show as "25 min (12 km)", with SpacerTiny between them.
            Text(
                text = "(${displayedItinerary.totalDistance})",
                style = defaultTextStyleBold
            )
        }
        SpacerSmaller()
        Text(
            text = displayedItinerary.recommendation,
            style = typography.bodySmall
        )
        SpacerSmall()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The Start button gets no enabled argument; only the steps button below reacts to the
            // enabled flag.
            Cta(
                text = stringResource(R.string.start),
                height = smallRoundedButtonHeight,
                onClick = onStartStopNavigationClicked,
                icon = R.drawable.navigation
            )
            SpacerSmaller()
            // When enabled is false the step icon is tinted with textDisabledButtonColor; when it
            // is true the filter is null and the icon keeps its own colors.
            OutlinedCta(
                text = stringResource(R.string.steps),
                icon = R.drawable.step,
                filter = if (enabled) null else ColorFilter.tint(textDisabledButtonColor),
                enabled = enabled,
                onClick = onStepsClicked
            )
        }
        SpacerLarge()
    }
}

@Composable
fun ItineraryLoading() {
    // fillMaxWidth together with CenterHorizontally centers the spinner and its label as one row
    // within the sheet.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CircularProgress()
            SpacerRegular()
            Text(
                text = stringResource(R.string.calculationTrip),
                style = defaultTextStyle
            )
        }
        // The trailing SpacerLarge matches the bottom gap of the found and in-progress views.
        SpacerLarge()
    }
}

@Composable
fun ItineraryNotCompleted() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.noSelectedItinerary),
            style = defaultTextStyle
        )
        SpacerHuge()
    }
}

@Composable
fun ItineraryNotFound() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.noItineraryFound),
            style = defaultTextStyle
        )
        SpacerHuge()
    }
}

@Composable
fun ItineraryStarted(
    progress: ItineraryState.InProgress,
    enabled : Boolean,
    onStartStopNavigationClicked: () -> Unit,
    onStepsClicked: () -> Unit
) {
    // Only displayedItinerary is read from the InProgress state; its remaining time, arrival
    // estimate and distance are shown as already-formatted strings.
    val displayedItinerary = progress.displayedItinerary
    Column(
        modifier = Modifier.padding(horizontal = marginPage),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(imageRes = R.drawable.timer_small)
            SpacerSmaller()
            // This nested column stacks the remaining time in bold above the estimated arrival,
            // next to the timer icon.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = displayedItinerary.remainingTime,
                    style = defaultTextStyleBold
                )
                Text(
                    text = displayedItinerary.estimatedArrival,
                    style = typography.bodySmall
                )
            }
            // SpacerLarge separates the time group from the distance group within the same row.
            SpacerLarge()

            Image(imageRes = R.drawable.km)
            SpacerSmaller()

            Text(
                text = displayedItinerary.remainingDistance,
                style = defaultTextStyleBold
            )
        }
        SpacerSmaller()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This is the same callback the Start button uses in ItineraryFound, shown here with
            // redButtonColor content and a cross icon to mark stopping.
            Cta(
                text = stringResource(R.string.stop),
                height = smallRoundedButtonHeight,
                onClick = onStartStopNavigationClicked,
                contentColor = redButtonColor,
                icon = R.drawable.cross
            )
            SpacerSmaller()
            // This steps button repeats the one in ItineraryFound, including the disabled tint, so
            // a change to either one must also be made to the other.
            OutlinedCta(
                text = stringResource(R.string.steps),
                icon = R.drawable.step,
                filter = if (enabled) null else ColorFilter.tint(textDisabledButtonColor),
                enabled = enabled,
                onClick = onStepsClicked
            )
        }
        // The closing SpacerLarge keeps the in-progress header the same bottom gap as the found
        // header.
        SpacerLarge()
    }
}
