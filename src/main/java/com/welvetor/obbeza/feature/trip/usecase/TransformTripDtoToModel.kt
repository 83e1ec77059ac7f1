/*
 * Converts a trip-information DTO into the TripInformation model by turning each wallet operation
 * into a Trip. For each operation it reads a stored bike rate by usage id and looks up the
 * departure and arrival stations in two ways: once by fetching their ids, and once from the
 * general station list. It then formats price, distance and saved carbon in the injected locale.
 * Timestamps are read as UTC and converted into the caller's zone, while the paging total passes
 * through unchanged.
 */
package com.welvetor.obbeza.feature.trip.usecase

import com.welvetor.obbeza.common.model.station.LocatedStation
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.common.locale.toEpochMilli
import com.welvetor.obbeza.core.common.locale.toLocalDate
import com.welvetor.obbeza.core.common.locale.toLocalDateTime
import com.welvetor.obbeza.core.common.locale.toLocalDateTimeFromMilli
import com.welvetor.obbeza.core.common.util.MUnit
import com.welvetor.obbeza.core.common.util.Measurement
import com.welvetor.obbeza.core.common.util.Scale
import com.welvetor.obbeza.core.common.util.displayDistance
import com.welvetor.obbeza.core.common.util.displayWeight
import com.welvetor.obbeza.core.common.util.toEuro
import com.welvetor.obbeza.core.network.util.isServerYes
import com.welvetor.obbeza.feature.station.service.station.StationService
import com.welvetor.obbeza.feature.trip.model.TripInformation
import com.welvetor.obbeza.feature.trip.service.dto.TripInformationDto
import com.welvetor.obbeza.feature.trip.service.dto.WalletOperation
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TransformTripDtoToModel @Inject constructor(
    private val stationService: StationService,
    private val bikeRateStorage: BikeRateStorage,
    private val locale: Locale
) {
    /**
     * Searches the full list from getOrFetchStations for each trip id and copies the id, name and
     * location of each match into a LocatedStation. An id missing from the list gives null for
     * that side, and an Error or null result gives null for both sides.
     */
    private suspend fun WalletOperation.getOrFetchTripStations(): Pair<LocatedStation?, LocatedStation?> {
        return when(val result = stationService.getOrFetchStations()) {
            is StationService.StationsResult.Success -> {
                // find returns null when no station matches, so the inner let builds a
                // LocatedStation only for a real match.
                val departureStation = result.stations.find { it.id == tripDetail.departureStationId }.let {
                    it?.let {
                        LocatedStation(
                            id = it.id,
                            name = it.name,
                            location = it.location
                        )
                    }
                }
                val arrivalStation = result.stations.find { it.id == tripDetail.arrivalStationId }.let {
                    it?.let {
                        LocatedStation(
                            id = it.id,
                            name = it.name,
                            location = it.location
                        )
                    }
                }

                // The first element is always the departure and the second the arrival, which
                // invoke relies on when it picks each side.
                Pair(departureStation, arrivalStation)
            }
            is StationService.StationsResult.Error, null -> Pair(null, null)
        }
    }

    /**
     * Asks the service only for this trip's two station ids and picks each side from the result by
     * id. If both ids are equal, both sides get the same station.
     */
    private suspend fun WalletOperation.fetchTripStations(): Pair<LocatedStation?, LocatedStation?> {
        val tripStations = listOf(tripDetail.departureStationId, tripDetail.arrivalStationId)
        return when(val result = stationService.fetchStationsFromIds(tripStations)) {
            is StationService.LocatedStationResult.Success -> {
                Pair(
                    result.locatedStations.find { it.id == tripDetail.departureStationId },
                    result.locatedStations.find { it.id == tripDetail.arrivalStationId },
                )
            }
            // An Error or a null result leaves both sides null, so invoke falls back to the
            // general list for each side.
            StationService.LocatedStationResult.Error, null -> {
                Pair(
                    null,
                    null
                )
            }
        }
    }

    suspend operator fun invoke(
        tripDto: TripInformationDto,
        zoneId: ZoneId = ZoneId.systemDefault()
    ): TripInformation {
        // Each operation runs both station lookups one after the other, so every trip costs two
        // suspending service calls. A null walletOperations skips the map, and the let below
        // receives null.
        return tripDto.walletOperations?. map { walletOperation: WalletOperation ->
            val usageId = walletOperation.tripDetail.usageId
            // The usage id keys the stored bike rate and is also stored on the Trip as rideId.
            val bikeRate = bikeRateStorage.getBikeRate(usageId)
            val tripStations = walletOperation.getOrFetchTripStations()
            // Both results are kept because the by-id result can miss a side that the general list
            // still finds.
            val firstFetchTripStations = walletOperation.fetchTripStations()

            val distanceMeasure = Measurement(walletOperation.tripDetail.distance, MUnit.METER, Scale.ONE)
            // Each date string is parsed with a literal Z suffix, read as UTC to epoch millis,
            // then moved to zoneId. For example, 23:30:00Z viewed in a UTC+2 zone becomes 01:30 on
            // the next day, so date can differ from the string's calendar day.
            val carbonMeasure = Measurement(walletOperation.tripDetail.savedCarbon, MUnit.GRAM, Scale.ONE)

            // isMeca is true only when the electrical flag is not a server yes. quantity is read as
            // seconds, so 754 becomes 12m 34s. Bonus and credit round to the nearest whole number,
            // so 2.5 becomes 3. When they are null they become 0.
            Trip(
                isMeca = !walletOperation.isElectrical.isServerYes(),
                duration = walletOperation.quantity.toDuration(DurationUnit.SECONDS),
                price = walletOperation.amountWithTax.toEuro(locale),
                date = walletOperation.operationDate.toLocalDateTime(
                    format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                ).toEpochMilli(ZoneOffset.UTC).toLocalDate(zoneId),
                startDate = walletOperation.startDate.toLocalDateTime(
                    format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                ).toEpochMilli(ZoneOffset.UTC).toLocalDateTimeFromMilli(zoneId),
                endDate = walletOperation.endDate.toLocalDateTime(
                    format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                ).toEpochMilli(ZoneOffset.UTC).toLocalDateTimeFromMilli(zoneId),
                // Stations fetched by id take precedence over the general station list
                departureStation = firstFetchTripStations.first ?: tripStations.first,
                arrivalStation = firstFetchTripStations.second ?: tripStations.second,
                bikeId = walletOperation.tripDetail.bikeId,
                savedCarbon = carbonMeasure.displayWeight(locale),
                distance = distanceMeasure.displayDistance(locale),
                averageSpeed = walletOperation.tripDetail.averageSpeed,
                earnedBonus = walletOperation.tripDetail.earnedBonus?.roundToInt() ?: 0,
                usedBonus = walletOperation.tripDetail?.usedBonus?.roundToInt() ?: 0,
                rideId = usageId,
                bikeRate = bikeRate
            )
        }.let {
            // totalTrip comes from paging even when there are no operations, so it can be non-zero
            // while trips is empty.
            TripInformation(
                totalTrip = tripDto.paging.totalNumberOfRecords,
                trips = it ?: emptyList()
            )
        }
    }
}
