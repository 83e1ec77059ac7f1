/*
 * Shows the most recent trip as a clickable card. LastTrip turns a Trip into two text lines by
 * calling displayStationNameAndHour once for the start and once for the end. LastTripContent lays
 * out a title, those two lines and a report link. The card and the link have separate callbacks.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.theme.hyperlinkSmallTextStyle
import com.welvetor.obbeza.core.ui.theme.typography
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

/**
 * The last trip: its departure and arrival, with the report menu of the bike it was made on.
 */
@Composable
fun LastTrip(
    modifier: Modifier = Modifier,
    trip: Trip,
    onCardClicked: () -> Unit,
    onCtaClicked: () -> Unit,
) {
    // Card's onClick makes the whole card tappable. The report text inside has its own clickable,
    // so a tap on it goes to onCtaClicked.
    Card(
        modifier = modifier,
        onClick = onCardClicked,
    ) {
        LastTripContent(
            departure = trip.displayStationNameAndHour(isStart = true),
            arrival = trip.displayStationNameAndHour(isStart = false),
            onCtaClicked = onCtaClicked,
        )
    }
}

/**
 * This is a ColumnScope extension, so it can be called only inside a column scope, such as the
 * Card's content or the preview's Column.
 */
@Composable
private fun ColumnScope.LastTripContent(departure: String, arrival: String, onCtaClicked: () -> Unit) {
    Text(text = stringResource(R.string.dashboard_end_trip), style = typography.titleSmall)
    SpacerSmall()
    Text(text = departure, style = typography.bodySmall)
    Text(text = arrival, style = typography.bodySmall)
    SpacerSmall()
    // This link is the only element inside the card with its own click handler. Its label comes
    // from the core UI resources.
    Text(
        text = stringResource(R.string.menu_report),
        modifier = Modifier.clickable(onClick = onCtaClicked),
        style = hyperlinkSmallTextStyle,
    )
}

@Preview(
    showBackground = true,
    device = Devices.PIXEL_5,
    locale = "fr",
)
@Composable
fun PreviewLastTrip() {
    // No Trip is built here. The raw station name fills both lines, so the hour text from
    // displayStationNameAndHour never appears in the preview.
    val station = LocatedStation("15252", "Nationale - Vincent Auriol", LatLng(48.857656, 2.339637))
    AppTheme {
        Column {
            LastTripContent(departure = station.name, arrival = station.name, onCtaClicked = {})
        }
    }
}
