/*
 * Maps each of the eight cardinal directions to its localized name from the app string resources.
 * The instruction builders use it to fill the orientation placeholder. Any value outside those
 * eight is rejected with an exception rather than given a default text.
 */
package fr.nornetor.core.itinerary.extensions

import android.content.Context
import fr.nornetor.core.R as AppResources
import fr.nornetor.core.itinerary.ItineraryInstructionCardinalDirection

fun ItineraryInstructionCardinalDirection.toReadableString(context: Context): String {
  // The else branch throws RuntimeException for any value other than the eight listed, so a
  // direction with no mapping fails at run time and not at compile time.
  return when (this) {
    ItineraryInstructionCardinalDirection.North -> context.getString(AppResources.string.gv_itinerary_instruction_cardinal_direction_north)
    ItineraryInstructionCardinalDirection.NorthEast -> context.getString(AppResources.string.gv_itinerary_instruction_cardinal_direction_north_east)
    ItineraryInstructionCardinalDirection.East -> context.getString(AppResources.string.gv_itinerary_instruction_cardinal_direction_east)
    ItineraryInstructionCardinalDirection.SouthEast -> context.getString(AppResources.string.gv_itinerary_instruction_cardinal_direction_south_east)
    ItineraryInstructionCardinalDirection.South -> context.getString(AppResources.string.gv_itinerary_instruction_cardinal_direction_south)
    ItineraryInstructionCardinalDirection.SouthWest -> context.getString(AppResources.string.gv_itinerary_instruction_cardinal_direction_south_west)
    ItineraryInstructionCardinalDirection.West -> context.getString(AppResources.string.gv_itinerary_instruction_cardinal_direction_west)
    ItineraryInstructionCardinalDirection.NorthWest -> context.getString(AppResources.string.gv_itinerary_instruction_cardinal_direction_north_west)
    else -> throw RuntimeException("Unknown ItineraryInstructionCardinalDirection : $this")
  }
}
