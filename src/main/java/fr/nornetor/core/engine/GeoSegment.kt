/*
 * Models a parcelable, serializable segment between two GeoPoints and derives its bearing,
 * midpoint, clamped projection and distance to a point. The companion object tests whether two
 * segments given as raw coordinates cross.
 */
package fr.nornetor.core.engine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GeoSegment(var start: GeoPoint, var end: GeoPoint) : Parcelable {

    /**
     * Bearing from start to end in degrees: 0 north, 90 east, 180 south, 270 west. The asin of the
     * east-west leg over the full length gives the angle from the north axis. A southward end
     * turns it into 180 minus that angle, and a westward end then subtracts the result from 360.
     */
    val verticalAngle: Double
        get() {
            if ((end.longitude == start.longitude) && (end.latitude == start.latitude)) return 0.0
            var angle = Math.asin(GeoPoint(end.latitude, start.longitude).distanceTo(end) / start.distanceTo(end)) * (180 / Math.PI)
            if (end.longitude == start.longitude) return if (end.latitude > start.latitude) 0.0 else 180.0
            if (end.latitude == start.latitude) return if (end.longitude > start.longitude) 90.0 else 270.0

            if (start.latitude > end.latitude) {
                angle = 180 - angle
            }
            if (start.longitude > end.longitude) {
                return 360 - angle
            }
            return angle
        }

    fun distanceTo(geoPoint: GeoPoint): Double = geoPoint.distanceTo(project(geoPoint))

    // Projects the point onto the segment, clamped to its ends
    fun project(geoPoint: GeoPoint): GeoPoint {
        val dLon = end.longitude - start.longitude
        val dLat = end.latitude - start.latitude
        val lengthSquared = dLat * dLat + dLon * dLon

        // A zero-length segment projects every point onto start, which also avoids dividing by
        // zero.
        if (lengthSquared == 0.0) return start

        var r = (geoPoint.longitude - start.longitude) * dLon + (geoPoint.latitude- start.latitude) * dLat
        r /= lengthSquared

        // Clamping keeps the result on the segment. With start and end longitudes 0 and 10 on one
        // latitude, a point at longitude 15 gives r 1.5, which is clamped to 1, so it projects
        // onto end.
        if (r > 1) {
            r = 1.0
        } else if (r < 0) {
            r = 0.0
        }

        val lon = start.longitude + dLon * r
        val lat = start.latitude + dLat * r

        return GeoPoint(lat,lon)
    }

    fun getCenter(): GeoPoint = GeoPoint((start.latitude + end.latitude) / 2, (start.longitude + end.longitude) / 2)

    companion object {
        fun linesIntersect(
            x1: Double, y1: Double,
            x2: Double, y2: Double,
            x3: Double, y3: Double,
            x4: Double, y4: Double
        ): Boolean {
            val a1X: Double = x2 - x1
            val a1Y: Double = y2 - y1
            val b1X: Double = x3 - x1
            val b1Y: Double = y3 - y1
            val c1X: Double = x4 - x1
            val c1Y: Double = y4 - y1
            val s1: Double = a1X * b1Y - b1X * a1Y
            val t: Double = a1X * c1Y - c1X * a1Y

            // Collinear case: overlap is judged along x, or along y when the first segment is
            // vertical.
            if ((s1 == 0.0) && (t == 0.0)) {
                // All points are collinear
                if (a1X == 0.0) {
                    // First segment is vertical
                    if (a1Y == 0.0) return false // first segment is a point

                    return c1Y * b1Y <= 0.0 || b1Y * a1Y >= 0.0 &&
                        (if (a1Y > 0.0) b1Y <= a1Y || c1Y <= a1Y else b1Y >= a1Y || c1Y >= a1Y)
                }
                return c1X * b1X <= 0.0 || b1X * a1X >= 0.0 &&
                    (if (a1X > 0.0) b1X <= a1X || c1X <= a1X else b1X >= a1X || c1X >= a1X)
            }

            val s: Double = b1X * c1Y - c1X * b1Y
            return s1 * t <= 0.0 && (s1 + s - t) * s <= 0.0
        }
    }

}
