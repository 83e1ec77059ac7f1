/*
 * Builds itinerary requests for the routing SDK and converts between stored indices and values for
 * rider profile and average speed. The converters pair up: a known value mapped to an index and
 * back returns itself. Anything unknown falls back to the middle choice, MEDIAN or 15. The request
 * builders put origin before destination, ask for alternatives, instructions and elevations over
 * both transport modes, and return null when building fails. getItineraries then hands a request
 * to the SDK client.
 */
package com.welvetor.obbeza.core.data.map;

import fr.nornetor.core.NornetorSdk;
import fr.nornetor.core.engine.Waypoint;
import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.itinerary.ItineraryRequest;
import fr.nornetor.core.itinerary.exceptions.RequestBuidlerException;
import fr.nornetor.core.itinerary.webservices.ItineraryClientCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * All itinraries services
 */
public class MapItinerary {
    /**
     * common constants : transport modes / profile / average speed
     */
    public final static List<String> TransportModes = Arrays.asList("BIKE", "PEDESTRIAN");

    /**
     * These indices match the literal cases in the profile switches below; changing one requires
     * changing both.
     */
    public final static int PROFILE_IDX_BEGINNER = 0;
    public final static int PROFILE_IDX_MEDIAN = 1;
    public final static int PROFILE_IDX_EXPERT = 2;

    /**
     * Average speeds are used as switch labels, so they must stay compile-time constants.
     */
    public final static int AVG_SPEED_VALUE_12 = 12;
    public final static int AVG_SPEED_VALUE_15 = 15;
    public final static int AVG_SPEED_VALUE_18 = 18;

    /**
     * Each speed has an index in the same order as its value; index 1 is the fallback.
     */
    public final static int AVG_SPEED_IDX_12 = 0;
    public final static int AVG_SPEED_IDX_15 = 1;
    public final static int AVG_SPEED_IDX_18 = 2;

    /**
     * Get profile value from idx
     */
    public static String getItineraryProfileValueFromIdx(int profileIdx) {
        String profile;

        switch (profileIdx) {
            case 0: {
                profile = "BEGINNER";
                break;
            }
            case 1: {
                profile = "MEDIAN";
                break;
            }
            case 2: {
                profile = "EXPERT";
                break;
            }
            // Out-of-range indices, such as -1 or 3, give MEDIAN.
            default: {
                profile = "MEDIAN";
                break;
            }
        }
        return profile;
    }

    /**
     * Get profile idx from value
     */
    public static int getItineraryProfileIdxFromValue(String profile) {
        int profileIdx;

        // Switching on a null String throws NullPointerException, so null is handled first and
        // mapped to MEDIAN's index.
        if (profile == null) {
            return 1;
        }

        // Matching is exact and case-sensitive, so "expert" falls to the default index 1.
        switch (profile) {
            case "BEGINNER": {
                profileIdx = 0;
                break;
            }
            case "MEDIAN": {
                profileIdx = 1;
                break;
            }
            case "EXPERT": {
                profileIdx = 2;
                break;
            }
            default: {
                profileIdx = 1;
                break;
            }
        }
        return profileIdx;
    }

    /**
     * Get average speed value from idx
     */
    public static int getItineraryAverageSpeedValueFromIdx(int averageSpeedIdx) {
        int averageSpeedValue;

        switch (averageSpeedIdx) {
            case 0: {
                averageSpeedValue = AVG_SPEED_VALUE_12;
                break;
            }
            case 1: {
                averageSpeedValue = AVG_SPEED_VALUE_15;
                break;
            }
            case 2: {
                averageSpeedValue = AVG_SPEED_VALUE_18;
                break;
            }
            // Unknown indices give 15; for example, index 5 gives 15.
            default: {
                averageSpeedValue = AVG_SPEED_VALUE_15;
                break;
            }
        }
        return averageSpeedValue;
    }

    /**
     * Get average speed idx from value
     */
    public static int getItineraryAverageSpeedIdxFromValue(int averageSpeedValue) {
        int averageSpeedIdx;

        switch (averageSpeedValue) {
            case AVG_SPEED_VALUE_12: {
                averageSpeedIdx = AVG_SPEED_IDX_12;
                break;
            }
            case AVG_SPEED_VALUE_15: {
                averageSpeedIdx = AVG_SPEED_IDX_15;
                break;
            }
            case AVG_SPEED_VALUE_18: {
                averageSpeedIdx = AVG_SPEED_IDX_18;
                break;
            }
            // Speeds other than 12, 15 and 18, such as 20, map to index 1.
            default: {
                averageSpeedIdx = AVG_SPEED_IDX_15;
                break;
            }
        }
        return averageSpeedIdx;
    }


    /**
     * Create itinerary request
     */
    public static ItineraryRequest createItineraryRequest(Waypoint originPoint, Waypoint destinationPoint, String bikeType) {
        // Origin is added first and destination second; the list holds exactly these two
        // waypoints.
        List<Waypoint> listWayPoint = new ArrayList<>();
        listWayPoint.add(originPoint);
        listWayPoint.add(destinationPoint);

        ItineraryRequest request = null;

        // TransportModes is a fixed-size shared list, passed to every request.
        ItineraryRequest.Builder builder = new ItineraryRequest.Builder()
                .waypoints(listWayPoint)
                .alternatives(true)
                .instructions(true)
                .elevations(true)
                .transportModes(TransportModes)
                .bikeType(bikeType);

        // If validation fails, the exception is only printed and null is returned, so callers must
        // check for null before getItineraries.
        try {
            request = builder.build();
        } catch (RequestBuidlerException e) {
            e.printStackTrace();
        }

        return request;
    }

    /**
     * Create mixed itinerary request
     */
    public static ItineraryRequest createMixedItineraryRequest(Waypoint originPoint, Waypoint destinationPoint, String bikeType) {
        List<Waypoint> listWayPoint = new ArrayList<>();
        listWayPoint.add(originPoint);
        listWayPoint.add(destinationPoint);

        ItineraryRequest request = null;

        // Uses the same builder settings as createItineraryRequest.
        ItineraryRequest.Builder builder = new ItineraryRequest.Builder()
                .waypoints(listWayPoint)
                .alternatives(true)
                .instructions(true)
                .elevations(true)
                .transportModes(TransportModes)
                .bikeType(bikeType);

        try {
            request = builder.build();
        } catch (RequestBuidlerException e) {
            e.printStackTrace();
        }

        return request;
    }

    /**
     * Get Itineraries
     */
    public static Call getItineraries(ItineraryRequest request, ItineraryClientCallback<List<Itinerary>> callback) {
        // Returns the OkHttp Call, which the caller can cancel while the load is pending; results
        // arrive through the callback.
        return NornetorSdk.getItineraryClient().loadItineraries(request, callback);
    }
}
