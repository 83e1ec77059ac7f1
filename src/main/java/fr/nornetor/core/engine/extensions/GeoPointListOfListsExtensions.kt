/*
 * Extension functions on a list of point lists. Bounds and center come from merging every sub-list
 * into one Bounds, and the halfway point is picked from the merged points.
 */
package fr.nornetor.core.engine.extensions

import fr.nornetor.core.engine.Bounds
import fr.nornetor.core.engine.GeoPoint

fun List<List<GeoPoint>>.getBounds():Bounds{
        val flatList = mutableListOf<GeoPoint>()
        for(subList in this){
                flatList.addAll(subList)
        }
        return Bounds(flatList)
}


fun List<List<GeoPoint>>.getCenter():GeoPoint{
        return getBounds().center
}


fun List<List<GeoPoint>>.getHalfWayGeoPoint():GeoPoint?{
        if (size==1){
                val positions=this[0]
                return positions[(positions.size % 2) + positions.size / 2 - 1]
        }else{
                val positions= mutableListOf<GeoPoint>()
                for (subList in this){
                        positions.addAll(subList)
                }
                // Returns null when every sub-list is empty.
                if (positions.isEmpty()) return null
                // The index picks the middle point: 5 points give 1+2-1=2, and 4 points give
                // 0+2-1=1, the earlier of the two middle points.
                return positions[(positions.size % 2) + positions.size / 2 - 1]
        }
}
