/*
 * Normalises compass-direction strings to eight full names and turns them into localized labels.
 * fromString accepts a one- or two-letter abbreviation, or a full name already listed in values(),
 * and throws for anything else. Each string it returns has a case in toReadableString, so parsing
 * before displaying never hits the "not readable" exception. Here values() is used only as the set
 * of accepted full names.
 */
package fr.nornetor.core.itinerary.utils;

import android.content.Context;

import fr.nornetor.core.R;

import java.util.Arrays;
import java.util.List;

public class ItineraryInstructionCardinalDirectionUtils {

    /**
     * Cached list of full names, filled on the first values() call and package-visible.
     */
    static List<String> values;

    public static List<String> values() {
        if (values == null) {
            values = Arrays.asList("East", "North", "NorthEast", "NorthWest", "South", "SouthEast", "SouthWest",
                    "West");
        }
        return values;
    }

    public static String toReadableString(Context context, String cardinalDirection) {
        // Matching is case-sensitive, so "east" or "E" throws here; pass raw input through
        // fromString first.
        switch (cardinalDirection) {
            case "East":
                return context.getString(R.string.gv_itinerary_instruction_cardinal_direction_east);
            case "North":
                return context.getString(R.string.gv_itinerary_instruction_cardinal_direction_north);
            case "NorthEast":
                return context.getString(R.string.gv_itinerary_instruction_cardinal_direction_north_east);
            case "NorthWest":
                return context.getString(R.string.gv_itinerary_instruction_cardinal_direction_north_west);
            case "South":
                return context.getString(R.string.gv_itinerary_instruction_cardinal_direction_south);
            case "SouthEast":
                return context.getString(R.string.gv_itinerary_instruction_cardinal_direction_south_east);
            case "SouthWest":
                return context.getString(R.string.gv_itinerary_instruction_cardinal_direction_south_west);
            case "West":
                return context.getString(R.string.gv_itinerary_instruction_cardinal_direction_west);
            default:
                throw new IllegalArgumentException(
                        "Some ItineraryInstructionCardinalDirection is not readable (missing " + cardinalDirection + ")");
        }
    }

    /**
     * Trace: "NW" returns "NorthWest", and "NorthWest" returns itself, so calling this twice gives
     * the same result as calling it once.
     */
    public static String fromString(String cardinalDirection) {
        /* Maps abbreviated directions (e.g. "NW") to their full names */
        switch (cardinalDirection) {
            case "E":
                return "East";
            case "N":
                return "North";
            case "NE":
                return "NorthEast";
            case "NW":
                return "NorthWest";
            case "S":
                return "South";
            case "SE":
                return "SouthEast";
            case "SW":
                return "SouthWest";
            case "W":
                return "West";
            default:
                // Full names pass through unchanged. Any other spelling, such as "NNE" or "north",
                // throws below.
                if (values().contains(cardinalDirection)) {
                    return cardinalDirection;
                }
                throw new IllegalArgumentException(
                        "Some ItineraryInstructionCardinalDirection is not parsable (missing " + cardinalDirection + ")");
        }
    }

}
