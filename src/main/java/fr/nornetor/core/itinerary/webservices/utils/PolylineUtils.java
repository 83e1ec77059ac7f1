package fr.nornetor.core.itinerary.webservices.utils;

import fr.nornetor.core.engine.GeoLineString;
import fr.nornetor.core.engine.GeoPoint;
import fr.nornetor.core.utils.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for for handling compressed polylines
 * <p>
 * From polyline format : https://developers.google.com/maps/documentation/utilities/polylinealgorithm
 */
public class PolylineUtils {

    /**
     * Decode provided polyline as a List<GeoPoint>
     *
     * @param polyline the polyline to decode
     * @return the list of GeoPoint
     */
    public static List<GeoPoint> decode(String polyline) {
        // Returns null for a null or empty polyline, not an empty list.
        return decode(polyline, null);
    }

    /**
     * Decode provided polyline as a GeoLineString
     *
     * @param polyline the polyline to decode
     * @return the GeoLineString
     */
    public static GeoLineString decodeGeometryToGeoPointList(String polyline) {
        GeoLineString res = new GeoLineString();

        // A null decode result leaves the line string empty.
        List<GeoPoint> geoPointList = decode(polyline);
        if (geoPointList != null) {
            res.addAll(geoPointList);
        }

        return res;
    }

    /**
     * Uses 6 decimal places (1.0E6), not the usual 5, so it must be paired with the decode below.
     * The first point is encoded relative to 0, then each point relative to the previous one.
     */
    public static String encode(List<GeoPoint> geoPointList) {
        StringBuffer buffer = new StringBuffer();
        long prevLatInt = 0L;
        long prevLngInt = 0L;

        for (GeoPoint geoPoint : geoPointList) {
            long latInt = Math.round(1.0E6d * geoPoint.getLatitude());
            long lngInt = Math.round(1.0E6d * geoPoint.getLongitude());

            long deltaLatInt = latInt - prevLatInt;
            long deltaLngInt = lngInt - prevLngInt;

            encode(deltaLatInt, buffer);
            encode(deltaLngInt, buffer);

            prevLatInt = latInt;
            prevLngInt = lngInt;
        }

        return buffer.toString();
    }

    /**
     * Decode provided polyline as a List<GeoPoint>
     *
     * @param polyline    the polyline to decode
     * @param geoPointList the list of GeoPoint, to set the decoded coordinates to (will be created if null)
     * @return the list of points
     */
    public static List<GeoPoint> decode(String polyline, List<GeoPoint> geoPointList) {
        if (Strings.isNullOrEmpty(polyline)) {
            return null;
        }

        if (geoPointList == null) {
            geoPointList = new ArrayList<>();
        }

        // Input must hold complete latitude/longitude pairs. A truncated chunk makes charAt throw.
        int index = 0, len = polyline.length();
        // Coordinates are accumulated in degrees, delta by delta
        double lat = 0.0, lng = 0.0;

        while (index < len) {
            int b, shift = 0, result = 0;

            do {
                // Each character carries 5 bits plus 63. Bit 0x20 means another chunk follows.
                b = polyline.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);

            // Undoes the sign folding. For example, 1 decodes to -1 and 2 decodes to 1.
            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dlat / 1E6d;

            shift = 0;
            result = 0;

            do {
                b = polyline.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);

            int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dlng / 1E6d;

            geoPointList.add(new GeoPoint(lat, lng));
        }

        return geoPointList;
    }

    private static void encode(long value, StringBuffer stringBuffer) {
        // Shifting left and inverting negatives folds the sign into bit 0. For example, -1 becomes
        // 1, which is written as '@' (1 + 63).
        long bits = value << 1L;

        if (value < 0L) {
            bits ^= 0xFFFFFFFFFFFFFFFFL;
        }

        // Writes 5 bits per character, least significant first, with 0x20 set on every chunk
        // except the last.
        while (bits >= 0x20) {
            long chunk = (0x20 | (bits & 0x1f)) + 63;

            stringBuffer.append(Character.toChars((int)chunk));
            bits >>= 5L;
        }
        stringBuffer.append(Character.toChars((int)(bits + 63)));
    }


}
