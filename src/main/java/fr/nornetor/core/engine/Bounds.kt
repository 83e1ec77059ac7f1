package fr.nornetor.core.engine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos

/**
 * A data class representing a bounding box, defined by its [west], [east], [north] and [south] bounds.
 */
@Serializable
@Parcelize
data class Bounds(
        var west: Double,
        var east: Double,
        var north: Double,
        var south: Double
) : Parcelable {

    /**
     * Center of bounds
     */
    @Transient
    private val centerLazy = lazy {
        // The lazy values are never reset, so they keep their first-access result even if west,
        // east, north or south change later; center and area read the current sides instead.
        GeoPoint(midLongitude, midLatitude)
    }

    /**
     * Area of bounds
     */
    @Transient
    private val areaLazy = lazy {
        (east - west) * (north - south)
    }

    /**
     * Center of bounds, computed from the current sides.
      */
    val center get() = GeoPoint(midLongitude, midLatitude)

    /**
     * Area of bounds, computed from the current sides.
     */
    val area get() = (east - west) * (north - south)

    /**
     * Middle latitude of bounds.
     */
    val midLatitude get() = (north + south) / 2

    /**
     * Middle longitude of bounds.
     */
    val midLongitude get() = (west + east) / 2

    /**
     * Constructs a Bounds object from its west, east, north and south coordinates
     * (see [west], [east], [north] and [south]).
     *
     * @param bounds a Bounds object from which to construct
     */
    constructor(bounds: Bounds) : this(bounds.west, bounds.east, bounds.north, bounds.south)

    /**
     * Constructs the smallest Bounds object containing all the given points.
     *
     * @param points a list of geographical points from which to construct a Bounds object
     */
    constructor(points: List<GeoPoint>) : this(Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE) {
        // Starts from an inverted box so the first point sets every side; with an empty list the
        // box stays inverted and contains no point.
        points.forEach{ geoPoint ->
            west = Math.min(west, geoPoint.longitude)
            east = Math.max(east, geoPoint.longitude)
            north = Math.max(north, geoPoint.latitude)
            south = Math.min(south, geoPoint.latitude)
        }
    }

    /**
     * Constructor for bounding box around a point
     *
     * @param geoPoint the central point around which the bounds are constructed
     * @param distanceInMeters the maximum distance between each point of the bounds and the central point, in meters
     */
    constructor(geoPoint: GeoPoint, distanceInMeters: Int) : this(Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE) {
        // The inverted start values from the delegated constructor are all overwritten below.
        val distance = distanceInMeters.toDouble()
        // 6378000 m is the Earth radius
        val deltaLongitude = asin(distance / (6378000.0 * cos(PI * geoPoint.latitude / 180))) * 180 / PI
        val deltaLatitude = asin(distance / 6378000.0) * 180 / PI
        north = geoPoint.latitude + deltaLatitude
        south = geoPoint.latitude - deltaLatitude
        east = geoPoint.longitude + deltaLongitude
        west = geoPoint.longitude - deltaLongitude
    }

    /**
     * Adds another bounds to this bounds (add its [west], [east], [north] and [south] coordinates to this one)
     *
     * @param bounds a bounding box object from which this bounding box is extended if necessary
     */
    fun addBounds(bounds: Bounds) {
        west = Math.min(west, bounds.west)
        east = Math.max(east, bounds.east)
        north = Math.max(north, bounds.north)
        south = Math.min(south, bounds.south)
    }

    /**
     * Checks if the longitude, latitude are in the boundaries of the Bounds object.
     *
     * @param longitude the longitude to test
     * @param latitude the latitude to test
     * @return `true` if the longitude, latitude are contained in this Bounds object
     */
    fun contains(longitude: Double, latitude: Double): Boolean {
        // Edges are inclusive. When west is greater than east, the longitude range is empty and
        // nothing is contained.
        return longitude in west..east && latitude in south..north
    }

    /**
     * Checks if the geographical point is in the boundaries of the Bounds object.
     *
     * @param geoPoint the geographical point to test
     * @return `true` if the geographical point is contained in this Bounds object
     */
    operator fun contains(geoPoint: GeoPoint): Boolean {
        return contains(geoPoint.longitude, geoPoint.latitude)
    }

    /**
     * Checks whether this Bounds object intersects with a Bounds object created from the `west`, `east`, `north` and `south` coordinates.
     *
     * @param west the west coordinate to test
     * @param east the east coordinate to test
     * @param north the north coordinate to test
     * @param south the south coordinate to test
     * @return `true` if this Bounds object intersects with these coordinates
     */
    fun intersects(west: Double, east: Double, north: Double, south: Double): Boolean {
        // Strict comparisons: boxes that only share an edge or corner do not intersect, unlike
        // contains, which includes edges.
        return west < this.east && this.west < east && south < this.north && this.south < north
    }

    /**
     * Checks whether this Bounds object intersects with another Bounds object.
     *
     * @param bounds a Bounds object to test
     * @return `true` if this Bounds object intersects with the input Bounds object
     */
    fun intersects(bounds: Bounds): Boolean {
        return intersects(bounds.west, bounds.east, bounds.north, bounds.south)
    }

    /**
     * Checks whether this Bounds object contains another input Bounds object
     *
     * @param bounds a Bounds object to test
     * @return `true` if this Bounds object contains the input Bounds object
     */
    operator fun contains(bounds: Bounds): Boolean {
        // Inclusive on all sides, so a box contains itself.
        return bounds.west >= this.west && bounds.east <= this.east &&
            bounds.south >= this.south && bounds.north <= this.north
    }

    /**
     * Checks whether this Bounds object intersects with a given GeoSegment
     *
     * @param segment a GeoSegment to test
     * @return `true` if this Bounds object intersects with the input GeoSegment
     */
    fun intersects(segment: GeoSegment): Boolean {
        // Tests the segment against the two diagonals of the box, north-west to south-east and
        // north-east to south-west, with latitude first in every point.
        return (
                GeoSegment.linesIntersect(
                        north,
                        west,
                        south,
                        east,
                        segment.start.latitude,
                        segment.start.longitude,
                        segment.end.latitude,
                        segment.end.longitude
                )
                        or GeoSegment.linesIntersect(
                        north,
                        east,
                        south,
                        west,
                        segment.start.latitude,
                        segment.start.longitude,
                        segment.end.latitude,
                        segment.end.longitude
                )
                )
    }

    /**
     * Checks whether this Bounds object contains a given GeoSegment
     *
     * @param segment a GeoSegment to test
     * @return `true` if this Bounds object contains the input GeoSegment
     */
    operator fun contains(segment: GeoSegment): Boolean {
        return when {
            // Either endpoint inside is enough, so a segment that lies only partly inside still
            // counts as contained.
            contains(segment.start) -> true
            contains(segment.end) -> true
            else -> intersects(segment)
        }
    }

    /**
     * Expands the Bounds object in all directions by a given ratio.
     *
     * @param ratio the ratio to apply (0.5 by default)
     */
    fun expand(ratio: Double = 0.5) {
        // abs keeps the growth outward even when the sides are inverted. With ratio 0.5, a box 2°
        // tall moves north up 1° and south down 1°.
        val height = abs(north - south)
        val width = abs(east - west)

        north += ratio * height
        south -= ratio * height
        west -= ratio * width
        east += ratio * width

        when {
            // North above 90 and south below -90 are clamped to the pole; other sides past ±90
            // are shifted by 180, and past ±180 by 360, only once, so west may end above east.
            north > 90.0 -> north = 90.0
            north < -90.0 -> north += 180.0
        }
        when {
            south > 90.0 -> south -= 180.0
            south < -90.0 -> south = -90.0
        }
        when {
            west > 180.0 -> west -= 360.0
            west < -180.0 -> west += 360.0
        }
        when {
            east > 180.0 -> east -= 360.0
            east < -180.0 -> east += 360.0
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is Bounds -> false
            // compareTo instead of == makes NaN equal to NaN and 0.0 differ from -0.0, which
            // agrees with Double.hashCode in hashCode.
            west.compareTo(other.west) != 0 -> false
            east.compareTo(other.east) != 0 -> false
            north.compareTo(other.north) != 0 -> false
            south.compareTo(other.south) != 0 -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Combines the four sides in constructor order with multiplier 31; the lazy fields take no
        // part, as in equals.
        var result = west.hashCode()
        result = result * 31 + east.hashCode()
        result = result * 31 + north.hashCode()
        result = result * 31 + south.hashCode()
        return result
    }
}
