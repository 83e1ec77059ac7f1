package fr.nornetor.core.engine;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"serial", "UnusedDeclaration"})
public class GeoMultiLineString extends ArrayList<GeoLineString> {

    // The bounds cover every point of every line string.
    public Bounds getBounds() {
        final List<GeoPoint> points = new ArrayList<>();
        for (GeoLineString geoLineString : this) {
            for (GeoPoint point : geoLineString) {
                points.add(point);
            }
        }
        return new Bounds(points);
    }

    /**
     * Finds and returns the middle point of the multilineString.
     *
     * @return the point which is (roughly) the middle of all the points
     * of the line strings.
     */
    public GeoPoint getMiddleGeoPoint() {
        switch (this.size()) {
            // With one line string the index is size / 2 - 1 (at least 0), e.g. 10 points gives index 4.
            case 1:
                // Get the first path.
                GeoLineString geoLineString = this.get(0);
                // Then get the (rough) middle point of the path.
                return geoLineString.get(Math.max(0, geoLineString.size() / 2 - 1));

            default:
                // Merges the list of points.
                final List<GeoPoint> geoPoints = new ArrayList<>();
                for (GeoLineString gLS : this) {
                    geoPoints.addAll(gLS);
                }
                if (geoPoints.isEmpty()) {
                    return null;
                }
                return geoPoints.get(Math.max(0, (geoPoints.size() / 2) - 1));
        }
    }

}
