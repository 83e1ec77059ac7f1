package com.welvetor.obbeza.core.data.map.voice;

import android.content.Context;
import android.location.Location;

import com.welvetor.obbeza.R;

import fr.nornetor.core.engine.GeoPoint;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Distances utils
 */
public class Distances {

    /**
     * Truncates to whole meters, then rounds more coarsely as the distance grows: 37 → "35" m, 123
     * → "120" m, 1234 → "1.2" followed by the kilometers word.
     */
    public static String formatForVoice(Context context, double _length) {
        long length_L = (long)_length;
        long val = 1;

        String result = "";
        if (length_L < 50) {
            // Round to 5
            val = Numbers.roundToNearest(length_L, 5);
            result = val+ " "+context.getString(R.string.common_meters);
        } else if (length_L < 300) {
            // Round to 10
            val = Numbers.roundToNearest(length_L, 10);
            result = val+ " "+context.getString(R.string.common_meters);
        } else if (length_L < 1000) {
            // Round to 50
            val = Numbers.roundToNearest(length_L, 50);
            result = val+ " "+context.getString(R.string.common_meters);
        } else {
            // Round to 0.1km - 1DP
            float f=0.0f;

            val = Numbers.roundToNearest(length_L, 100);
            f = (float)val / 1000;

            // getInstance() uses the default locale, so the decimal separator follows the device
            // ("1.2" or "1,2").
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(1);
            result = nf.format(f)+context.getString(R.string.common_kilometers);
        }

        return result;
    }

    public static String format(double _length) {
        return format((long) _length);
    }

    public static String format(long length) {
        long val = 1;
        String unit = "";

        // Below 100 m the value is shown exactly. Further examples: 949 → "950m", 950 → "1km",
        // 24999 → "25km", and from 25000 whole kilometers only.
        if (length < 100) {
            // No rounding
            val = length;
            unit = "m";
        } else if (length < 300) {
            // Round to 10
            val = Numbers.roundToNearest(length, 10);
            unit = "m";
        } else if (length < 950) {
            // Round to 50
            val = Numbers.roundToNearest(length, 50);
            unit = "m";
        } else if (length < 25000) {
            // Round to 0.1km - 1DP
            float f=0.0f;
            val = Numbers.roundToNearest(length, 100);

            f = (float)val / 1000;

            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(1);
            return nf.format(f)+"km";
        } else {
            // Round to 1km - 0DP
            float f=0.0f;
            val = Numbers.roundToNearest(length, 1000);

            f = (float)val / 1000;

            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(0);
            return nf.format(f)+"km";
        }

        return val+unit;
    }

    /**
     * Returns the destination point from this point having travelled the given distance (in meters) on the
     * given initial bearing (bearing normally varies around the path followed).
     *
     * @param   point        the initial point
     * @param   distance     the distance travelled, in meters
     * @param   bearing      the initial bearing, in degrees
     *
     * @return     the destination point
     */
    public static GeoPoint calculatedestinationPoint(GeoPoint point, double distance, float bearing)
    {
        // Great-circle destination on a sphere with the WGS84 equatorial radius. 0.0174532925
        // converts degrees to radians and back.
        double radius = 6378137; // meters
        double dist = distance / radius; // angular distance in radians
        double ber = bearing * 0.0174532925f;

        double latitude = point.getLatitude() * 0.0174532925f;
        double longitude = point.getLongitude() * 0.0174532925f;

        double destLat = Math.asin( Math.sin(latitude) * Math.cos(dist) + Math.cos(latitude) * Math.sin(dist) * Math.cos(ber) );
        double destLon = longitude + Math.atan2( Math.sin(ber) * Math.sin(dist) * Math.cos(latitude), Math.cos(dist) - Math.sin(latitude) * Math.sin(destLat));

        return new GeoPoint(destLat / 0.0174532925f, destLon / 0.0174532925f);
    }

    /**
     * Return a list of location between start and end point
     * @param start start point
     * @param end end point
     * @param intervalMeters interval between each points
     * @return return a list of locations
     */
    public static List<GeoPoint> getAllIntermediatesPointsBetweenStartAndEnd(GeoPoint start, GeoPoint end, final double intervalMeters) {
        List<GeoPoint> intermediatesLocations = new ArrayList<>();

        Location startL = new Location("current");
        startL.setLatitude(start.getLatitude());
        startL.setLongitude(start.getLongitude());

        Location endL = new Location("next");
        endL.setLatitude(end.getLatitude());
        endL.setLongitude(end.getLongitude());

        final double bearing = startL.bearingTo(endL);
        final double distance = startL.distanceTo(endL);
        // The point count is floor(distance / interval), and each step is distance / count, never
        // shorter than the interval. For 100 m at 30 m this gives 3 points every 33.3 m, with the
        // last near end. start itself is not included. A distance shorter than the interval gives
        // an empty list.
        final long intermediatesPoints = (int)(distance / intervalMeters);
        for (int i=0 ; i < intermediatesPoints ; i++) {
            // Each point is projected from the previous one, reusing the single bearing taken at
            // start.
            start = calculatedestinationPoint(start, distance / (int)intermediatesPoints, (float)bearing);
            intermediatesLocations.add(start);
        }

        return intermediatesLocations;
    }

    /**
     * Faster speeds get a longer lead distance: 20 m below 5 km/h, up to 55 m at 20 km/h and
     * above.
     */
    public static int getMetersBeforeLastDirectionFeedback(double speedKmh) {
        if (speedKmh < 5)
            return  20;
        else if (speedKmh < 10)
            return 27;
        else if (speedKmh < 15)
            return 35;
        else if (speedKmh < 20)
            return 45;
        return 55;
    }
}
