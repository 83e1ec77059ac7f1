package fr.nornetor.core.engine

import fr.nornetor.core.commons.clients.serializers.JsonDefaults
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import android.os.Parcelable

/***
 * This class contains information of a waypoint for navigation.
 */
@Serializable
@Parcelize
data class Waypoint(
    var title: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    @SerialName("poi_id") val poiId: Long? = null,
) :
    Parcelable {
    constructor(title: String?, geoPoint: GeoPoint, poiId: Long?) : this(title, geoPoint.latitude, geoPoint.longitude, poiId)
    /**
     * Leaves poiId null.
     */
    constructor(title: String?, geoPoint: GeoPoint) : this(title, geoPoint.latitude, geoPoint.longitude)

    /***
     * Util method for comparison
     * @param waypoint waypoint we compare self to
     *
     * @return true if waypoint is at the same place, false otherwise
     */
    fun hasSameLocation(waypoint: Waypoint): Boolean {
        // Exact double comparison with no tolerance, so points differing only by rounding count as
        // different places. Title and poiId are ignored.
        return (this.latitude == waypoint.latitude && this.longitude == waypoint.longitude)
    }

    /***
     * Get waypoint's location
     */
    fun toGeoPoint(): GeoPoint {
        return GeoPoint(this.latitude, this.longitude)
    }

    companion object {
        fun serialize(waypoint: Waypoint): String {
            return JsonDefaults.encoder.encodeToString(waypoint)
        }

        fun deserialize(json: String): Waypoint {
            // Throws a SerializationException on malformed JSON. The POI id is read from the
            // "poi_id" key, not "poiId".
            return JsonDefaults.decoder.decodeFromString<Waypoint>(json)
        }
    }
}
