/*
 * Fetches predicted station occupation for one time option and turns it into a map from station id
 * to occupation. execute sends a GetStationsRequest with the option's raw value, drops stations
 * without an id and converts each remaining station through the stationOccupation extension.
 * Failures are recorded in Crashlytics and still reach the subscriber.
 */
package com.welvetor.obbeza.views.map.domain.usecase.predictive

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvetor.obbeza.data.network.qucit.model.RawStationOccupationPrediction
import com.welvetor.obbeza.data.network.qucit.request.GetStationsRequest
import com.welvetor.obbeza.views.map.domain.model.PredictiveStationOccupation
import com.welvetor.obbeza.views.map.domain.model.PredictiveTimeOption
import io.reactivex.Single

/**
 * Use case in charge of retrieving predictive data of Obbeza stations.
 */
class GetPredictiveStationsDataUseCase {
    fun execute(timeOption: PredictiveTimeOption): Single<Map<String, PredictiveStationOccupation>> {
        val request = GetStationsRequest()
        // When two stations share an id, toMap keeps the later one. doOnError only records the
        // error, so the Single still fails.
        return request.request(timeOption.rawValue)
                .map { getStationsResponse ->
                    getStationsResponse.stationList.filter { it.stationId != null }
                            .map { station ->
                                station.stationId!! to station.stationOccupation
                            }
                            .toMap()
                }
                .doOnError { error ->
                    logFetchError(error)
                }
    }

    private fun logFetchError(e: Throwable) {
        val error = Exception("Cannot retrieve predictive station data ${e.message}")
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    /**
     * bikes and docks come from the first occupation entry only, and both are null when that list
     * is null or empty. The stationId!! relies on execute having already filtered out null ids.
     */
    private val RawStationOccupationPrediction.stationOccupation: PredictiveStationOccupation
        get() {
            val bikeQuantity = this.occupations?.firstOrNull()?.bikes
            val dockQuantity = this.occupations?.firstOrNull()?.docks
            val stationId = this.stationId!!
            return PredictiveStationOccupation(
                    stationId = stationId,
                    bikes = bikeQuantity,
                    docks = dockQuantity
            )
        }
}
