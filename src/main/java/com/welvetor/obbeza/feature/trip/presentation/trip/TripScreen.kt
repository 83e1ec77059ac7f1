/*
 * Shows a user's trips as a paged list, or a placeholder when there are none. TripRoute gets
 * TripViewModel from Hilt, collects its state flow with lifecycle awareness and passes that state
 * and the view model's onAction to the stateless TripScreen. TripScreen draws trip cards plus one
 * footer item, either a spinner or a load-more link that sends OnLoadMoreClicked back through the
 * action lambda. Navigation stays in TripRoute: back pops the stack and a card tap opens
 * TripDetail. Previews feed TripScreen a fixed state inside AppTheme.
 */
package com.welvetor.obbeza.feature.trip.presentation.trip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.station.LocatedStation
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.hyperlinkSmallTextStyle
import com.welvetor.obbeza.core.ui.theme.lightSmallStyle
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.feature.map.MapSnapshotCreator
import com.welvetor.obbeza.feature.trip.presentation.component.TripCardView
import com.welvetor.obbeza.feature.trip.presentation.detail.previewTrip
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.model.toNav

@Composable
fun TripRoute(navController: NavController) {
    val viewModel = hiltViewModel<TripViewModel>()

    val state by viewModel.flowState.collectAsStateWithLifecycle()

    val mustInitialize = state.mustInitialize
    // This check runs on every recomposition, and OnInit is sent only when getAndReset returns
    // true. The flag travels inside the state, so it decides when to initialise, not each
    // composition.
    if (mustInitialize.getAndReset()) {
        viewModel.onAction(TripAction.OnInit)
    }

    // The MapSnapshotCreator built here is passed to every TripCardView in the list. A tapped trip
    // is converted with toNav before it goes into the TripDetail route.
    TripScreen(
        state = state,
        action = viewModel::onAction,
        mapSnapshotCreator = MapSnapshotCreator(),
        onBackPressed = { navController.popBackStack() },
        onTripClicked = { trip -> navController.navigate(Screen.TripDetail(trip.toNav())) },
    )
}

/**
 * Holds no state of its own: everything it shows comes from state, and every user event leaves
 * through the lambdas. This lets previews drive it with constant values.
 */
@Composable
fun TripScreen(
    state: TripState,
    action: (TripAction) -> Unit,
    onBackPressed: () -> Unit,
    onTripClicked: (Trip) -> Unit,
    mapSnapshotCreator: MapSnapshotCreator,
) {
    Scaffold(
        title = stringResource(R.string.trip_title),
        onBackPressed = onBackPressed,
    ) { innerPadding ->
        val trips = state.trips
        // Once the first load has ended with no trip, the placeholder shows in place of the list
        // (not while it loads).
        if (state.showEmptyScreen) {
            EmptyTrip()
        } else {
            LazyColumn(modifier = Modifier.padding(innerPadding)) {
                // Each item puts a SpacerLarge above its card, so the first card is also spaced
                // from the top of the list.
                items(trips) { trip ->
                    SpacerLarge()
                    // The click lambda hands this item's trip to onTripClicked.
                    TripCardView(
                        Modifier.padding(horizontal = marginPage),
                        trip,
                        mapSnapshotCreator,
                    ) { onTripClicked(trip) }
                }
                // The next page is asked for from the end of the list while the server holds
                // more trips than are shown; a spinner stands in for the link while it loads.
                if (state.loadMoreInFlight) {
                    // The footer is one extra item after the trips. loadMoreInFlight is checked
                    // first, so while a page loads the spinner replaces the link even if
                    // showLoadMoreButton is also true.
                    item {
                        Box(
                            modifier = Modifier.fillMaxWidth().height(100.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                } else if (state.showLoadMoreButton) {
                    // The link is wrapped in a SpacerLarge above and below. Its clickable area
                    // spans the full width.
                    item {
                        SpacerLarge()
                        Text(
                            text = stringResource(R.string.load_more),
                            modifier = Modifier
                                .clickable { action(TripAction.OnLoadMoreClicked) }
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = hyperlinkSmallTextStyle,
                        )
                        SpacerLarge()
                    }
                }
            }
        }
    }
}

/**
 * Centres a title and a description horizontally inside the page margins. No Scaffold or inner
 * padding is applied here.
 */
@Composable
private fun EmptyTrip() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = marginPage),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.no_trip_title), style = titleTiny)

        SpacerRegular()
        Text(text = stringResource(R.string.no_trip_description), style = lightSmallStyle)
    }
}

@Preview(showBackground = true)
@Composable
fun Preview(
    mapSnapshotCreator: MapSnapshotCreator? = MapSnapshotCreator(),
) {
    // A fixed sample station that previewTrip builds the single preview trip from.
    val station = LocatedStation(
        id = "15252",
        name = "Nationale - Vincent Auriol",
        location = LatLng(48.857656, 2.339637),
    )

    AppTheme {
        TripPreviewContent(station, mapSnapshotCreator)
    }
}

/**
 * Draws EmptyTrip on its own in the theme, without the Scaffold that TripScreen would add around
 * it.
 */
@Preview(showBackground = true)
@Composable
fun PreviewNoTrip(
    mapSnapshotCreator: MapSnapshotCreator? = MapSnapshotCreator(),
) {
    AppTheme {
        EmptyTrip()
    }
}

/**
 * Feeds TripScreen a state that is not in flight and holds exactly one trip. All callbacks are
 * no-ops, so taps do nothing in the preview.
 */
@Composable
private fun TripPreviewContent(station: LocatedStation, mapSnapshotCreator: MapSnapshotCreator?) {
    TripScreen(
        state = TripState(inFlight = false, trips = listOf(previewTrip(station))),
        action = {},
        onBackPressed = {},
        onTripClicked = {},
        mapSnapshotCreator = requireNotNull(mapSnapshotCreator),
    )
}
