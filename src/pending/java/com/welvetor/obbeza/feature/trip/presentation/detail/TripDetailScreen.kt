package com.welvetor.obbeza.feature.trip.presentation.detail

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.station.LocatedStation
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.map.MapSnapshotCreator
import kotlinx.coroutines.launch

@Composable
fun TripDetailScreen(
    trip: Trip,
    mapSnapshotCreator: MapSnapshotCreator,
    onBackPressed: () -> Unit,
    onGoToReport: (String) -> Unit,
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Starts at 0x0 and stays there until the content writes back its measured size, so no
    // snapshot is made before layout.
    val mapSize = remember { mutableStateOf(IntSize(0, 0)) }
    val mapImage = remember { mutableStateOf<Bitmap?>(null) }

    // Renders the map snapshot around the arrival station whenever the map size changes.
    val arrivalStation = trip.arrivalStation
    // Without an arrival station no snapshot is requested and mapImage stays null.
    if (arrivalStation != null) {
        LaunchedEffect(mapSize.value) {
            // Guards against the initial 0x0 size and any zero-width or zero-height layout.
            if (mapSize.value.width > 0 && mapSize.value.height > 0) {
                // Runs in the screen's scope rather than the effect's, so a size change does not
                // cancel a render already started. Only leaving composition cancels it.
                coroutineScope.launch {
                    mapImage.value = mapSnapshotCreator.create(
                        context = context,
                        center = arrivalStation.location,
                        width = mapSize.value.width,
                        height = mapSize.value.height,
                        density = density.density,
                    )
                }
            }
        }
    }

    Scaffold(
        title = stringResource(id = R.string.bike_number_android, trip.bikeId),
        onBackPressed = onBackPressed,
    ) {
        TripDetailContent(
            trip = trip,
            mapImage = mapImage.value,
            mapSizeState = mapSize,
            onGoToReport = { onGoToReport(trip.id) },
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Preview(mapSnapshotCreator: MapSnapshotCreator? = MapSnapshotCreator()) {
    val station = LocatedStation(
        id = "15252",
        name = "Nationale - Vincent Auriol",
        location = LatLng(latitude = 48.857656, longitude = 2.339637)
    )
    AppTheme {
        TripDetailScreen(
            trip = Trip(arrivalStation = station),
            mapSnapshotCreator = requireNotNull(mapSnapshotCreator),
            onBackPressed = {},
            onGoToReport = { _ -> },
        )
    }
}
