/*
 * Serves as the resumable frame for TripServiceRemote.fetchTrips: each resumption stores the
 * result, sets the sign bit of stateBits and calls fetchTrips on the held remote again, passing
 * zeros and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package trip.service

import com.welvetor.obbeza.feature.trip.service.TripServiceRemote
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchTripsContinuation(
    val remote: TripServiceRemote,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {

    var result: Any? = null
    /**
     * Only the sign bit changes in invokeSuspend; the OR with Int.MIN_VALUE keeps the other bits.
     */
    var stateBits: Int = 0
    var savedRef: Any? = null
    var savedInt: Int = 0
    var savedSecondInt: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the frame as resumed before re-entering fetchTrips
        stateBits = stateBits or Int.MIN_VALUE
        return (remote::fetchTrips as (Int, Int, Continuation<Any?>) -> Any?)(0, 0, this)
    }
}
