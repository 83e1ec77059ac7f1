package com.welvetor.obbeza.feature.trip.presentation.component

import android.graphics.Bitmap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.feature.map.MapSnapshotCreator

import kotlinx.coroutines.launch

@Composable
fun TripCardView(
    modifier: Modifier = Modifier,
    trip: Trip,
    mapSnapshotCreator: MapSnapshotCreator,
    onClicked: () -> Unit
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts at IntSize.Zero, so the effect also runs once before any measured size is reported.
    var size by remember { mutableStateOf(IntSize.Zero) }
    // Stays null until a snapshot returns, so the card content is drawn without one at first.
    var bitmap: Bitmap? by remember { mutableStateOf<Bitmap?>(null) }

    // Without an arrival station no snapshot is requested and bitmap stays null.
    trip.arrivalStation?.let { station ->
        // Rebuild the map snapshot whenever the measured card size changes
        LaunchedEffect(size) {
            // This job runs in the composable's scope, not the effect's, so a key change does not
            // cancel it.
            scope.launch {
                bitmap = mapSnapshotCreator.createSnapshot(context, station, size, density)
            }
        }
    }
    Card(modifier = modifier, isSelected = false, onClicked = onClicked) {
        TripCardContentView(
            trip = trip,
            bitmap = bitmap,
            sizeChange = { size = it }
        )
    }
}
