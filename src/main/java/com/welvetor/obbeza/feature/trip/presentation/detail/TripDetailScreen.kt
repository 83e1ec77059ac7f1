/*
 * Shows one finished trip: a map snapshot, a card with the bike, date, duration, price, bonus and
 * stations, three statistic cards and, when allowed, the bike rating. TripDetailScreen owns two
 * pieces of state, the map box's measured size and the rendered bitmap. TripDetailContent writes
 * the size after layout, which restarts the LaunchedEffect in TripDetailScreen. That effect
 * renders a snapshot at that size and stores the bitmap, which recomposes the content so it draws
 * the map. With no arrival station, or before the first measurement, the map box stays empty.
 */
package com.welvetor.obbeza.feature.trip.presentation.detail

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.station.LocatedStation
import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.common.util.displayHoursAndMinutes
import com.welvetor.obbeza.core.common.util.displaySpeed
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.compound.CardWithNumber
import com.welvetor.obbeza.core.ui.compound.IconAndTextHorizontal
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.iconSizeMediumPlus
import com.welvetor.obbeza.core.ui.theme.mapTripDetailHeight
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginTiny
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateRoute
import com.welvetor.obbeza.feature.trip.presentation.component.BonusItem
import com.welvetor.obbeza.feature.trip.presentation.component.StartEndStationItem
import com.welvetor.obbeza.feature.map.MapSnapshotCreator
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.isActive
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

    // This starts at 0×0, so the effect renders nothing until onGloballyPositioned reports the
    // real size. Both states are remembered, so they survive recomposition.
    val mapSize = remember { mutableStateOf(IntSize(0, 0)) }
    // This stays null until a render finishes. The content draws the map and its marker only once
    // it holds a bitmap.
    val mapImage = remember { mutableStateOf<Bitmap?>(null) }

    // Renders the map snapshot around the arrival station whenever the map size changes.
    val arrivalStation = trip.arrivalStation
    // With no arrival station no effect is launched, so mapImage stays null and the box keeps its
    // height but stays blank. The local val lets the lambda below use the station as non-null.
    if (arrivalStation != null) {
        // The key is an IntSize, which compares by value, so a re-layout that reports the same
        // width and height does not restart the effect.
        LaunchedEffect(mapSize.value) {
            // This skips the initial 0×0 value and any box measured with zero width or height, so
            // create() is only asked for a positive size.
            if (mapSize.value.width > 0 && mapSize.value.height > 0) {
                // Runs in the effect's scope, so a size change cancels a render already started
                // before the new one begins. Leaving composition cancels it too. create() does not
                // stop when cancelled, so a cancelled render drops the snapshot it gets back.
                launch {
                    // Width and height are layout pixels, and density.density is pixels per dp.
                    // For example, a box 1080 px wide at density 2.75 is about 393 dp wide.
                    val snapshot = mapSnapshotCreator.create(
                        context = context,
                        latitude = arrivalStation.location.latitude,
                        longitude = arrivalStation.location.longitude,
                        width = mapSize.value.width.toFloat(),
                        height = mapSize.value.height.toFloat(),
                        pixelRatio = density.density,
                    )
                    if (isActive) mapImage.value = snapshot
                }
            }
        }
    }

    // The title fills a format string resource with the bike id.
    Scaffold(
        title = stringResource(id = R.string.bike_number_android, trip.bikeId),
        onBackPressed = onBackPressed,
        // The map, card and statistics fill a phone's screen; the rating below is scrolled to.
        scrollable = true,
    ) {
        // The report callback closes over this trip's bikeId, so the content calls it without
        // arguments. The size is passed as the MutableState itself so the content can write into
        // it.
        TripDetailContent(
            trip = trip,
            mapImage = mapImage.value,
            mapSizeState = mapSize,
            onGoToReport = { onGoToReport(trip.bikeId) },
        )
    }
}

/**
 * The map snapshot (the arrival station at its centre), the trip's card, its statistics and, while
 * the bike can still be rated or once it is, the rating; [mapSizeState] gets the map box's size.
 */
@Composable
private fun TripDetailContent(
    trip: Trip,
    mapImage: Bitmap?,
    mapSizeState: MutableState<IntSize>,
    onGoToReport: () -> Unit,
) {
    // The box has full width and a fixed height. After layout, onGloballyPositioned writes its
    // size in pixels into the shared state that keys the effect above.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(mapTripDetailHeight)
            .onGloballyPositioned { mapSizeState.value = it.size },
        contentAlignment = Alignment.TopStart
    ) {
        // Until a bitmap exists the box is empty but keeps its height, so the content below does
        // not shift when the map appears.
        mapImage?.let {
            androidx.compose.foundation.Image(bitmap = it.asImageBitmap(), contentDescription = "")
            // The end-point marker is drawn over the bitmap, aligned to the box centre, and only
            // when the map is shown.
            Image(modifier = Modifier.align(Alignment.Center), imageRes = R.drawable.end_point_medium)
        }
    }

    SpacerLarge()
    Card(modifier = Modifier.padding(horizontal = marginPage)) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The two weight(1f) children split the card's row into equal halves: the bike on the
            // left, and date, duration and price on the right.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    modifier = Modifier.padding(top = marginTiny),
                    imageRes = if (trip.isMeca) R.drawable.bike_green else R.drawable.electrical_bike
                )
                SpacerSmaller()
                Column(horizontalAlignment = Alignment.Start) {
                    // The label resource is joined directly to the id, so any separator has to be
                    // part of the string itself.
                    Text(text = stringResource(R.string.common_number) + trip.bikeId)
                    Text(
                        text = stringResource(if (trip.isMeca) R.string.meca else R.string.elec),
                        style = typography.bodySmall
                    )
                }
            }
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                IconAndTextHorizontal(
                    iconRes = R.drawable.calendar_small,
                    text = trip.date.displayDate("dd/MM/yyyy"),
                    textStyle = typography.bodySmall
                )
                SpacerSmaller()
                IconAndTextHorizontal(
                    iconRes = R.drawable.duration,
                    text = trip.duration.displayHoursAndMinutes(),
                    textStyle = typography.bodySmall
                )
                SpacerSmaller()
                IconAndTextHorizontal(
                    iconRes = R.drawable.price_small,
                    text = "${trip.price} ${stringResource(R.string.overtime)}",
                    textStyle = typography.bodySmall
                )
            }
        }
        SpacerRegularPlus()
        // The bonus row appears only when shouldShowMinuteBonus holds. Inside it, the earned and
        // used items each have their own check, and BonusItem gets false for the earned amount and
        // true for the used one. The small spacer follows only the earned item.
        if (trip.shouldShowMinuteBonus()) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(R.string.Dashboard_Bonus_Time_hist))
                SpacerRegular()
                if (trip.shouldShowEarnedBonus()) {
                    BonusItem(false, trip.earnedBonus)
                    SpacerSmall()
                }
                if (trip.shouldShowUsedBonus()) BonusItem(true, trip.usedBonus)
            }
        }
        SpacerRegularPlus()
        StartEndStationItem(
            startStationText = trip.displayStationNameAndHour(true),
            endStationText = trip.displayStationNameAndHour(false),
            style = typography.bodySmall,
            iconSize = iconSizeMediumPlus,
        )
    }
    SpacerLarge()
    Text(
        text = stringResource(id = R.string.stats_journey),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = marginPage),
        style = typography.titleSmall
    )
    SpacerRegularPlus()
    Row(
        modifier = Modifier.padding(horizontal = marginPage),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The three cards each take weight(1f), so they share the row's width equally.
        // averageSpeed is a number formatted with the km unit string, while distance and
        // savedCarbon are already text in the model.
        CardWithNumber(
            modifier = Modifier.weight(1f),
            imageResId = R.drawable.speed,
            largeText = trip.averageSpeed.displaySpeed(unit = stringResource(id = R.string.speed_km)),
            imageSize = iconSizeMediumPlus,
            smallText = stringResource(id = R.string.speed)
        )
        SpacerRegular()
        CardWithNumber(
            modifier = Modifier.weight(1f),
            imageResId = R.drawable.km,
            largeText = trip.distance,
            imageSize = iconSizeMediumPlus,
            smallText = stringResource(id = R.string.tripdetail_statistics_distance)
        )
        SpacerRegular()
        CardWithNumber(
            modifier = Modifier.weight(1f),
            imageResId = R.drawable.leaf,
            largeText = trip.savedCarbon,
            imageSize = iconSizeMediumPlus,
            smallText = stringResource(id = R.string.co2_saved)
        )
    }
    // BikeRateRoute gets false for isLastTrip and isFromModal, a finish callback that does
    // nothing, and the same report callback the card area uses. Large spacers surround it only
    // when it is shown.
    if (trip.isRatingAvailable() || trip.isRated) {
        SpacerLarge()
        BikeRateRoute(
            trip = trip,
            isLastTrip = false,
            isFromModal = false,
            onGoToReport = onGoToReport,
            onFinishClicked = {},
        )
        SpacerLarge()
    }
}

/**
 * A sample trip for the previews, ending at [arrivalStation].
 */
internal fun previewTrip(arrivalStation: LocatedStation) = Trip(
    isMeca = true,
    duration = 50.minutes,
    price = "4,50 €",
    date = LocalDate.of(2024, 7, 16),
    startDate = LocalDateTime.of(2024, 7, 16, 12, 35),
    endDate = LocalDateTime.of(2024, 7, 16, 13, 25),
    departureStation = arrivalStation.copy(name = "Etienne Marcel - Montorgueil"),
    arrivalStation = arrivalStation,
    bikeId = "123",
    savedCarbon = "202 g",
    distance = "7,5 km",
    averageSpeed = 9.0,
    earnedBonus = 0,
    usedBonus = 0,
    rideId = "1",
    bikeRate = Bike.Rate.UNRATED,
)

/**
 * The snapshot creator is a parameter with a default, so it can be replaced. requireNotNull throws
 * if null is passed explicitly. The sample trip uses this one station for both ends, with only the
 * departure renamed through copy.
 */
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
            trip = previewTrip(station),
            mapSnapshotCreator = requireNotNull(mapSnapshotCreator),
            onBackPressed = {},
            onGoToReport = { _ -> },
        )
    }
}
