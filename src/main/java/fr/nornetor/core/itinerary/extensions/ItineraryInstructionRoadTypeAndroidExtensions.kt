/*
 * Turns each road-type constant into the two things a screen needs to show it: a drawable resource
 * id from getResourceDrawable and a localized label from toReadableString. Both are exhaustive
 * when expressions with no else branch, so adding a constant to the enum stops compilation until
 * both mappings are extended. NONE and UNKNOWN resolve to a transparent shape and an empty string,
 * so callers can bind any constant without a null check.
 */
package fr.nornetor.core.itinerary.extensions

import android.content.Context
import fr.nornetor.core.R
import fr.nornetor.core.itinerary.ItineraryInstructionRoadType
import fr.nornetor.core.itinerary.ItineraryInstructionRoadType.*

fun ItineraryInstructionRoadType.getResourceDrawable(): Int {
    // FOOTWAY and PEDESTRIAN resolve to the same pedestrian icon, as they do to the same label
    // below.
    return when (this) {
        CYCLEWAY -> R.drawable.gv_ic_road_type_cycleway
        LANE -> R.drawable.gv_ic_road_type_lane
        GREENWAY -> R.drawable.gv_ic_road_type_greenway
        OPPOSITE -> R.drawable.gv_ic_road_type_opposite
        SHAREBUSWAY -> R.drawable.gv_ic_road_type_shared_with_bus
        FOOTWAY -> R.drawable.gv_ic_road_type_pedestrian
        PEDESTRIAN -> R.drawable.gv_ic_road_type_pedestrian
        ZONE30 -> R.drawable.gv_ic_road_type_zone30
        LIVINGSTREET -> R.drawable.gv_ic_road_type_livingstreet
        RESIDENTIAL -> R.drawable.gv_ic_road_type_residential
        STEPS -> R.drawable.gv_ic_road_type_steps
        FERRY -> R.drawable.gv_ic_road_type_ferry
        // NONE and UNKNOWN get a transparent shape rather than no resource, so an image view bound
        // to the result still receives a valid id and simply draws nothing.
        NONE, UNKNOWN -> R.drawable.gv_shape_transparent
        // PRIMARY and SECONDARY share the dangerous shared-with-cars icon, while SERVICE and
        // TERTIARY share the plain shared-with-cars icon.
        PRIMARY -> R.drawable.gv_ic_road_type_shared_with_cars_dangerous
        SECONDARY -> R.drawable.gv_ic_road_type_shared_with_cars_dangerous
        SERVICE -> R.drawable.gv_ic_road_type_shared_with_cars
        TERTIARY -> R.drawable.gv_ic_road_type_shared_with_cars
    }
}

/**
 * Resolves the label through context.getString, so the text follows the resources of the given
 * context; NONE and UNKNOWN return an empty string without a resource lookup.
 */
fun ItineraryInstructionRoadType.toReadableString(context: Context): String {
    return when (this) {
        CYCLEWAY -> context.getString(R.string.gv_itinerary_instruction_road_type_cycleway)
        LANE -> context.getString(R.string.gv_itinerary_instruction_road_type_lane)
        GREENWAY -> context.getString(R.string.gv_itinerary_instruction_road_type_greenway)
        OPPOSITE -> context.getString(R.string.gv_itinerary_instruction_road_type_opposite)
        SHAREBUSWAY -> context.getString(R.string.gv_itinerary_instruction_road_type_bus)
        FOOTWAY -> context.getString(R.string.gv_itinerary_instruction_road_type_pedestrians)
        PEDESTRIAN -> context.getString(R.string.gv_itinerary_instruction_road_type_pedestrians)
        ZONE30 -> context.getString(R.string.gv_itinerary_instruction_road_type_zone30)
        LIVINGSTREET -> context.getString(R.string.gv_itinerary_instruction_road_type_livingstreet)
        RESIDENTIAL -> context.getString(R.string.gv_itinerary_instruction_road_type_residential)
        STEPS -> context.getString(R.string.gv_itinerary_instruction_road_type_steps)
        FERRY -> context.getString(R.string.gv_itinerary_instruction_road_type_ferry)
        NONE -> ""
        UNKNOWN -> ""
        PRIMARY -> context.getString(R.string.gv_itinerary_instruction_road_type_primary)
        SECONDARY -> context.getString(R.string.gv_itinerary_instruction_road_type_secondary)
        // SERVICE reuses the tertiary string, so both constants display the same label.
        SERVICE -> context.getString(R.string.gv_itinerary_instruction_road_type_tertiary)
        TERTIARY -> context.getString(R.string.gv_itinerary_instruction_road_type_tertiary)
    }
}
