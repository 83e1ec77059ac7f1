/*
 * Builds Bounds for a single list of points by copying the points into a new list.
 */
package fr.nornetor.core.engine.extensions

import fr.nornetor.core.engine.Bounds
import fr.nornetor.core.engine.GeoPoint

fun List<GeoPoint>.getBounds():Bounds{
        val flatList = mutableListOf<GeoPoint>()
        for(geopoint in this){
                flatList.add(geopoint)
        }
        return Bounds(flatList)
}
