/*
 * Turns a route Instruction into a DisplayedInstruction. toDisplayedInstruction picks a localized
 * template for the instruction type, fills the template's placeholders, chooses the icon pair and
 * formats the distance. It calls the three mapping helpers below, which are when-expressions over
 * their enums with no else branch. Adding an enum constant therefore stops compilation until every
 * helper handles it. The text follows the language of the Resources passed in, while the distance
 * follows the locale argument.
 */
@file:JvmName("DisplayedInstructionKt")

package com.welvetor.obbeza.feature.itinerary.model

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.welvetor.obbeza.common.model.itinerary.CardinalDirection
import com.welvetor.obbeza.common.model.itinerary.Instruction
import com.welvetor.obbeza.common.model.itinerary.InstructionType
import com.welvetor.obbeza.common.model.itinerary.InstructionType.*
import com.welvetor.obbeza.core.common.locale.getSupportedLocale
import com.welvetor.obbeza.core.common.util.displayDistance
import com.welvetor.obbeza.core.ui.R
import java.util.Locale

/**
 * browsedInstructionId is the step the user is viewing. This instruction comes out enabled when
 * its id compares equal to or after that id, so steps before it are disabled. When locale is
 * omitted, getSupportedLocale is called again on each call.
 */
fun Instruction.toDisplayedInstruction(
    browsedInstructionId: Instruction.Id,
    resources: Resources,
    locale: Locale = getSupportedLocale()
): DisplayedInstruction {

    val distance = distanceFromPreviousInstruction.displayDistance(locale, 1, false)

    val isBrowsed = id.compareTo(browsedInstructionId) >= 0

    val imageStringIds = type.toInstrumentImages()

    // The template can hold the tokens [SHARED_BIKE], [ON] and [ORIENTATION], which are replaced
    // in that order. Replacing a token the template lacks leaves the text unchanged, so every type
    // can go through the same steps.
    var text = resources.getString(type.toRawStringId())

    var sharedBicycleSystem = sharedBikeSystem
    // isBlank also matches a name made only of whitespace. Such a name is swapped for the generic
    // vls_name resource, so the sentence does not show the raw empty name.
    if (sharedBicycleSystem.isBlank()) {
        sharedBicycleSystem = resources.getString(R.string.vls_name)
    }
    text = text.replace("[SHARED_BIKE]", sharedBicycleSystem)

    // A non-blank road name always takes precedence: roadName "Rue Haute" yields the COMMON_ON
    // string, a space and "Rue Haute". Only without a road name does the type matter. GO_STRAIGHT
    // then gets the straight-forward phrase, and every other type gets an empty string.
    val navigation = if (roadName.isNotBlank()) {
        "${resources.getString(R.string.COMMON_ON)} $roadName"
    } else when (type) {
        TAKE_SHARED_BIKE,
        DROP_SHARED_BIKE -> ""
        GO_STRAIGHT -> resources.getString(R.string.NAVIGATION_STRAIGHT_FORWARD)
        else -> ""
    }
    // An empty phrase deletes the [ON] token outright instead of leaving it visible.
    text = text.replace("[ON]", navigation)

    // Every direction, UNKNOWN included, resolves to a string resource, so [ORIENTATION] is always
    // replaced rather than left in the text.
    val orientation = resources.getString(cardinalDirection.toStringId())
    text = text.replace("[ORIENTATION]", orientation)

    // Arguments follow the constructor order: text, light icon, dark icon, distance, and isBrowsed
    // as enabled.
    return DisplayedInstruction(
        text,
        imageStringIds.imageIdLight,
        imageStringIds.imageIdDark,
        distance,
        isBrowsed
    )
}

@VisibleForTesting
internal fun InstructionType.toInstrumentImages() = when (this) {
    UNKNOWN -> InstructionImages(
        R.drawable.instruction_unknown,
        R.drawable.instruction_unknown_white
    )
    START_AT_END_OF_STREET,
    GO_STRAIGHT,
    HEAD_ON,
    -> InstructionImages(
        R.drawable.instruction_head_on,
        R.drawable.instruction_head_on_white
    )
    // All roundabout entries, exits and STAY_ON_ROUND_ABOUT share one icon, even though their
    // texts differ in toRawStringId.
    LEAVE_ROUND_ABOUT,
    ENTER_ROUND_ABOUT,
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
    STAY_ON_ROUND_ABOUT -> InstructionImages(
        R.drawable.instruction_round,
        R.drawable.instruction_round_white
    )
    TURN_SHARP_RIGHT -> InstructionImages(
        R.drawable.instruction_turn_sharp_right,
        R.drawable.instruction_turn_sharp_right_white
    )
    TURN_RIGHT -> InstructionImages(
        R.drawable.instruction_turn_right,
        R.drawable.instruction_turn_right_white
    )
    TURN_SLIGHT_RIGHT -> InstructionImages(
        R.drawable.instruction_turn_slight_right,
        R.drawable.instruction_turn_slight_right_white
    )
    TURN_SLIGHT_LEFT -> InstructionImages(
        R.drawable.instruction_turn_slight_left,
        R.drawable.instruction_turn_slight_left_white
    )
    TURN_LEFT -> InstructionImages(
        R.drawable.instruction_turn_left,
        R.drawable.instruction_turn_left_white
    )
    TURN_SHARP_LEFT -> InstructionImages(
        R.drawable.instruction_turn_sharp_left,
        R.drawable.instruction_turn_sharp_left_white
    )
    U_TURN -> InstructionImages(
        R.drawable.instruction_uturn,
        R.drawable.instruction_uturn_white
    )
    // Mounting and dismounting the bike both show the get_off_bike icon.
    GET_ON_THE_BIKE, GET_OFF_THE_BIKE -> InstructionImages(
        R.drawable.instruction_get_off_bike,
        R.drawable.instruction_get_off_bike_white
    )
    // Both slots hold the same drawable, so this icon stays the same whichever of the two ids the
    // screen uses.
    AGAINST_ALLOWED_DIRECTION -> InstructionImages(
        R.drawable.instruction_against_direction,
        R.drawable.instruction_against_direction
    )
    CROSSING -> InstructionImages(
        R.drawable.instruction_crossing,
        R.drawable.instruction_crossing_white
    )
    ELEVATOR -> InstructionImages(
        R.drawable.instruction_elevator,
        R.drawable.instruction_elevator_white
    )
    TAKE_PUBLIC_TRANSPORT, LEAVE_PUBLIC_TRANSPORT -> InstructionImages(
        R.drawable.instruction_transport,
        R.drawable.instruction_transport_white
    )
    REACHED_STATION,
    REACHED_DESTINATION,
    REACH_VIA_LOCATION -> InstructionImages(
        R.drawable.instruction_reached_station,
        R.drawable.instruction_reached_station_white
    )
    // Shared-bike steps reuse the UNKNOWN icons; their text, not their icon, distinguishes them.
    TAKE_SHARED_BIKE,
    DROP_SHARED_BIKE -> InstructionImages(
        R.drawable.instruction_unknown, R.drawable.instruction_unknown_white
    )
}

@StringRes
@VisibleForTesting
internal fun InstructionType.toRawStringId(): Int = when (this) {
    UNKNOWN -> R.string.NAVIGATION_UNKNOWN
    START_AT_END_OF_STREET -> R.string.NAVIGATION_START_AT_END_OF_STREET
    GO_STRAIGHT -> R.string.NAVIGATION_GO_STRAIGHT
    HEAD_ON -> R.string.NAVIGATION_HEAD_ON
    ROUND_ABOUT_EXIT_1 -> R.string.NAVIGATION_ROUND_ABOUT_EXIT_1
    ROUND_ABOUT_EXIT_2 -> R.string.NAVIGATION_ROUND_ABOUT_EXIT_2
    ROUND_ABOUT_EXIT_3 -> R.string.NAVIGATION_ROUND_ABOUT_EXIT_3
    ROUND_ABOUT_EXIT_4 -> R.string.NAVIGATION_ROUND_ABOUT_EXIT_4
    ROUND_ABOUT_EXIT_5 -> R.string.NAVIGATION_ROUND_ABOUT_EXIT_5
    ROUND_ABOUT_EXIT_6 -> R.string.NAVIGATION_ROUND_ABOUT_EXIT_6
    ROUND_ABOUT_EXIT_7 -> R.string.NAVIGATION_ROUND_ABOUT_EXIT_7
    ROUND_ABOUT_EXIT_8 -> R.string.NAVIGATION_ROUND_ABOUT_EXIT_8
    ROUND_ABOUT_EXIT_9 -> R.string.NAVIGATION_ROUND_ABOUT_EXIT_9
    // These two roundabout types get the UNKNOWN text although their icon is the roundabout one.
    ROUND_ABOUT_EXIT_X,
    STAY_ON_ROUND_ABOUT,
    -> R.string.NAVIGATION_UNKNOWN
    ENTER_ROUND_ABOUT -> R.string.NAVIGATION_ENTER_ROUND_ABOUT
    LEAVE_ROUND_ABOUT -> R.string.NAVIGATION_LEAVE_ROUND_ABOUT
    TURN_SHARP_RIGHT -> R.string.NAVIGATION_TURN_SHARP_RIGHT
    TURN_RIGHT -> R.string.NAVIGATION_TURN_RIGHT
    TURN_SLIGHT_RIGHT -> R.string.NAVIGATION_TURN_SLIGHT_RIGHT
    TURN_SLIGHT_LEFT -> R.string.NAVIGATION_TURN_SLIGHT_LEFT
    TURN_LEFT -> R.string.NAVIGATION_TURN_LEFT
    TURN_SHARP_LEFT -> R.string.NAVIGATION_TURN_SHARP_LEFT
    U_TURN -> R.string.NAVIGATION_U_TURN
    GET_ON_THE_BIKE -> R.string.NAVIGATION_GET_ON_THE_BIKE
    GET_OFF_THE_BIKE -> R.string.NAVIGATION_GET_OFF_THE_BIKE
    AGAINST_ALLOWED_DIRECTION -> R.string.NAVIGATION_LEAVE_AGAINST_ALLOWED_DIRECTION
    CROSSING -> R.string.NAVIGATION_CROSSING
    ELEVATOR -> R.string.NAVIGATION_ELEVATOR
    REACHED_DESTINATION -> R.string.NAVIGATION_INSTRUCTION_ARRIVAL_REACHED
    REACHED_STATION -> R.string.NAVIGATION_YOU_REACHED_THE_STATION
    REACH_VIA_LOCATION -> R.string.NAVIGATION_REACH_VIA_LOCATION
    TAKE_PUBLIC_TRANSPORT -> R.string.NAVIGATION_TAKE_PUBLIC_TRANSPORT
    LEAVE_PUBLIC_TRANSPORT -> R.string.NAVIGATION_LEAVE_PUBLIC_TRANSPORT
    TAKE_SHARED_BIKE -> R.string.NAVIGATION_TAKE_SHARED_BIKE
    DROP_SHARED_BIKE -> R.string.NAVIGATION_DROP_SHARED_BIKE
}

@StringRes
@VisibleForTesting
internal fun CardinalDirection.toStringId(): Int = when (this) {
    CardinalDirection.UNKNOWN -> R.string.empty_string
    CardinalDirection.NORTH -> R.string.COMMON_NORTH
    CardinalDirection.NORTH_EAST -> R.string.COMMON_NORTH_EAST
    CardinalDirection.EAST -> R.string.COMMON_EAST
    CardinalDirection.SOUTH_EAST -> R.string.COMMON_SOUTH_EAST
    CardinalDirection.SOUTH -> R.string.COMMON_SOUTH
    CardinalDirection.SOUTH_WEST -> R.string.COMMON_SOUTH_WEST
    CardinalDirection.WEST -> R.string.COMMON_WEST
    CardinalDirection.NORTH_WEST -> R.string.COMMON_NORTH_WEST
}
