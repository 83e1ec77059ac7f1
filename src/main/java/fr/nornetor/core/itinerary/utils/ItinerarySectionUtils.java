/*
 * Measures how close a point lies to a section by taking the smallest distance from that point to
 * any vertex of the section's geometry.
 */
package fr.nornetor.core.itinerary.utils;

import fr.nornetor.core.engine.GeoPoint;
import fr.nornetor.core.itinerary.ItinerarySection;

import java.util.List;

public class ItinerarySectionUtils {

    /**
     * Uses GeoPoint.distanceTo on each vertex only, not on the lines between them.
     * Double.MAX_VALUE is returned when the geometry is null or empty, so a caller taking a
     * minimum ignores such sections.
     */
    public static double distanceTo(ItinerarySection section, GeoPoint geoPoint) {
        double distance = Double.MAX_VALUE;
        List<GeoPoint> geometry = section.getGeometry();
        if (geometry != null) {
            for (GeoPoint point : geometry) {
                double pointDistance = point.distanceTo(geoPoint);
                if ( pointDistance < distance) {
                    distance = pointDistance;
                }
            }
        }
        return distance;
    }
}
