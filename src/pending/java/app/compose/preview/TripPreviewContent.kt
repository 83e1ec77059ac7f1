/*
 * Supplies a composable body that renders a trip screen with fixed sample data. Kind 0 passes one
 * Trip to the detail screen, and any other kind wraps one Trip in a TripState for the list screen.
 * Both branches follow the same shape: decide from the changed flags whether to run or skip, open
 * an optional trace section, fetch event handlers from remembered slots, call the screen, then
 * close the trace. The station and snapshot creator come from the constructor and are passed
 * straight through.
 */
package app.compose.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.animation.ComposableSingletonInvoker
import app.animation.FunctionDispatcher
import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.common.model.station.LocatedStation
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.common.util.toEuro
import com.welvetor.obbeza.feature.map.MapSnapshotCreator
import com.welvetor.obbeza.feature.trip.presentation.detail.TripDetailScreen
import com.welvetor.obbeza.feature.trip.presentation.trip.TripScreen
import com.welvetor.obbeza.feature.trip.presentation.trip.TripState
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Preview content for the trip detail screen (kind 0) and the trip list screen (other kinds).
 */
class TripPreviewContent(
    val station: LocatedStation,
    val snapshotCreator: MapSnapshotCreator,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Composer is the active composition and changed carries the caller's change bits; each branch
     * either emits its screen or calls skipToGroupEnd so the slot table stays in step.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 the composer may skip the body: changed
                // 6 gives 2 and allows a skip, while changed 1 forces execution. Bit 0 is passed
                // as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Tracing starts only while a trace is being recorded, and the matching
                        // traceEventEnd below is guarded the same way so the events stay paired.
                        traceEventStart(
                            -1745784687,
                            changed,
                            -1,
                            "com.welvetor.obbeza.feature.trip.presentation.detail.Preview.<anonymous> (TripDetailScreen.kt:245)",
                        )
                    }
                    // On first composition the slot holds Composer.Empty, so the handler is built
                    // once and stored, and later recompositions read back the same instance. Slots
                    // are read by position, so these remember calls must keep their order.
                    var takePicture = composer.rememberedValue()
                    if (takePicture === Composer.Empty) {
                        takePicture = ComposableSingletonInvoker(2)
                        composer.updateRememberedValue(takePicture)
                    }
                    var pictureClick = composer.rememberedValue()
                    if (pictureClick === Composer.Empty) {
                        pictureClick = FunctionDispatcher(3)
                        composer.updateRememberedValue(pictureClick)
                    }
                    // The end station is a copy of the passed station with only its name changed,
                    // so both ends share every other field.
                    TripDetailScreen(
                        uiTrip = Trip(
                            isStillRunning = true,
                            duration = 3600.toDuration(DurationUnit.SECONDS),
                            price = 4.5.toEuro(Locale.FRANCE),
                            date = LocalDate.of(2024, 7, 16),
                            startDateTime = LocalDateTime.of(2024, 7, 16, 12, 35),
                            endDateTime = LocalDateTime.of(2024, 7, 16, 13, 25),
                            startStation = station,
                            endStation = station.copy(name = "Etienne Marcel - Montorgueil"),
                            battery = "123",
                            rateFrom24h = "202 g",
                            rateToday = "7,5 km",
                            price24h = 3.0,
                            transactions = 4,
                            bonusPoints = 2,
                            rateFromEver = "34",
                            rate = Bike.Rate.UNRATED,
                            pictureUrl = null,
                        ),
                        snapshotCreator = snapshotCreator,
                        onTakePicture = takePicture as () -> Unit,
                        onPictureClick = pictureClick as (Any?) -> Unit,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping jumps past this group's stored content without calling the screen
                    // again.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1343789426,
                            changed,
                            -1,
                            "com.welvetor.obbeza.feature.trip.presentation.trip.Preview.<anonymous> (TripScreen.kt:143)",
                        )
                    }
                    // Three handlers are remembered in a fixed order, and each is created only
                    // when its slot still holds Composer.Empty.
                    var pinClick = composer.rememberedValue()
                    if (pinClick === Composer.Empty) {
                        pinClick = FunctionDispatcher(9)
                        composer.updateRememberedValue(pinClick)
                    }
                    var takePicture = composer.rememberedValue()
                    if (takePicture === Composer.Empty) {
                        takePicture = ComposableSingletonInvoker(14)
                        composer.updateRememberedValue(takePicture)
                    }
                    var seeMoreClick = composer.rememberedValue()
                    if (seeMoreClick === Composer.Empty) {
                        seeMoreClick = FunctionDispatcher(10)
                        composer.updateRememberedValue(seeMoreClick)
                    }
                    // The list holds a single trip that differs from the detail sample only in
                    // rateFromEver and rate; the state is not loading and sits on page 0.
                    TripScreen(
                        state = TripState(
                            isLoading = false,
                            tripList = mutableListOf(
                                Trip(
                                    isStillRunning = true,
                                    duration = 3600.toDuration(DurationUnit.SECONDS),
                                    price = 4.5.toEuro(Locale.FRANCE),
                                    date = LocalDate.of(2024, 7, 16),
                                    startDateTime = LocalDateTime.of(2024, 7, 16, 12, 35),
                                    endDateTime = LocalDateTime.of(2024, 7, 16, 13, 25),
                                    startStation = station,
                                    endStation = station.copy(name = "Etienne Marcel - Montorgueil"),
                                    battery = "123",
                                    rateFrom24h = "202 g",
                                    rateToday = "7,5 km",
                                    price24h = 3.0,
                                    transactions = 4,
                                    bonusPoints = 2,
                                    rateFromEver = "23",
                                    rate = Bike.Rate.TWO,
                                    pictureUrl = null,
                                ),
                            ),
                            userId = 5,
                            page = 0,
                        ),
                        onPinClick = pinClick as (Any?) -> Unit,
                        onTakePicture = takePicture as () -> Unit,
                        onSeeMoreClick = seeMoreClick as (Any?) -> Unit,
                        snapshotCreator = snapshotCreator,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previously emitted list screen and its remembered
                    // handlers untouched.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
