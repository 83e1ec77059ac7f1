/*
 * The kinds of manoeuvre an Instruction can carry: turns, roundabouts, getting on or off the bike,
 * public transport, shared bikes, and reaching stations, via locations or the destination.
 */
package com.welvetor.obbeza.common.model.itinerary

enum class InstructionType {
    GO_STRAIGHT,
    HEAD_ON,
    AGAINST_ALLOWED_DIRECTION,
    CROSSING,
    ELEVATOR,
    GET_OFF_THE_BIKE,
    GET_ON_THE_BIKE,
    ENTER_ROUND_ABOUT,
    LEAVE_ROUND_ABOUT,
    STAY_ON_ROUND_ABOUT,
    /**
     * Roundabout exits one to nine each have their own constant.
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
    REACHED_STATION,
    REACH_VIA_LOCATION,
    REACHED_DESTINATION,
    U_TURN,
    UNKNOWN,
    TURN_SHARP_RIGHT,
    TURN_RIGHT,
    TURN_SLIGHT_RIGHT,
    TURN_SLIGHT_LEFT,
    TURN_LEFT,
    TURN_SHARP_LEFT,
    TAKE_PUBLIC_TRANSPORT,
    LEAVE_PUBLIC_TRANSPORT,
    TAKE_SHARED_BIKE,
    DROP_SHARED_BIKE,
    START_AT_END_OF_STREET
}
