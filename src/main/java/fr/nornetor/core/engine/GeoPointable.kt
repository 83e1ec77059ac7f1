/*
 * Lets any type expose its position as a GeoPoint.
 */
package fr.nornetor.core.engine

interface GeoPointable {
    val point: GeoPoint
}
