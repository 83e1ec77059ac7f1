/*
 * Holds the suspended state of RemoveFavoriteStationFromStorage.invoke: five saved values, the
 * last result and a label. When resumed, invokeSuspend stores the result, sets the sign bit of
 * label and re-enters invoke with a null argument and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package favorites

import com.welvetor.obbeza.feature.station.usecase.favorite.RemoveFavoriteStationFromStorage
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of RemoveFavoriteStationFromStorage.invoke
internal class RemoveFavoriteStationContinuation(
    @JvmField val storage: RemoveFavoriteStationFromStorage,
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
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit leaves the lower bits of label unchanged.
        label = label or Integer.MIN_VALUE
        return storage.invoke(null, this)
    }
}
