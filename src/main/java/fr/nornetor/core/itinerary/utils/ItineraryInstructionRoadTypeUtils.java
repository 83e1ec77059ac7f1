/*
 * Validates road-type strings against the seventeen names in values() and maps each one to an icon
 * and a localized label. fromString only checks membership and returns its input unchanged. Both
 * switches have a case for every name in values(), so a string accepted by fromString can be drawn
 * and labelled without an exception; any other string throws. Labels are grouped more coarsely
 * than icons: ZONE30, LIVINGSTREET and RESIDENTIAL share one label but have different drawables,
 * and NONE has the transparent drawable but shares the label of PRIMARY and SECONDARY.
 */
package fr.nornetor.core.itinerary.utils;

import android.content.Context;

import fr.nornetor.core.R;

import java.util.Arrays;
import java.util.List;

public class ItineraryInstructionRoadTypeUtils {

    /**
     * Cached list, filled on the first values() call and package-visible.
     */
    static List<String> values;

    public static List<String> values() {
        if (values == null) {
            // Adding a name here also needs a case in both switches below, otherwise fromString
            // accepts it and then getResourceDrawable and toReadableString throw for it.
            values = Arrays.asList("CYCLEWAY", "LANE", "GREENWAY", "OPPOSITE", "SHAREBUSWAY", "PEDESTRIAN", "FOOTWAY",
                    "LIVINGSTREET", "ZONE30", "STEPS", "FERRY", "SERVICE", "PRIMARY", "SECONDARY", "TERTIARY",
                    "RESIDENTIAL", "NONE");
        }
        return values;
    }

    public static int getResourceDrawable(String roadType) {
        // Matching is exact and case-sensitive. A null roadType throws NullPointerException from
        // the switch itself.
        switch (roadType) {
            case "CYCLEWAY":
                return R.drawable.gv_ic_road_type_cycleway;
            case "LANE":
                return R.drawable.gv_ic_road_type_lane;
            case "OPPOSITE":
                return R.drawable.gv_ic_road_type_opposite;
            case "GREENWAY":
                return R.drawable.gv_ic_road_type_greenway;
            case "SHAREBUSWAY":
                return R.drawable.gv_ic_road_type_shared_with_bus;
            case "FOOTWAY":
            case "PEDESTRIAN":
                return R.drawable.gv_ic_road_type_pedestrian;
            case "LIVINGSTREET":
                return R.drawable.gv_ic_road_type_livingstreet;
            case "ZONE30":
                return R.drawable.gv_ic_road_type_zone30;
            case "STEPS":
                return R.drawable.gv_ic_road_type_steps;
            case "FERRY":
                return R.drawable.gv_ic_road_type_ferry;

            // SERVICE has its own shared-with-cars icon, while the three road classes below share
            // the variant named dangerous.
            case "SERVICE":
                return R.drawable.gv_ic_road_type_shared_with_cars;
            case "SECONDARY":
            case "TERTIARY":
            case "PRIMARY":
                return R.drawable.gv_ic_road_type_shared_with_cars_dangerous;

            case "RESIDENTIAL":
            // RESIDENTIAL and NONE return gv_shape_transparent, the same drawable the
            // instruction-type utilities use for UNKNOWN.
            case "NONE":
                return R.drawable.gv_shape_transparent;

            default:
                throw new IllegalArgumentException(
                        "Some ItineraryInstructionRoadType is not drawable (missing " + roadType + ")");
        }
    }

    public static String toReadableString(Context context, String roadType) {
        switch (roadType) {
            case "CYCLEWAY":
                return context.getString(R.string.gv_itinerary_instruction_road_type_cycleway);
            case "LANE":
                return context.getString(R.string.gv_itinerary_instruction_road_type_lane);
            case "OPPOSITE":
                return context.getString(R.string.gv_itinerary_instruction_road_type_opposite);
            case "GREENWAY":
                return context.getString(R.string.gv_itinerary_instruction_road_type_greenway);
            case "STEPS":
                return context.getString(R.string.gv_itinerary_instruction_road_type_steps);
            case "ZONE30":
            case "LIVINGSTREET":
            case "RESIDENTIAL":
                return context.getString(R.string.gv_itinerary_instruction_road_type_livingstreet);
            // SERVICE shares the TERTIARY label even though its icon differs from that of
            // TERTIARY.
            case "TERTIARY":
            case "SERVICE": /*same as previous*/
                return context.getString(R.string.gv_itinerary_instruction_road_type_tertiary);
            case "PRIMARY":
            case "SECONDARY":
            // NONE shares the PRIMARY label even though its drawable is the transparent shape.
            case "NONE": /*same as previous*/
                return context.getString(R.string.gv_itinerary_instruction_road_type_primary);
            case "FERRY":
                return context.getString(R.string.gv_itinerary_instruction_road_type_ferry);
            case "SHAREBUSWAY":
                return context.getString(R.string.gv_itinerary_instruction_road_type_bus);
            case "FOOTWAY":
            case "PEDESTRIAN":
                return context.getString(R.string.gv_itinerary_instruction_road_type_pedestrians);
            default:
                throw new IllegalArgumentException(
                        "Some ItineraryInstructionRoadType is not readable (missing " + roadType + ")");
        }
    }

    public static String fromString(String roadType) {
        // The check is exact and case-sensitive, so "cycleway" throws while "CYCLEWAY" is returned
        // as is.
        if (!values().contains(roadType)) {
            throw new IllegalArgumentException(
                    "Some ItineraryInstructionRoadType is not parsable (missing " + roadType + ")");
        }
        return roadType;
    }

}
