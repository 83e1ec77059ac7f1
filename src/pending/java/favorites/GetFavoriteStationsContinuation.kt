/*
 * Holds the suspended state of GetFavoriteStationsFromStorage.invoke, which is only the last
 * result and a label. When resumed, invokeSuspend stores the result, sets the sign bit of label
 * and calls invoke again with this object as its only argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package favorites

import com.welvetor.obbeza.feature.station.usecase.favorite.GetFavoriteStationsFromStorage
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of GetFavoriteStationsFromStorage.invoke
internal class GetFavoriteStationsContinuation(
    @JvmField val storage: GetFavoriteStationsFromStorage,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit leaves the lower bits of label unchanged.
        label = label or Integer.MIN_VALUE
        return storage.invoke(this)
    }
}
