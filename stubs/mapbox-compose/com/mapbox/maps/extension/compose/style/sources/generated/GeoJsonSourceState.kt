// Stand-in for the Mapbox Maps Compose extension (not served here): a GeoJSON source whose data
// the layers reading it draw.
package com.mapbox.maps.extension.compose.style.sources.generated

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mapbox.maps.extension.compose.style.sources.GeoJSONData
import java.util.concurrent.atomic.AtomicInteger

class GeoJsonSourceState(val sourceId: String = "geojson-source-${counter.incrementAndGet()}") {

    @set:JvmName("updateData")
    var data: GeoJSONData by mutableStateOf(GeoJSONData(emptyList()))

    fun setData(data: GeoJSONData) {
        this.data = data
    }

    private companion object {
        val counter = AtomicInteger()
    }
}
