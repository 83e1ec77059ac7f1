/*
 * Packs the arguments of four constructor shapes into untyped slots and, on invoke, casts them
 * back according to the stored kind. Each constructor fixes the kind, except the channel one,
 * which forwards it. Continuation arguments are dropped. Only the channel kinds read the invoke
 * receiver, taking one channel from it.
 */
package app.compass

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.mapbox.maps.coroutine.cameraChangedCoalescedEvents
import com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope
import com.welvetor.obbeza.feature.search.presentation.SearchViewModel
import io.ktor.util.deflateTo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.ReaderScope
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.pool.ObjectPool
import itemanimation.AppearanceUpdate
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.misc.SearchFetch
import app.misc.SuspendActionLambda

/**
 * Suspend block shared by several call sites; [kind] selects which one runs:
 * 0 follows the compass bearing, 1 runs an item appearance animation,
 * 2 and 3 deflate between channels, any other kind runs a search.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class CompassSuspendLambda private constructor(
    val kind: Int,
    val target: Any?,
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Kind 0 places scope in target, bearing in first and state in second.
     */
    constructor(
        scope: MapCompassScope,
        bearing: MutableState<Float>,
        flag: Boolean,
        state: MutableState<Float>,
        continuation: Continuation<*>?,
    ) : this(0, scope, bearing, flag, state)

    constructor(
        model: SearchViewModel,
        query: String,
        flag: Boolean,
        continuation: Continuation<*>?,
    ) : this(4, null, model, flag, query)

    /**
     * The kind is chosen by the caller; invoke expects 2 or 3 here, and the gzip value becomes the
     * flag.
     */
    constructor(
        channel: Any?,
        gzip: Boolean,
        pool: ObjectPool<ByteBuffer>,
        continuation: Continuation<*>?,
        kind: Int,
    ) : this(kind, null, channel, gzip, pool)

    constructor(
        flag: Boolean,
        animation: LazyLayoutItemAnimation,
        spec: FiniteAnimationSpec<Float>,
        layer: GraphicsLayer,
        continuation: Continuation<*>?,
    ) : this(1, animation, spec, flag, layer)

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val bearing = first as MutableState<Float>
                val compassScope = target as MapCompassScope
                // Seeds the state with the negated current bearing so it is set before any camera
                // event arrives.
                bearing.value = -compassScope.a.mapboxMap.cameraState.bearing.toFloat()

                // Suspends for as long as the event flow runs; repeated bearings that the
                // equivalence treats as equal are dropped before collection.
                compassScope.a.mapboxMap.cameraChangedCoalescedEvents
                    .map { it.cameraState.bearing }
                    .distinctUntilChanged(InitializeEffectLambda.bearingEquivalence)
                    .collect(OfferPressAction(flag, compassScope, bearing, second as MutableState<Float>))
            }
            1 -> {
                val animation = target as LazyLayoutItemAnimation
                try {
                    // With the flag set the value restarts from 0; otherwise it animates on from
                    // wherever it is toward 1.
                    if (flag) {
                        animation.p.snapTo(0f)
                    }
                    animation.p.animateTo(
                        1f,
                        first as FiniteAnimationSpec<Float>,
                        block = AppearanceUpdate(second as GraphicsLayer, animation, 0),
                    )
                } finally {
                    // Clears the in-progress flag whether the animation finishes, throws or is
                    // cancelled.
                    animation.isAppearanceAnimationInProgress = false
                }
            }
            2 -> {
                // Kind 2 reads from the captured channel and writes into the writer scope's
                // channel; kind 3 below runs the other direction.
                val writer = receiver as WriterScope
                (first as ByteReadChannel).deflateTo(writer.channel, flag, second as ObjectPool<ByteBuffer>)
            }
            3 -> {
                val reader = receiver as ReaderScope
                reader.channel.deflateTo(first as ByteWriteChannel, flag, second as ObjectPool<ByteBuffer>)
            }
            else -> {
                val model = first as SearchViewModel
                // The fetch runs on the IO dispatcher and its result is handed to a
                // Main-dispatcher step, so the second call waits for the first.
                val pair = withContext(Dispatchers.IO, SearchFetch(model, second as String, flag, null))
                withContext(Dispatchers.Main, SuspendActionLambda(model, pair, null, 9))
            }
        }
    }
}
