/*
 * Saves a Mapbox compose source state for Compose saveable storage. The concrete state class is
 * picked by an integer code fixed at construction. The constructor is private, so only the six
 * companion instances exist. invoke casts the state to the class for its code and returns that
 * class's save() result.
 */
package mapbox.saver

import androidx.compose.runtime.saveable.SaverScope
import com.mapbox.maps.extension.compose.style.sources.SourceState
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.mapbox.maps.extension.compose.style.sources.generated.ImageSourceState
import com.mapbox.maps.extension.compose.style.sources.generated.RasterArraySourceState
import com.mapbox.maps.extension.compose.style.sources.generated.RasterDemSourceState
import com.mapbox.maps.extension.compose.style.sources.generated.RasterSourceState
import com.mapbox.maps.extension.compose.style.sources.generated.VectorSourceState

// save() is internal to the Mapbox compose extension.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SourceStateSaver private constructor(private val sourceType: Int) :
    Function2<SaverScope, SourceState, Any?> {
    override fun invoke(scope: SaverScope, state: SourceState): Any? {
        // Code 5, or any other value, takes the vector branch. A state whose class does not match
        // the instance's code fails the cast with ClassCastException.
        return when (sourceType) {
            0 -> (state as GeoJsonSourceState).save()
            1 -> (state as ImageSourceState).save()
            2 -> (state as RasterArraySourceState).save()
            3 -> (state as RasterDemSourceState).save()
            4 -> (state as RasterSourceState).save()
            else -> (state as VectorSourceState).save()
        }
    }

    /**
     * The codes run from 0 to 5 in the same order as the branches in invoke, for example raster is
     * 4.
     */
    companion object {
        val geoJson = SourceStateSaver(0)

        val image = SourceStateSaver(1)

        val rasterArray = SourceStateSaver(2)

        val rasterDem = SourceStateSaver(3)

        val raster = SourceStateSaver(4)

        val vector = SourceStateSaver(5)
    }
}
