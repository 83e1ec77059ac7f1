/*
 * Normalises bike-type strings to "SHARED" or "REGULAR" and maps them to an icon and a localized
 * label. values() fixes the order that ordinal and toReadableStringArray share. fromString accepts
 * the aliases "BSS" and "TRADITIONAL" and turns any other string into "REGULAR", whereas
 * toReadableString throws for unknown strings. Passing a raw value through fromString first
 * therefore avoids that exception and also gives ordinal a non-negative index.
 */
package fr.nornetor.core.itinerary.utils;

import android.content.Context;

import fr.nornetor.core.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItineraryBikeTypeUtils {

    static List<String> values;

    public static List<String> values() {
        if (values == null) {
            values = Arrays.asList("SHARED", "REGULAR");
        }
        return values;
    }

    /**
     * Gives -1 for the aliases "BSS" and "TRADITIONAL" unless they have been normalised first.
     */
    public static int ordinal(String bikeType) {
        return values().indexOf(bikeType);
    }

    public static String fromString(String bikeType) {
        switch (bikeType) {
            case "SHARED":
            case "BSS":
                return "SHARED";
            case "REGULAR":
            case "TRADITIONAL":
            // The default shares this branch, so an unrecognised string such as "XYZ" becomes
            // "REGULAR" rather than failing.
            default:
                return "REGULAR";
        }
    }

    public static int toImageResource(String bikeType) {
        // Only the normalised names are matched, so "BSS" gets the regular icon through the
        // default.
        switch (bikeType) {
            case "SHARED":
                return R.drawable.gv_ic_biketype_shared;
            case "REGULAR":
                return R.drawable.gv_ic_biketype_regular;
            default:
                return R.drawable.gv_ic_biketype_regular;
        }
    }

    public static String toReadableString(Context context, String bikeType) {
        switch (bikeType) {
            case "SHARED":
            case "BSS":
                return context.getString(R.string.gv_itinerary_bike_type_shared);
            case "REGULAR":
            case "TRADITIONAL": /*same as previous*/
                return context.getString(R.string.gv_itinerary_bike_type_regular);
            default:
                throw new IllegalArgumentException(
                        "Some ItineraryBikeType is not readable (missing " + bikeType + ")");
        }
    }

    public static String[] toReadableStringArray(Context context) {
        List<String> values = values();
        List<String> result = new ArrayList<>();
        for (String bikeType : values) {
            result.add(toReadableString(context, bikeType));
        }
        // Element i is the label for the type whose ordinal is i, for example index 0 for
        // "SHARED".
        return result.toArray(new String[result.size()]);
    }

}
