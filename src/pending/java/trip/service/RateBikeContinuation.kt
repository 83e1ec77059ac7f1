/*
 * Serves as the resumable frame for TripServiceRemote.rateBike: each resumption stores the result,
 * sets the sign bit of stateBits and calls rateBike on the held remote again with this frame as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package trip.service

import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.feature.trip.service.TripServiceRemote
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RateBikeContinuation(
    val remote: TripServiceRemote,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {

    /**
     * invokeSuspend never reads this field or rate, and it passes null for both the trip and the
     * rate arguments.
     */
    var trip: Trip? = null
    var rate: Bike.Rate? = null
    var savedState: Any? = null
    var savedRequest: Any? = null
    var savedInt: Int = 0
    var result: Any? = null
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the frame as resumed before re-entering rateBike
        stateBits = stateBits or Int.MIN_VALUE
        return (remote::rateBike as (Trip?, Bike.Rate?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
