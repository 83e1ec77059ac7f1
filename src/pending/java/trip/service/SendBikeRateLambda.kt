/*
 * Wraps one bike rating request in a suspending action that sends it through the remote's trip API
 * and returns the API's response unchanged.
 */
package trip.service

import com.welvetor.obbeza.feature.trip.service.TripServiceRemote
import com.welvetor.obbeza.feature.trip.service.dto.BikeRateRequest

class SendBikeRateLambda(
    private val remote: TripServiceRemote,
    private val request: BikeRateRequest,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return remote.tripApi.sendBikeRate(request)
    }
}
