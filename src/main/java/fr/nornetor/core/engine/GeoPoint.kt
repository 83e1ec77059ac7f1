/*
 * Stores a point as latitude and longitude in degrees plus altitude, and measures toward another
 * point: a flat-plane angle, an initial great-circle bearing, or a distance in meters.
 */
package fr.nornetor.core.engine

import android.os.Parcelable
import fr.nornetor.core.utils.toDegree
import fr.nornetor.core.utils.toRadian
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

@Parcelize
@Serializable
data class GeoPoint(var latitude: Double = 0.0, var longitude: Double = 0.0, var altitude: Double = 0.0) : Parcelable {

  constructor(latitude: Double = 0.0, longitude: Double = 0.0) : this(latitude, longitude, 0.0)

  companion object {
    const val RADIUS_EARTH_METERS = 6378137.0
    const val RAD2DEG = 180 / Math.PI
    const val DEG2RAD = Math.PI / 180
    const val NB_METERS_BETWEEN_2_EARTH_DEGREES = 111000.0
  }

  fun angleTo(geoPoint: GeoPoint): Double {
    val dy = geoPoint.latitude - latitude
    val dx = geoPoint.longitude - longitude
    // Argument order (dx, dy) puts 0 along rising latitude; a point due east gives 90.
    return atan2(dx, dy) / PI * 180.0
  }

  fun bearingTo(geoPoint: GeoPoint): Double {
    val lat1 = latitude.toRadian()
    val lon1 = longitude.toRadian()
    val lat2 = geoPoint.latitude.toRadian()
    val lon2 = geoPoint.longitude.toRadian()
    val dLon = lon2 - lon1
    val y = sin(dLon) * cos(lat2)
    val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)
    var result = atan2(y, x).toDegree()
    // convert bearing between [0-360]
    if (result < 0 || result > 180) result += 180.0 + 180.0
    return result
  }


  @JvmOverloads
  fun distanceTo(geoPoint: GeoPoint?, useEarthRadius: Boolean = true): Double {
    // A null target gives Double.MAX_VALUE; equal latitude and longitude give 0 whatever the
    // altitude.
    return if (null == geoPoint) Double.MAX_VALUE
    else if (geoPoint.latitude == latitude && geoPoint.longitude == longitude) 0.0
    else
    // d = sin(latA)*sin(latB) + cos(latA)*cos(latB)*cos(deltaLon)
      if (useEarthRadius) {
        val lat1 = latitude * DEG2RAD
        val lon1 = longitude * DEG2RAD
        val lat2 = geoPoint.latitude * DEG2RAD
        val lon2 = geoPoint.longitude * DEG2RAD
        // Dot product of the two unit vectors; its acos is the central angle.
        val dot: Double = cos(lat1) * cos(lat2) * cos(lon1) * cos(lon2) + cos(lat1) * cos(lat2) * sin(lon1) * sin(lon2) + sin(lat1) * sin(lat2)
        // Clamping keeps acos defined when rounding pushes dot past ±1; a NaN dot counts as
        // distance 0.
        RADIUS_EARTH_METERS * acos(if ((dot > 1)) 1.0 else if ((dot < -1)) -1.0 else if (dot.isNaN()) 1.0 else dot)
      } else {
        val deltaLon: Double = longitude - geoPoint.longitude
        val deltaLat: Double = latitude - geoPoint.latitude
        // A 0.01 degree latitude gap alone gives 0.01 * 111000 = 1110 meters.
        sqrt(deltaLat * deltaLat + deltaLon * deltaLon) * NB_METERS_BETWEEN_2_EARTH_DEGREES
      }
  }
}
