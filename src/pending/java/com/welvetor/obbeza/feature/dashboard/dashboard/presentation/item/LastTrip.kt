package com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.station.LocatedStation
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.AppTheme
import java.time.OffsetDateTime

@Composable
fun LastTrip(
    modifier: Modifier = Modifier,
    trip: Trip,
    onCardClicked: () -> Unit,
    onCtaClicked: () -> Unit,
) {
    // Card taps and the call to action use separate callbacks.
    Card(
        modifier = modifier,
        onCardClicked = onCardClicked,
    ) {
        // Reporting is offered only when the trip canBeDeprecated; `return` needs backticks as a
        // Kotlin keyword.
        LastTripContent(
            departureTime = trip.departure.time,
            departureStationLabel = trip.departure.label,
            returnTime = trip.`return`.time,
            returnStationLabel = trip.`return`.label,
            isReportEnabled = trip.canBeDeprecated,
            onCtaClicked = onCtaClicked,
        )
    }
}

@Preview(
    showBackground = true,
    device = Devices.PIXEL_5,
    locale = "fr",
)
@Composable
fun PreviewLastTrip() {
    // One station and now() for both ends make a zero-length trip whose times change each render.
    val station = LocatedStation("15252", "Nationale - Vincent Auriol", LatLng(48.857656, 2.339637))
    AppTheme {
        LastTripContent(
            departureTime = OffsetDateTime.now(),
            departureStationLabel = station.name,
            returnTime = OffsetDateTime.now(),
            returnStationLabel = station.name,
            isReportEnabled = true,
            onCtaClicked = {},
        )
    }
}
