/*
 * Maps bike-profile strings to an icon, a localized label and an average-speed number, and lists
 * the selectable profiles. values() fixes the order of the three selectable profiles, and both
 * ordinal and toReadableStringArray follow that order, so an index into the label array equals
 * ordinal for the same profile. "RIDE" is handled by every lookup but is not in values(), so it
 * never appears in the array and ordinal gives -1 for it. Unknown strings fall back to the median
 * icon and speed, while toReadableString throws for them.
 */
package fr.nornetor.core.itinerary.utils;

import android.content.Context;

import fr.nornetor.core.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItineraryBikeProfileUtils {

    /**
     * Cached list, filled on the first values() call. It is package-visible, so code in this
     * package can read or replace it.
     */
    static List<String> values;

    public static List<String> values() {
        if (values == null) {
            // Arrays.asList gives a fixed-size list, so callers cannot add or remove profiles
            // through values().
            values = Arrays.asList("BEGINNER", "MEDIAN", "EXPERT");
        }
        return values;
    }

    /**
     * indexOf gives -1 for any string missing from values(), "RIDE" included; "MEDIAN" gives 1.
     */
    public static int ordinal(String bikeProfile) {
        return values().indexOf(bikeProfile);
    }

    public static int getResourceDrawable(String bikeProfile) {
        // Matching is exact and case-sensitive, and switching on a null string throws
        // NullPointerException.
        switch (bikeProfile) {
            case "EXPERT":
                return R.drawable.gv_ic_bike_profile_expert;
            case "RIDE":
            case "MEDIAN":
                return R.drawable.gv_ic_bike_profile_median;
            case "BEGINNER":
                return R.drawable.gv_ic_bike_profile_beginner;
            default:
                return R.drawable.gv_ic_bike_profile_median;
        }
    }

    public static String toReadableString(Context context, String bikeProfile) {
        switch (bikeProfile) {
            case "EXPERT":
                return context.getString(R.string.gv_itinerary_bike_profile_expert);
            case "RIDE":
                return context.getString(R.string.gv_itinerary_bike_profile_ride);
            case "MEDIAN":
                return context.getString(R.string.gv_itinerary_bike_profile_median);
            case "BEGINNER":
                return context.getString(R.string.gv_itinerary_bike_profile_beginner);
            default:
                // toReadableStringArray passes only values() entries, and each has a case, so it
                // never reaches this throw.
                throw new IllegalArgumentException(
                        "Some ItineraryBikeProfile is not readable (missing " + bikeProfile + ")");
        }
    }

    public static String[] toReadableStringArray(Context context) {
        List<String> values = values();
        List<String> result = new ArrayList<>();
        for (String bikeProfile : values) {
            result.add(toReadableString(context, bikeProfile));
        }
        // Index 2 of the result is the EXPERT label, matching ordinal("EXPERT").
        return result.toArray(new String[result.size()]);
    }

    public static double getAverageSpeed(String bikeProfile) {
        switch (bikeProfile) {
            case "EXPERT":
                return 20;
            case "RIDE":
                return 14;
            case "MEDIAN":
                return 16;
            case "BEGINNER":
                return 13;
            default:
                // Unknown strings get the same 16 as "MEDIAN".
                return 16;
        }
    }

}
