/*
 * Renders the body of a station bottom sheet by picking one view from the station's flags and
 * state. StationBottomSheetContent gets a Hilt view model and collects its state. It runs an init
 * action whenever the station's bikes change, then dispatches: humanized stations first, then the
 * open, closed-like or work-in-progress states. Only the open view reads view model state and
 * sends filter actions back through onAction; the other views depend only on their parameters.
 * WorkStationView builds a four-step progress list from StepItem rows joined by VerticalBar
 * connectors.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station

import stationstatus.StationBottomSheetCallback

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerHuge
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.component.station.StationCountItem
import com.welvetor.obbeza.core.ui.theme.Grey300
import com.welvetor.obbeza.core.ui.theme.PurpleGrey100
import com.welvetor.obbeza.core.ui.theme.bodyLarge
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleLight
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleSuperBrightLight
import com.welvetor.obbeza.core.ui.theme.iconSizeMedium
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.marginSmall
import com.welvetor.obbeza.core.ui.theme.underlineDefaultTextStyle
import com.welvetor.obbeza.core.ui.theme.workCurrentStateTextStyle
import com.welvetor.obbeza.feature.home.model.WorkStep
import com.welvetor.obbeza.feature.home.model.workStep

import java.time.LocalDateTime

/**
 * Upper bound for the bike list in OpenStationView; longer lists scroll inside the LazyColumn
 * instead of making the sheet taller.
 */
private val maxListHeight = 200.dp

@Composable
fun StationBottomSheetContent(
    station: Station,
    showFilters: Boolean,
    showDetails: Boolean,
    onKnowMoreClicked: () -> Unit,
) {
    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so the same instance
    // survives recomposition and changes of the station parameter.
    val viewModel = hiltViewModel<StationBottomSheetViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // may lag while the screen is in the background.
    val state by viewModel.flowState.collectAsStateWithLifecycle()

    // Keyed on station.bikes only. The init action runs again when the bike collection changes by
    // equality, but not when other station fields change.
    LaunchedEffect(station.bikes) {
        // Builds the init action for this view model and station, then invokes it at once inside
        // the effect.
        StationBottomSheetInitAction(viewModel, station)()
    }

    Column (
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The humanized check comes before station.state, so a humanized station never shows
        // counts or work progress. Only isClosed chooses between its two variants.
        if (station.isHumanized) {
            HumanizedStationView(station.isClosed)
        } else {
            when (station.state) {
                Station.State.Open -> OpenStationView(
                    state, viewModel::onAction, station, showFilters, showDetails,
                )
                // Closed, Maintenance and Neutralized share one view. The callback value chooses
                // the image and the text, and decides whether a date is shown.
                Station.State.Closed -> ClosedStationView(
                    station.dueDate, StationBottomSheetCallback.CLOSED
                )
                Station.State.Maintenance -> ClosedStationView(
                    station.dueDate, StationBottomSheetCallback.MAINTENANCE
                )
                Station.State.Neutralized -> ClosedStationView(
                    station.dueDate, StationBottomSheetCallback.NEUTRALIZED
                )
                Station.State.Planned,
                Station.State.WorkInProgress,
                Station.State.Electrification,
                Station.State.Commissioning -> {
                    // workStep maps the state to a progress step. When it yields null, the column
                    // renders nothing for this station.
                    val step = station.state.workStep
                    if (step != null) {
                        WorkStationView(station.dueDate, step, onKnowMoreClicked)
                    }
                }
            }
        }
    }
}

@Composable
fun HumanizedStationView(isClosed: Boolean) {
    val uriHandler = LocalUriHandler.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            imageRes = if (isClosed) R.drawable.marker_station_giant_closed else R.drawable.marker_station_giant,
        )
        SpacerSmall()
        Text(
            text = stringResource(
                if (isClosed) R.string.station_giant_closed_info_text else R.string.station_giant_info_text,
            ),
            style = underlineDefaultTextStyle,
            textAlign = TextAlign.Center,
            modifier = Modifier.clickable {
                // Opens the page through the platform URI handler. The closed and open variants
                // use the same address and differ only in image and text.
                uriHandler.openUri(STATION_GIANTS_URL)
            }
        )
        SpacerHuge()
    }
}

@Composable
fun ClosedStationView(time: LocalDateTime?, callback: StationBottomSheetCallback) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            imageRes =
            when (callback) {
                StationBottomSheetCallback.CLOSED -> R.drawable.marker_station_closed
                StationBottomSheetCallback.MAINTENANCE -> R.drawable.marker_station_maintenance
                StationBottomSheetCallback.NEUTRALIZED -> R.drawable.marker_station_neutralized
            }
        )
        SpacerSmall()
        Text(
            text = stringResource(
                when (callback) {
                    StationBottomSheetCallback.CLOSED -> R.string.station_closed_text
                    StationBottomSheetCallback.MAINTENANCE -> R.string.station_under_work
                    StationBottomSheetCallback.NEUTRALIZED -> R.string.station_temporary_close_text
                }
            ),
            style = defaultTextStyle,
            textAlign = TextAlign.Center
        )
        // Only the neutralized case shows a date, and only when one is known. The closed and
        // maintenance cases ignore time entirely.
        if (callback == StationBottomSheetCallback.NEUTRALIZED && time != null) {
            Text(
                text = stringResource(R.string.station_maintenance_txt) + " " + time.displayDate("dd MMMM yyyy"),
                style = defaultTextStyle,
                textAlign = TextAlign.Center
            )
        }
        SpacerHuge()
    }
}

@Composable
fun WorkStationView(time: LocalDateTime?, step: WorkStep, onLearnMore: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.station_in_progress_text_1),
            style = bodyLarge,
            textAlign = TextAlign.Center
        )
        // Without a due date, only the first sentence is shown above the steps.
        if (time != null) {
            Text(
                text = stringResource(R.string.station_in_progress_text_2) + " " + time.displayDate("dd MMMM yyyy"),
                style = bodyLarge,
                textAlign = TextAlign.Center
            )
        }

        SpacerRegularPlus()
        // Each step is styled by comparing its own position with step, using WorkStep's ordering.
        // Earlier steps get a checkmark and light text, the current step gets a dotted circle and
        // the highlighted style, and later steps get a grey circle. For step TWO: step one is
        // checked, the first bar is active, step two is highlighted, the second and third bars are
        // inactive, and steps three and four are grey.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // STEP ONE
            StepItem(
                drawable = if (step > WorkStep.ONE) R.drawable.checkmark else R.drawable.circle_dot,
                text = stringResource(R.string.station_in_progress_step1),
                style = if (step > WorkStep.ONE) defaultTextStyleLight else workCurrentStateTextStyle
            )
            // A bar is active only once the step above it is complete, so the active bars end just
            // above the current step.
            VerticalBar(step > WorkStep.ONE)
            // STEP TWO
            StepItem(
                drawable = if (step > WorkStep.TWO) R.drawable.checkmark else if (step == WorkStep.TWO) R.drawable.circle_dot else R.drawable.circle_grey,
                text = stringResource(R.string.station_in_progress_step2),
                style = if (step > WorkStep.TWO) defaultTextStyleLight else if (step == WorkStep.TWO) workCurrentStateTextStyle else defaultTextStyleSuperBrightLight
            )
            VerticalBar(step > WorkStep.TWO)
            // STEP THREE
            StepItem(
                drawable = if (step > WorkStep.THREE) R.drawable.checkmark else if (step == WorkStep.THREE) R.drawable.circle_dot else R.drawable.circle_grey,
                text = stringResource(R.string.station_in_progress_step3),
                style = if (step > WorkStep.THREE) defaultTextStyleLight else if (step == WorkStep.THREE) workCurrentStateTextStyle else defaultTextStyleSuperBrightLight
            )
            // The last bar turns active only past THREE. Step four never gets a checkmark; it is
            // highlighted whenever step is FOUR or later and grey otherwise.
            VerticalBar(step > WorkStep.THREE)
            // STEP FOUR
            StepItem(
                drawable = if (step < WorkStep.FOUR) R.drawable.circle_grey else R.drawable.circle_dot,
                text = stringResource(R.string.station_in_progress_step4),
                style = if (step < WorkStep.FOUR) defaultTextStyleSuperBrightLight else workCurrentStateTextStyle
            )
        }

        SpacerLarge()
        // The button only forwards onLearnMore; nothing in this view reacts to the click.
        Cta(
            modifier = Modifier.padding(horizontal = marginPage),
            text = stringResource(R.string.station_in_progress_learn_more_button),
            onClick = onLearnMore
        )
        SpacerLarge()
    }
}

@Composable
fun StepItem(drawable: Int, text: String, style: TextStyle) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed icon size makes the text in every row start at the same horizontal offset.
        Image(imageRes = drawable, modifier = Modifier.size(iconSizeMedium))
        SpacerRegular()
        Text(text = text, style = style)
    }
}

@Composable
fun VerticalBar(isActive: Boolean) {
    // Draws a rectangle 3 pixels wide, since DrawScope units are pixels and not dp, over the full
    // canvas height. Its left edge sits at 48% of the canvas width, inside the 10.dp start
    // padding. Purple-grey marks a completed segment and grey a pending one.
    Canvas(
        modifier = Modifier
            .height(marginRegularPlus)
            .padding(start = 10.dp),
        onDraw = {
            // Draw a line to connect each bullet in the list.
            val color = if (isActive) PurpleGrey100 else Grey300
            drawRect(
                color = color,
                topLeft = Offset(size.width * .48f, 0f),
                size = Size(3f, size.height)
            )
        }
    )
}

@Composable
internal fun OpenStationView(
    state: StationBottomSheetState,
    onAction: (StationBottomSheetAction) -> Unit,
    station: Station,
    showFilters: Boolean,
    showDetails: Boolean,
) {
    // Page margin shared by the counts row.
    val modifier = Modifier.padding(horizontal = marginPage)
    // When showDetails is false, every count and selection callback is passed as null, while the
    // selected flags still come from state. showFilters reaches StationCountItem only as
    // showElectricalBikes.
    StationCountItem(
        modifier = modifier,
        showElectricalBikes = showFilters,
        nbMechanicalBikes = if (showDetails) station.allMechanicalBikeCount else null,
        mechanicalBikesSelected = state.isMechanicFilterChecked,
        onMechanicalBikesSelection = if (showDetails) {
            { isSelected ->
                onAction(StationBottomSheetAction.OnMechanicFilterClicked(isSelected))
            }
        } else null,
        nbElectricalBikes = if (showDetails) station.allElectricBikeCount else null,
        electricalBikesSelected = state.isElectricFilterChecked,
        onElectricalBikesSelection = if (showDetails) {
            { isSelected -> onAction(StationBottomSheetAction.OnElectricFilterClicked(isSelected)) }
        } else null,
        nbBikes = if (showDetails) station.allBikeCount else null,
        nbParkings = if (showDetails) station.allFreeDockCount else null,
        nbWellRated = if (showDetails) station.wellRatedCount else null,
        wellRatedBikesSelected = state.isWellRatedFilterChecked,
        onWellRatedBikesSelection = if (showDetails) {
            { isSelected -> onAction(StationBottomSheetAction.OnWellRatedFilterClicked(isSelected)) }
        } else null,
    )
    // The bike list needs both flags to be true; otherwise a small spacer keeps the gap before the
    // footer.
    if (showFilters && showDetails) {
        SpacerRegularPlus()
        // filteredBikes is sorted by dockPosition again on every run of this content lambda. items
        // gets no key, so rows are identified by their index.
        LazyColumn(
            modifier = Modifier
                .heightIn(max = maxListHeight),
            content = {
                items(state.filteredBikes.sortedBy { it.dockPosition }) {
                    BikeItem(
                        modifier = Modifier.padding(horizontal = marginSmall),
                        bike = it
                    )
                }
            }
        )
    } else {
        SpacerSmall()
    }
    // The footer is drawn whatever the flags are, and maps payment terminal, overflow and altitude
    // onto its parameters.
    StationItemFooter(
        isPaymentAccepted = station.hasPaymentTerminal,
        hasPlus = station.isOverflow,
        isAltitude = station.isAltitude,
    )
}

/**
 * Target of the clickable text in HumanizedStationView.
 */
private val STATION_GIANTS_URL = "https://www.bikeshare.example/stations/station-geante"
