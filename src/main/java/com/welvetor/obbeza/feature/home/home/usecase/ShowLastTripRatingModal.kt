package com.welvetor.obbeza.feature.home.home.usecase

import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.feature.trip.service.TripService
import com.welvetor.obbeza.feature.trip.usecase.BikeRateStorage
import com.welvetor.obbeza.feature.user.service.UserService
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * Check the last user's trip. If its rating modal was not already closed and the trip
 * ended less than 24 hours ago, it returns Result.Show with the trip else it returns Result.NotShown.
 */
class ShowLastTripRatingModal @Inject constructor(
    private val tripService: TripService,
    private val userService: UserService,
    private val bikeRateStorage: BikeRateStorage,
) {
    sealed interface Result {
        data object NotShown : Result
        data class Show(val trip: Trip) : Result
    }

    /**
     * The time is a parameter so tests can pass a fixed instant instead of the current clock.
     */
    suspend operator fun invoke(now: LocalDateTime = LocalDateTime.now()): Result {
        if (!userService.isUserLogged()) {
            return Result.NotShown
        }
        val trips = when (val result = tripService.fetchTrips(0, 1)) {
            // A fetch error hides the modal instead of propagating, so the home screen never fails
            // on this check.
            TripService.Result.Error -> return Result.NotShown
            is TripService.Result.Success -> result.tripInformation.trips
        }
        // A user with no trips gets no modal.
        val trip = trips.firstOrNull() ?: return Result.NotShown
        val isAlreadyClosed = bikeRateStorage.isLastTripRateModalAlreadyClosed(trip.rideId)
        // A trip that ended exactly 24 hours ago still shows, because isBefore is strict. Each
        // later instant hides it.
        val isTripAlreadyFinished = trip.endDate.isBefore(now.minusHours(24))
        return if (!isAlreadyClosed && !isTripAlreadyFinished) {
            Result.Show(trip)
        } else {
            Result.NotShown
        }
    }
}
