/*
 * Builds fixed sample data for Compose previews of the dashboard, each from a LocatedStation
 * supplied by the caller. PreviewLastTrip renders only the LastTrip item, while Preview wraps two
 * status items, summary figures and a trip in a DashboardState and renders the full
 * DashboardScreen. Every callback is an empty lambda, so interactions do nothing.
 */
package app.previews

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.common.model.station.LocatedStation
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.common.util.toEuro
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardScreen
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardState
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.LastTrip
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.model.StatusItems
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Sample last trip from the given station to a copy of it renamed as the arrival station
@Composable
private fun PreviewLastTrip(station: LocatedStation) {
    // Arguments are positional, so their order must match the Trip constructor; 3600 seconds gives
    // a one-hour duration and 4.5 is formatted as euros with the French locale.
    val trip = Trip(
        true,
        3600.toDuration(DurationUnit.SECONDS),
        4.5.toEuro(Locale.FRANCE),
        LocalDate.of(2024, 7, 16),
        LocalDateTime.of(2024, 7, 16, 12, 35),
        LocalDateTime.of(2024, 7, 16, 13, 25),
        station,
        station.copy(name = "Etienne Marcel - Montorgueil"),
        "123",
        "202 g",
        "7,5 km",
        3.0,
        4,
        2,
        "12",
        Bike.Rate.UNRATED,
        null,
    )
    // The plain Modifier companion applies no layout changes.
    LastTrip(Modifier, trip, {}, {})
}

@Composable
private fun Preview(station: LocatedStation) {
    // The two items differ only in text and action, giving one PAIR_SUPPORT and one
    // SUBSCRIBE_OFFER entry.
    val statusItems = StatusItems(
        listOf(
            StatusItems.Item(false, "First item", "Item subtitle", "Click me", StatusItems.Item.Action.PAIR_SUPPORT),
            StatusItems.Item(false, "Second item", "Item subtitle", "Click me", StatusItems.Item.Action.SUBSCRIBE_OFFER),
        ),
    )
    // Matches the trip in PreviewLastTrip except "28" and Bike.Rate.TWO in place of "12" and
    // UNRATED.
    val trip = Trip(
        true,
        3600.toDuration(DurationUnit.SECONDS),
        4.5.toEuro(Locale.FRANCE),
        LocalDate.of(2024, 7, 16),
        LocalDateTime.of(2024, 7, 16, 12, 35),
        LocalDateTime.of(2024, 7, 16, 13, 25),
        station,
        station.copy(name = "Etienne Marcel - Montorgueil"),
        "123",
        "202 g",
        "7,5 km",
        3.0,
        4,
        2,
        "28",
        Bike.Rate.TWO,
        null,
    )
    // Counts, distances and CO2 are passed as ready-formatted strings, so they appear exactly as
    // written; only bonusMinutes is numeric.
    val state = DashboardState(
        isLoading = false,
        statusItems = statusItems,
        bonusMinutes = 234,
        tripCount = "12",
        averageDistance = "34 kms",
        averageDuration = "2 min",
        totalDistance = "123 km",
        savedCo2 = "124,4 kg",
        lastTrip = trip,
    )
    DashboardScreen(
        state = state,
        onSubscribeOffer = {},
        onSubscribeBike = {},
    )
}
