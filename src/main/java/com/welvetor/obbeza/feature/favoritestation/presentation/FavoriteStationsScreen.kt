/*
 * Renders the favourite-stations screen inside a Scaffold: an empty view with an add-stations
 * button when the state says there is nothing to show, otherwise a lazy list of swipeable station
 * rows. List edits (swipe-delete, label edit, label change) are sent as FavoriteStationsAction
 * values through action, while back, add and station taps go through their own callbacks. The
 * label dialog's visibility lives in local remembered state, which the row button turns on after
 * sending OnEditClicked; the dialog reads the selected station's name and id from the state.
 */
package com.welvetor.obbeza.feature.favoritestation.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.swipeitem.SwipeToDelete
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.lightBodySmall
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.spacerRegular
import com.welvetor.obbeza.core.ui.theme.titleTiny

import java.time.LocalDateTime

@Composable
fun FavoriteStationsScreen(
    state: FavoriteStationsState,
    action: (FavoriteStationsAction) -> Unit,
    onBackPressed: () -> Unit,
    onAddStationClicked: () -> Unit,
    onStationClicked: (station: Station) -> Unit,
) {
    // Kept out of FavoriteStationsState and held with remember, so it lasts across recompositions
    // but not configuration changes; the MutableState itself is handed to the dialog so the dialog
    // can switch it off.
    val showLabelDialog = remember { mutableStateOf(false) }
    Scaffold(
        title = stringResource(id = R.string.station_label_title),
        onBackPressed = onBackPressed,
        content = {
            if (state.showEmptyScreen) {
                // Passes the Scaffold content's ColumnScope so EmptyScreen can call Filler, which
                // needs that receiver.
                EmptyScreen(scope = this) { onAddStationClicked() }
            } else {
                LazyColumn(
                    content = {
                        item {
                            // A leading spacer item, so the first row gets the same gap from the
                            // top as spacedBy puts between rows.
                            SpacerRegular()
                        }
                        items(state.favoriteStations) { station ->
                            // Swiping a station away removes it from the favourites.
                            SwipeToDelete(onDelete = { action(FavoriteStationsAction.OnSwipeToDelete(station.id)) }) {
                                // The edit button sends the station's id and name before opening
                                // the dialog, which takes its label and target id from
                                // selectedStationName and selectedStationId in the state.
                                StationItem(
                                    station = station,
                                    cta = stringResource(id = R.string.name_station),
                                    onCtaClicked = {
                                        action(
                                            FavoriteStationsAction.OnEditClicked(
                                                station.id, station.name
                                            )
                                        )
                                        showLabelDialog.value = true
                                    },
                                    onStationClicked = { onStationClicked(station) }
                                )
                            }
                        }
                    },
                    verticalArrangement = Arrangement.spacedBy(spacerRegular)
                )
            }
            if (showLabelDialog.value) {
                // The dialog is composed while showLabelDialog, set to true after the label action
                // has been sent, is on; the dialog turns it off.
                UpdateFavoriteStationLabelDialog(
                    stationLabel = state.selectedStationName,
                    show = showLabelDialog,
                    onUpdateLabelClicked = { action(FavoriteStationsAction.OnFavoriteStationLabelChanged(state.selectedStationId, it)) })
            }
        }
    )
}

/**
 * Emits its title, message, Filler, button and spacers straight into the caller's layout, since it
 * wraps them in no container of its own; scope is used only for the Filler call.
 */
@Composable
fun EmptyScreen(scope: ColumnScope, onAddStationClicked: () -> Unit) {
    SpacerLarge()
    Text(
        text = stringResource(id = R.string.no_station_label_title),
        modifier = Modifier.padding(horizontal = marginPage),
        style = titleTiny
    )
    SpacerRegular()
    Text(
        text = stringResource(id = R.string.no_station_label),
        modifier = Modifier.padding(horizontal = marginPage),
        style = lightBodySmall
    )
    with(scope) { Filler() }
    Cta(
        modifier = Modifier.padding(horizontal = marginPage),
        text = stringResource(id = R.string.add_stations),
        enabled = true,
        onClick = onAddStationClicked
    )
    SpacerLarge()
}

/**
 * Shows the list branch, because the state holds one station and inFlight defaults to false, which
 * makes showEmptyScreen false.
 */
@Preview(showBackground = true)
@Composable
fun Preview() {
    val station = Station(
        id = "15252",
        name = "Nationale - Vincent Auriol",
        state = Station.State.Open,
        location = LatLng(48.857656, 2.339637),
        bikeCount = 12,
        eBikeCount = 7,
        bikeOverflowCount = 0,
        eBikeOverflowCount = 0,
        freeDockCount = 3,
        freeEDockCount = 5,
        dockCount = 50,
        eDockCount = 10,
        maxBikeOverflow = 0,
        dueDate = LocalDateTime.of(2024, 9, 23, 0, 0, 0),
        isOverflow = false,
        isOverflowActivated = false,
        hasPaymentTerminal = true,
        isAltitude = false,
        isHumanized = false,
        isFavorite = true,
    )
    // Every callback is a no-op, so swiping or tapping in the preview changes nothing.
    AppTheme {
        FavoriteStationsScreen(
            state = FavoriteStationsState(
                favoriteStations = listOf(station)
            ),
            action = {},
            onBackPressed = {},
            onAddStationClicked = {},
            onStationClicked = {}
        )
    }
}
