/*
 * Rates the trip's bike through the view model's trip service and returns that call's result
 * unchanged.
 */
package app.lambdas.stations

import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateViewModel

class RateBikeLambda(
    val viewModel: BikeRateViewModel,
    val trip: Trip,
    val rate: Bike.Rate,
) {
    suspend operator fun invoke(): Any? {
        return viewModel.tripService.rateBike(trip, rate)
    }
}
