/*
 * Produces the Compose saveable form of a TerrainState by passing its current properties to the
 * state's own applier.
 */
package app.map.terrain

import androidx.compose.runtime.saveable.SaverScope
import com.mapbox.maps.extension.compose.style.terrain.generated.TerrainState

// Saves a TerrainState through its applier.
internal class TerrainStateSaver : Function2<SaverScope, TerrainState, Any?> {
    override fun invoke(scope: SaverScope, state: TerrainState): Any? {
        return state.applier.save(state.properties)
    }
}
