/*
 * Lists the maneuvers an itinerary instruction can ask for and parses them from case-insensitive
 * text codes. Two lazily computed properties classify roundabout maneuvers. One says whether a
 * constant concerns a roundabout at all. The other gives the numbered exit, with 0 for any
 * constant that has no number.
 */
package fr.nornetor.core.itinerary

enum class ItineraryInstructionType {
    CROSSING,
    ELEVATOR,
    ENTER_AGAINST_ALLOWED_DIRECTION,
    LEAVE_AGAINST_ALLOWED_DIRECTION,
    GO_STRAIGHT,
    GET_OFF_THE_BIKE,
    GET_ON_THE_BIKE,
    HEAD_ON,
    ENTER_ROUND_ABOUT,
    LEAVE_ROUND_ABOUT,
    STAY_ON_ROUND_ABOUT,

    /**
     * Exits 1 to 9 carry their number through roundAboutExitNumber. ROUND_ABOUT_EXIT_X has no
     * number there and yields 0, the same as non-roundabout constants.
     */
    ROUND_ABOUT_EXIT_1,
    ROUND_ABOUT_EXIT_2,
    ROUND_ABOUT_EXIT_3,
    ROUND_ABOUT_EXIT_4,
    ROUND_ABOUT_EXIT_5,
    ROUND_ABOUT_EXIT_6,
    ROUND_ABOUT_EXIT_7,
    ROUND_ABOUT_EXIT_8,
    ROUND_ABOUT_EXIT_9,
    ROUND_ABOUT_EXIT_X,

    START_AT_END_OF_STREET,
    TAKE_SHARED_BIKE,
    DROP_SHARED_BIKE,
    TAKE_PUBLIC_TRANSPORT,
    LEAVE_PUBLIC_TRANSPORT,
    TURN_SHARP_LEFT,
    TURN_LEFT,
    TURN_SLIGHT_LEFT,
    TURN_SLIGHT_RIGHT,
    TURN_RIGHT,
    TURN_SHARP_RIGHT,
    REACHED_THE_STATION,
    REACHED_YOUR_DESTINATION,
    REACH_VIA_LOCATION,
    U_TURN,
    UNKNOWN;

    companion object {
        /**
         * Matches on the lowercased input, so "TURN_LEFT" and "turn_left" both give TURN_LEFT.
         * Each code is the constant name in lowercase with its underscores kept. Any unlisted code
         * throws a RuntimeException instead of falling back to UNKNOWN, which only the text
         * "unknown" yields.
         */
        fun fromString(value: String): ItineraryInstructionType = when (value.lowercase()) {
            "crossing" -> CROSSING
            "elevator" -> ELEVATOR
            "enter_against_allowed_direction" -> ENTER_AGAINST_ALLOWED_DIRECTION
            "leave_against_allowed_direction" -> LEAVE_AGAINST_ALLOWED_DIRECTION
            "go_straight" -> GO_STRAIGHT
            "get_on_the_bike" -> GET_ON_THE_BIKE
            "get_off_the_bike" -> GET_OFF_THE_BIKE
            "head_on" -> HEAD_ON
            "enter_round_about" -> ENTER_ROUND_ABOUT
            "leave_round_about" -> LEAVE_ROUND_ABOUT
            "stay_on_round_about" -> STAY_ON_ROUND_ABOUT
            "round_about_exit_1" -> ROUND_ABOUT_EXIT_1
            "round_about_exit_2" -> ROUND_ABOUT_EXIT_2
            "round_about_exit_3" -> ROUND_ABOUT_EXIT_3
            "round_about_exit_4" -> ROUND_ABOUT_EXIT_4
            "round_about_exit_5" -> ROUND_ABOUT_EXIT_5
            "round_about_exit_6" -> ROUND_ABOUT_EXIT_6
            "round_about_exit_7" -> ROUND_ABOUT_EXIT_7
            "round_about_exit_8" -> ROUND_ABOUT_EXIT_8
            "round_about_exit_9" -> ROUND_ABOUT_EXIT_9
            "round_about_exit_x" -> ROUND_ABOUT_EXIT_X
            "start_at_end_of_street" -> START_AT_END_OF_STREET
            "take_shared_bike" -> TAKE_SHARED_BIKE
            "drop_shared_bike" -> DROP_SHARED_BIKE
            "take_public_transport" -> TAKE_PUBLIC_TRANSPORT
            "leave_public_transport" -> LEAVE_PUBLIC_TRANSPORT
            "turn_sharp_left" -> TURN_SHARP_LEFT
            "turn_slight_left" -> TURN_SLIGHT_LEFT
            "turn_left" -> TURN_LEFT
            "turn_right" -> TURN_RIGHT
            "turn_slight_right" -> TURN_SLIGHT_RIGHT
            "turn_sharp_right" -> TURN_SHARP_RIGHT
            "reached_the_station" -> REACHED_THE_STATION
            "reached_your_destination" -> REACHED_YOUR_DESTINATION
            "reach_via_location" -> REACH_VIA_LOCATION
            "u_turn" -> U_TURN
            "unknown" -> UNKNOWN
            else -> throw RuntimeException("Unknown ItineraryInstructionType : $value")
        }
    }

    /**
     * True for the enter, leave and stay roundabout steps and for every exit constant,
     * ROUND_ABOUT_EXIT_X included. The value is computed on first read for each constant and then
     * kept, since each enum constant is a single instance. For example, ROUND_ABOUT_EXIT_X gives
     * true here but 0 from roundAboutExitNumber.
     */
    val isRoundAbout: Boolean by lazy {
        when (this) {
            ENTER_ROUND_ABOUT,
            LEAVE_ROUND_ABOUT,
            STAY_ON_ROUND_ABOUT,
            ROUND_ABOUT_EXIT_X,
            ROUND_ABOUT_EXIT_1,
            ROUND_ABOUT_EXIT_2,
            ROUND_ABOUT_EXIT_3,
            ROUND_ABOUT_EXIT_4,
            ROUND_ABOUT_EXIT_5,
            ROUND_ABOUT_EXIT_6,
            ROUND_ABOUT_EXIT_7,
            ROUND_ABOUT_EXIT_8,
            ROUND_ABOUT_EXIT_9 -> true
            else -> false
        }
    }

    /**
     * Gives 1 to 9 for the numbered exits; for example, ROUND_ABOUT_EXIT_3 gives 3. Every other
     * constant, including ENTER_ROUND_ABOUT and ROUND_ABOUT_EXIT_X, gives 0, so 0 means no exit
     * number rather than an error.
     */
    val roundAboutExitNumber: Int by lazy {
        when (this) {
            ROUND_ABOUT_EXIT_1 -> 1
            ROUND_ABOUT_EXIT_2 -> 2
            ROUND_ABOUT_EXIT_3 -> 3
            ROUND_ABOUT_EXIT_4 -> 4
            ROUND_ABOUT_EXIT_5 -> 5
            ROUND_ABOUT_EXIT_6 -> 6
            ROUND_ABOUT_EXIT_7 -> 7
            ROUND_ABOUT_EXIT_8 -> 8
            ROUND_ABOUT_EXIT_9 -> 9
            else -> 0
        }
    }
}
