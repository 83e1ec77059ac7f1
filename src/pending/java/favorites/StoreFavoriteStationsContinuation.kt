/*
 * Holds the suspended state of StoreFavoriteStations.invoke: seven saved values, the last result
 * and a label. When resumed, invokeSuspend stores the result, sets the sign bit of label and
 * re-enters invoke with a null argument and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package favorites

import com.welvetor.obbeza.feature.station.usecase.favorite.StoreFavoriteStations
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of StoreFavoriteStations.invoke
internal class StoreFavoriteStationsContinuation(
    @JvmField val stations: StoreFavoriteStations,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Untyped slots that keep values across a suspension.
     */
    @JvmField
    var savedValue1: Any? = null
    @JvmField
    var savedValue2: Any? = null
    @JvmField
    var savedValue3: Any? = null
    @JvmField
    var savedValue4: Any? = null
    @JvmField
    var savedValue5: Any? = null
    @JvmField
    var savedValue6: Any? = null
    @JvmField
    var savedValue7: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit leaves the lower bits of label unchanged.
        label = label or Integer.MIN_VALUE
        return stations.invoke(null, this)
    }
}
