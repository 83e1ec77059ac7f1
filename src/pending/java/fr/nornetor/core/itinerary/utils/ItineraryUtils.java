/*
 * Derives itinerary-wide values by walking itinerary.sections in order: nearest distance, merged
 * instructions, elevations and geometry, summed calories and vertical gain or loss, and bike
 * settings with fixed fallbacks. Each section contributes its bikeDetails when present, and
 * otherwise its pedestrianDetails. A section with both is read only for its bike data. Bike
 * settings come from the first section that has bikeDetails.
 */
package fr.nornetor.core.itinerary.utils;

import fr.nornetor.core.engine.GeoLineString;
import fr.nornetor.core.engine.GeoMultiLineString;
import fr.nornetor.core.engine.GeoPoint;
import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.itinerary.ItineraryElevation;
import fr.nornetor.core.itinerary.ItineraryInstruction;
import fr.nornetor.core.itinerary.ItinerarySection;
import fr.nornetor.core.utils.Strings;

import java.util.ArrayList;
import java.util.List;

public class ItineraryUtils {

    /**
     * Takes the minimum of the per-section distances. If there are no sections, or none has
     * geometry, the result stays Double.MAX_VALUE.
     */
    public static double distanceToGeoPoint(Itinerary itinerary, GeoPoint geoPoint) {
        double distance = Double.MAX_VALUE;
        for (ItinerarySection section : itinerary.sections) {
            double sectionDistance = ItinerarySectionUtils.distanceTo(section, geoPoint);
            if (sectionDistance < distance) {
                distance = sectionDistance;
            }
        }
        return distance;
    }

    /**
     * Concatenates instruction lists in section order. Sections with neither kind of details
     * contribute nothing.
     */
    public static List<ItineraryInstruction> getAllSectionsInstructions(Itinerary itinerary) {
        List<ItineraryInstruction> allInstructions = new ArrayList<>();
        for (ItinerarySection section : itinerary.sections) {
            if (section.bikeDetails != null) {
                allInstructions.addAll(section.bikeDetails.instructions);
            } else if (section.pedestrianDetails != null) {
                allInstructions.addAll(section.pedestrianDetails.instructions);
            }
        }
        return allInstructions;
    }

    /**
     * Falls back to 15 when no section has bikeDetails, the same value getDefaultAverageSpeed
     * gives for bike or mixed modes.
     */
    public static int getBikeAverageSpeed(Itinerary itinerary) {
        for (ItinerarySection section : itinerary.sections) {
            if (section.bikeDetails != null) {
                return section.bikeDetails.averageSpeed;
            }
        }
        return 15;
    }

    public static String getBikeProfile(Itinerary itinerary) {
        for (ItinerarySection section : itinerary.sections) {
            if (section.bikeDetails != null) {
                return section.bikeDetails.bikeProfile;
            }
        }
        return getDefaultProfile();
    }

    /**
     * The fallback "REGULAR" differs from getDefaultType, which returns "SHARED".
     */
    public static String getBikeType(Itinerary itinerary) {
        for (ItinerarySection section : itinerary.sections) {
            if (section.bikeDetails != null) {
                return section.bikeDetails.bikeType;
            }
        }
        return "REGULAR";
    }

    /**
     * Sums the section values and divides by 1000 only when the total is positive. For example,
     * 2500 + 1500 gives 4.0, while a total of 0 or below is returned unscaled.
     */
    public static double getCalories(Itinerary itinerary) {
        double calories = 0;
        for (ItinerarySection section : itinerary.sections) {
            calories += section.calories;
        }
        if (calories > 0) {
            calories = calories / 1000;
        }
        return calories;
    }

    /**
     * Returns 5 only when "PEDESTRIAN" is present and "BIKE" is absent. Every other list,
     * including an empty one, gives 15.
     */
    public static int getDefaultAverageSpeed(List<String> transportModes) {
        boolean bikeMode = transportModes.contains("BIKE");
        if (transportModes.contains("PEDESTRIAN")) {
            if (!bikeMode) {
                return 5;
            }
        }
        return 15;
    }

    public static String getDefaultProfile() {
        return "MEDIAN";
    }

    public static String getDefaultType() {
        return "SHARED";
    }

    /**
     * Each section with geometry becomes its own line string. Consecutive sections are not joined,
     * and null geometries are skipped.
     */
    public static GeoMultiLineString getGeometryAsGeoMultiLineString(Itinerary itinerary) {
        GeoMultiLineString multiLineString = new GeoMultiLineString();
        for (ItinerarySection section : itinerary.sections) {
            if (section.geometry != null) {
                GeoLineString  lineString = new GeoLineString();
                lineString.addAll(section.geometry);
                multiLineString.add(lineString);
            }
        }
        return multiLineString;
    }

    /**
     * Returns the first itinerary whose type equals the argument, or null when none matches. Each
     * itinerary's type must be non-null.
     */
    public static Itinerary getItineraryFromType(List<Itinerary> itineraries, String type) {
        for (Itinerary itinerary : itineraries) {
            if (itinerary.type.equals(type)) {
                return itinerary;
            }
        }
        return null;
    }


    /**
     * Each non-empty summary is added with a leading comma, and the first character is cut at the
     * end. For example, summaries "A" and "B" give ",A,B" and then "A,B". With no summaries, the
     * result is "".
     */
    public static String getMainDirections(Itinerary itinerary) {
        String mainDirection = "";
        for (ItinerarySection section : itinerary.sections) {
            if (section.bikeDetails != null && !Strings.isNullOrEmpty(section.bikeDetails.summary)) {
                mainDirection = mainDirection + "," + section.bikeDetails.summary;
            } else if (section.pedestrianDetails != null && !Strings.isNullOrEmpty(section.pedestrianDetails.summary)) {
                mainDirection = mainDirection + "," + section.pedestrianDetails.summary;
            }

        }
        if (!Strings.isNullOrEmpty(mainDirection)) {
            mainDirection = mainDirection.substring(1, mainDirection.length());
        }
        return mainDirection;
    }

    /**
     * Keeps the first occurrence of each non-null mode, so the list follows section order without
     * duplicates.
     */
    public static List<String> getTransportModes(Itinerary itinerary) {
        List<String> transportModes = new ArrayList<>();
        for (ItinerarySection section : itinerary.sections) {
            if (section.transportMode != null && !transportModes.contains(section.transportMode)) {
                transportModes.add(section.transportMode);
            }
        }
        return transportModes;
    }

    /**
     * Sums per-section gain, taking bike data over pedestrian data within a section.
     * getVerticalLoss below follows the same rule.
     */
    public static double getVerticalGain(Itinerary itinerary) {
        double verticalGain = 0;
        for (ItinerarySection section : itinerary.sections) {
            if (section.bikeDetails != null) {
                verticalGain += section.bikeDetails.verticalGain;
            } else if (section.pedestrianDetails != null) {
                verticalGain += section.pedestrianDetails.verticalGain;
            }
        }
        return verticalGain;
    }

    public static double getVerticalLoss(Itinerary itinerary) {
        double verticalLoss = 0;
        for (ItinerarySection section : itinerary.sections) {
            if (section.bikeDetails != null) {
                verticalLoss += section.bikeDetails.verticalLoss;
            } else if (section.pedestrianDetails != null) {
                verticalLoss += section.pedestrianDetails.verticalLoss;
            }
        }
        return verticalLoss;
    }

    /**
     * Concatenates elevation samples in section order, with no reordering or deduplication where
     * sections meet.
     */
    public static List<ItineraryElevation> mergeAllSectionsElevations(Itinerary itinerary) {
        List<ItineraryElevation> elevations = new ArrayList<>();
        for (ItinerarySection section : itinerary.sections) {
            if (section.bikeDetails != null) {
                elevations.addAll(section.bikeDetails.elevations);
            } else if (section.pedestrianDetails != null) {
                elevations.addAll(section.pedestrianDetails.elevations);
            }
        }
        return elevations;
    }
}
