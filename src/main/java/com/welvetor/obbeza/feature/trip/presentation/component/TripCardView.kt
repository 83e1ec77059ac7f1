/*
 * Shows one trip as a clickable card, with the trip details on the left and a map snapshot on the
 * right. The map box reports its measured size through sizeChange into the size state. A
 * LaunchedEffect keyed on that size asks MapSnapshotCreator for a bitmap at the arrival station's
 * coordinates and stores it in the bitmap state, which the content then draws with a marker.
 * Without an arrival station, no snapshot is requested and the map box stays empty.
 */
package com.welvetor.obbeza.feature.trip.presentation.component

import android.graphics.Bitmap

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.compound.IconAndTextHorizontal
import com.welvetor.obbeza.core.ui.theme.bodyTiny
import com.welvetor.obbeza.core.ui.theme.cardInnerPadding
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.map.MapSnapshotCreator

import kotlinx.coroutines.isActive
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
    // Starts at IntSize.Zero, so the effect first runs with a 0 by 0 size before layout reports
    // the real size. It reruns once sizeChange stores the measured value.
    var size by remember { mutableStateOf(IntSize.Zero) }
    // Null until a snapshot arrives, and the map box stays blank until then.
    var bitmap: Bitmap? by remember { mutableStateOf<Bitmap?>(null) }

    trip.arrivalStation?.let { station ->
        // Rebuild the map snapshot whenever the measured card size changes
        LaunchedEffect(size) {
            // This job runs as a child of the effect, so a key change cancels it. create() does
            // not stop when cancelled, so a cancelled job drops the snapshot it gets back.
            launch {
                // Height is passed before width, both in pixels from the measured map box,
                // together with the screen density.
                val snapshot = mapSnapshotCreator.create(
                    context,
                    station.location.latitude,
                    station.location.longitude,
                    size.height.toFloat(),
                    size.width.toFloat(),
                    density.density,
                )
                if (isActive) bitmap = snapshot
            }
        }
    }
    Card(modifier = modifier, onClick = onClicked) {
        TripCardContentView(
            trip = trip,
            bitmap = bitmap,
            sizeChange = { size = it }
        )
    }
}

/**
 * The card's content: bike, stations and hours, date and price on the left, the map snapshot
 * around the arrival station on the right third; [sizeChange] reports the map box's size.
 */
@Composable
private fun ColumnScope.TripCardContentView(
    trip: Trip,
    bitmap: Bitmap?,
    sizeChange: (IntSize) -> Unit,
) {
    // IntrinsicSize.Min makes the row as tall as its left column. The map box's fillMaxHeight
    // therefore matches the text block, and the snapshot's height follows the content.
    Row(Modifier.height(IntrinsicSize.Min)) {
        // Weights 2 and 1 split the row width. For example, 360 px gives 240 px to this column and
        // 120 px to the map box.
        Column(Modifier.weight(2f).padding(cardInnerPadding)) {
            IconAndTextHorizontal(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                iconRes = if (trip.isMeca) R.drawable.bike_green else R.drawable.electrical_bike,
                text = stringResource(R.string.bike_number_android, trip.bikeId),
                textStyle = typography.bodySmall,
            )
            SpacerRegular()
            // Called with true for the first line and false for the second, which match
            // StartEndStationItem's start and end texts.
            StartEndStationItem(
                trip.displayStationNameAndHour(true),
                trip.displayStationNameAndHour(false),
            )
            SpacerRegular()
            Row(Modifier.fillMaxWidth()) {
                IconAndTextHorizontal(
                    iconRes = R.drawable.calendar_small,
                    text = trip.date.displayDate("dd/MM/yyyy"),
                    textStyle = bodyTiny,
                )
                SpacerRegular()
                IconAndTextHorizontal(
                    iconRes = R.drawable.price_small,
                    text = trip.price,
                    textStyle = bodyTiny,
                )
            }
        }
        Box(
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .onGloballyPositioned { coordinates -> sizeChange(coordinates.size) },
        ) {
            // The marker is drawn only when a snapshot exists. The snapshot is placed first, so
            // the centered marker is painted on top of it.
            bitmap?.asImageBitmap()?.let {
                androidx.compose.foundation.Image(it, "")
                Image(Modifier.align(Alignment.Center), imageRes = R.drawable.end_point_medium)
            }
        }
    }
}
