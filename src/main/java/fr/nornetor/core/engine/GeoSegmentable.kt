/*
 * Marks a type that supplies a GeoSegment for GeoSegmentQuadTree indexing.
 */
package fr.nornetor.core.engine

interface GeoSegmentable {
    val segment: GeoSegment
}
