/*
 * Rebuilds an AtmosphereState from the property map in an AtmosphereState.Holder, which is the
 * same Holder type that AtmosphereStateSaver produces from a live state. Each style property is
 * looked up by its key and wrapped in its typed value class. When a key is absent, that class's
 * INITIAL value is used instead, so a partly filled map still yields a complete state. A single
 * shared instance with arity 1 is exposed for callers, and it holds nothing beyond that arity.
 */
package app.atmosphere

import com.mapbox.maps.extension.compose.style.ColorValue
import com.mapbox.maps.extension.compose.style.DoubleRangeValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.StringValue
import com.mapbox.maps.extension.compose.style.Transition
import com.mapbox.maps.extension.compose.style.atmosphere.AtmosphereStateApplier
import com.mapbox.maps.extension.compose.style.atmosphere.generated.AtmosphereState
import kotlin.jvm.internal.Lambda

class AtmosphereStateRestorer(arity: Int) :
    Lambda<AtmosphereState>(arity),
    Function1<AtmosphereState.Holder, AtmosphereState> {
    /**
     * The applier and every individual value come from the same savedProperties map, so together
     * they describe one snapshot. For example, a map holding only "color" gives a ColorValue for
     * color and INITIAL for every other argument.
     */
    override fun invoke(holder: AtmosphereState.Holder): AtmosphereState {
        val applierFn = AtmosphereStateApplier(holder.savedProperties)
        // Arguments are positional, so their order must match the AtmosphereState constructor.
        // Each property is followed by its -transition entry, and the three colour properties also
        // carry a -use-theme entry.
        return AtmosphereState(
            applierFn,
            holder.savedProperties["color"]?.let { v -> ColorValue(v) } ?: ColorValue.INITIAL,
            holder.savedProperties["color-transition"]?.let { v -> Transition(v) } ?: Transition.INITIAL,
            holder.savedProperties["color-use-theme"]?.let { v -> StringValue(v) } ?: StringValue.INITIAL,
            holder.savedProperties["high-color"]?.let { v -> ColorValue(v) } ?: ColorValue.INITIAL,
            holder.savedProperties["high-color-transition"]?.let { v ->
                Transition(v)
            } ?: Transition.INITIAL,
            holder.savedProperties["high-color-use-theme"]?.let { v ->
                StringValue(v)
            } ?: StringValue.INITIAL,
            holder.savedProperties["horizon-blend"]?.let { v -> DoubleValue(v) } ?: DoubleValue.INITIAL,
            holder.savedProperties["horizon-blend-transition"]?.let { v ->
                Transition(v)
            } ?: Transition.INITIAL,
            holder.savedProperties["range"]?.let { v -> DoubleRangeValue(v) } ?: DoubleRangeValue.INITIAL,
            holder.savedProperties["range-transition"]?.let { v -> Transition(v) } ?: Transition.INITIAL,
            holder.savedProperties["space-color"]?.let { v -> ColorValue(v) } ?: ColorValue.INITIAL,
            holder.savedProperties["space-color-transition"]?.let { v ->
                Transition(v)
            } ?: Transition.INITIAL,
            holder.savedProperties["space-color-use-theme"]?.let { v ->
                StringValue(v)
            } ?: StringValue.INITIAL,
            holder.savedProperties["star-intensity"]?.let { v -> DoubleValue(v) } ?: DoubleValue.INITIAL,
            holder.savedProperties["star-intensity-transition"]?.let { v ->
                Transition(v)
            } ?: Transition.INITIAL,
            holder.savedProperties["vertical-range"]?.let { v ->
                DoubleRangeValue(v)
            } ?: DoubleRangeValue.INITIAL,
            holder.savedProperties["vertical-range-transition"]?.let { v ->
                Transition(v)
            } ?: Transition.INITIAL,
        )
    }

    companion object {
        /**
         * Because the object keeps no per-call state, one instance can serve every restore.
         */
        @JvmField
        val INSTANCE = AtmosphereStateRestorer(1)
    }
}
