/*
 * Two preset instances act as converter functions and pick their branch by kind; any kind other
 * than 0 takes the DataAccessObject path.
 */
package app.geojson

import com.google.gson.stream.JsonReader
import com.mapbox.geojson.Point
import com.mapbox.search.utils.serialization.DataAccessObject

class PointConverter(val kind: Int) : (Any?) -> Any? {

    companion object {
        private const val KIND_POINT_READER = 0
        private const val KIND_DATA_CREATOR = 1

        val pointReader = PointConverter(KIND_POINT_READER)
        val dataCreator = PointConverter(KIND_DATA_CREATOR)
    }

    // Reads a longitude/latitude Point from a JsonReader, or creates the data of a DataAccessObject.
    override fun invoke(value: Any?): Any? = when (kind) {
        // The reader must already be past any opening bracket: the first nextDouble is the
        // longitude and the second the latitude, e.g. 2.35 then 48.85.
        KIND_POINT_READER -> (value as JsonReader).nextDouble().let { lng ->
            Point.fromLngLat(lng, value.nextDouble())
        }
        else -> (value as DataAccessObject<*>).createData()
    }
}
