/*
 * Maps one instruction type to roundabout information. Selector 0 answers whether the type is any
 * roundabout instruction. Any other selector gives the numbered exit to take.
 */
package itinerary.data

import fr.nornetor.core.itinerary.ItineraryInstructionType

internal class RoundaboutExitLookup(
    private val instructionType: ItineraryInstructionType,
    private val selector: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (selector) {
        // The roundabout types include entering, staying on and leaving, not only the numbered
        // exits; every other type gives false.
        0 -> when (instructionType) {
            ItineraryInstructionType.ROUND_ABOUT_EXIT_1,
            ItineraryInstructionType.ROUND_ABOUT_EXIT_2,
            ItineraryInstructionType.ROUND_ABOUT_EXIT_3,
            ItineraryInstructionType.ROUND_ABOUT_EXIT_4,
            ItineraryInstructionType.ROUND_ABOUT_EXIT_5,
            ItineraryInstructionType.ROUND_ABOUT_EXIT_6,
            ItineraryInstructionType.ROUND_ABOUT_EXIT_7,
            ItineraryInstructionType.ROUND_ABOUT_EXIT_8,
            ItineraryInstructionType.ROUND_ABOUT_EXIT_9,
            ItineraryInstructionType.ROUND_ABOUT_EXIT_X,
            ItineraryInstructionType.ENTER_ROUND_ABOUT,
            ItineraryInstructionType.STAY_ON_ROUND_ABOUT,
            ItineraryInstructionType.LEAVE_ROUND_ABOUT,
                -> true
            else -> false
        }
        else -> when (instructionType) {
            // Only exits 1 to 9 have a number. ROUND_ABOUT_EXIT_X, the enter, stay and leave
            // types, and any non-roundabout type all give 0, so 0 means no numbered exit and not a
            // real exit.
            ItineraryInstructionType.ROUND_ABOUT_EXIT_1 -> 1
            ItineraryInstructionType.ROUND_ABOUT_EXIT_2 -> 2
            ItineraryInstructionType.ROUND_ABOUT_EXIT_3 -> 3
            ItineraryInstructionType.ROUND_ABOUT_EXIT_4 -> 4
            ItineraryInstructionType.ROUND_ABOUT_EXIT_5 -> 5
            ItineraryInstructionType.ROUND_ABOUT_EXIT_6 -> 6
            ItineraryInstructionType.ROUND_ABOUT_EXIT_7 -> 7
            ItineraryInstructionType.ROUND_ABOUT_EXIT_8 -> 8
            ItineraryInstructionType.ROUND_ABOUT_EXIT_9 -> 9
            else -> 0
        }
    }
}
