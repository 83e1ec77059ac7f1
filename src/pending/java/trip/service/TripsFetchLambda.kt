/*
 * Wraps one trip query in a suspending action that asks the remote's trip API for trips with the
 * stored offset and limit.
 */
package trip.service

import com.welvetor.obbeza.feature.trip.service.TripServiceRemote

class TripsFetchLambda(
    private val remote: TripServiceRemote,
    private val offset: Int,
    private val limit: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return remote.tripApi.getTrips(offset, limit)
    }
}
