/*
 * Turns a saved TerrainState.Holder back into a TerrainState. The nested raster DEM source is
 * restored first, and an applier is built from it with the saved properties. Exaggeration and its
 * transition are then read from the saved property map.
 */
package app.map.terrain

import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.Transition
import com.mapbox.maps.extension.compose.style.sources.generated.RasterDemSourceState
import com.mapbox.maps.extension.compose.style.terrain.TerrainStateApplier
import com.mapbox.maps.extension.compose.style.terrain.generated.TerrainState

// Rebuilds a TerrainState from its saved holder.
internal class TerrainStateRestorer : Function1<TerrainState.Holder, TerrainState> {
    override fun invoke(holder: TerrainState.Holder): TerrainState {
        // A holder without a source holder yields a null source state instead of failing.
        val sourceState = holder.rasterDemSourceStateHolder?.let {
            RasterDemSourceState.saver.restore(it) as RasterDemSourceState?
        }
        val savedProperties = holder.savedProperties
        val initial = holder.initial
        val applier = TerrainStateApplier(sourceState, savedProperties, initial)
        // A missing key falls back to the INITIAL value, as does the transition below.
        val exaggeration = holder.savedProperties["exaggeration"]?.let { DoubleValue(it) } ?: DoubleValue.Companion.INITIAL
        val transition = holder.savedProperties["exaggeration-transition"]?.let { Transition(it) } ?: Transition.Companion.INITIAL
        return TerrainState(applier, exaggeration, transition)
    }
}
