/*
 * Turns an itinerary instruction into a localized sentence, either plain or with HTML bold tags
 * around the variable parts. Two builders do the work: one for a cardinal-direction sentence and
 * one for a sentence based on the instruction type. The public plain and HTML functions only
 * choose the html flag. Both builders get the road name from getRoadName. Both fill the "[ON]"
 * placeholder of the string resource with the localized "on" text followed by the road name, or
 * remove it when there is no name.
 */
package fr.nornetor.core.itinerary.extensions

import android.content.Context
import fr.nornetor.core.R as AppResources
import fr.nornetor.core.itinerary.ItineraryInstruction
import fr.nornetor.core.itinerary.ItineraryInstructionType

// Falls back to the readable road type when the instruction has no road name.
fun ItineraryInstruction.getRoadName(context: Context): String? {
  // isNullOrEmpty treats an empty name like null, so "" also falls back to the road type; the
  // result stays nullable, which is why both builders check it again for null and emptiness.
  return if (!roadName.isNullOrEmpty()) {
    roadName
  } else {
    roadType.toReadableString(context)
  }
}

fun ItineraryInstruction.toReadableCardinalDirectionString(context: Context): String {
  return buildCardinalDirectionString(context = context, html = false)
}

fun ItineraryInstruction.toReadableCardinalDirectionHtmlString(context: Context): String {
  return buildCardinalDirectionString(context = context, html = true)
}

/**
 * Builds the sentence in two passes over one template: first "[ORIENTATION]", then "[ON]"; html
 * only adds <b> tags and never changes the wording.
 */
fun ItineraryInstruction.buildCardinalDirectionString(context: Context, html: Boolean): String {
  val roadName = this.getRoadName(context)

  // The direction name is put in first, wrapped in <b>…</b> when html is true, before the "[ON]"
  // handling below.
  val cardinalDirection = context.getString(AppResources.string.gv_navigation_take_orientation)
    .replace("[ORIENTATION]", (if (html) "<b>" else "") + this.cardinalDirection.toReadableString(context) + (if (html) "</b>" else ""))

  return if (roadName != null && roadName.isNotEmpty()) {
    val roadNameOnPart = context.getString(AppResources.string.gv_navigation_on)
    // The road name is appended after the whole template, not at the position of "[ON]", so it
    // always ends the sentence; with name "X" and html it ends in " <b>X</b>", and without html in
    // " X".
    cardinalDirection.replace("[ON]", roadNameOnPart) + (if (html) " <b>" else " ") + roadName + (if (html) "</b>" else "")
  } else {
    // With no usable road name, "[ON]" is simply dropped, leaving the direction-only sentence.
    cardinalDirection.replace("[ON]", "")
  }
}

fun ItineraryInstruction.toReadableHtmlString(context: Context): String? {
  return buildInstructionString(context = context, html = true)
}

fun ItineraryInstruction.toReadableString(context: Context): String? {
  return buildInstructionString(context = context, html = false)
}

/**
 * Picks a template from the instruction type, then fills or strips "[ON]" depending on the road
 * name; only the shared-bike cases put anything else into the template.
 */
fun ItineraryInstruction.buildInstructionString(context: Context, html: Boolean): String {
  val fullInstruction: String
  when (this.type) {
    ItineraryInstructionType.LEAVE_AGAINST_ALLOWED_DIRECTION,
    ItineraryInstructionType.ROUND_ABOUT_EXIT_X,
    ItineraryInstructionType.STAY_ON_ROUND_ABOUT,
    ItineraryInstructionType.UNKNOWN -> {
      // These four types share the generic unknown-direction text, including numbered round-about
      // exits without a matching ROUND_ABOUT_EXIT_n case.
      fullInstruction = context.getString(AppResources.string.gv_navigation_unknown_direction)
    }
    ItineraryInstructionType.ENTER_AGAINST_ALLOWED_DIRECTION -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_enter_against_allowed_direction)
    }
    ItineraryInstructionType.CROSSING -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_crossing)
    }
    ItineraryInstructionType.ELEVATOR -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_elevator)
    }
    ItineraryInstructionType.GET_OFF_THE_BIKE -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_get_off_the_bike)
    }
    ItineraryInstructionType.GET_ON_THE_BIKE -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_get_on_the_bike)
    }
    // HEAD_ON uses the same template as GO_STRAIGHT, but only GO_STRAIGHT gets the
    // straight-forward filler when there is no road name.
    ItineraryInstructionType.GO_STRAIGHT,
    ItineraryInstructionType.HEAD_ON -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_go_straight)
    }
    ItineraryInstructionType.REACHED_THE_STATION -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_reached_destination_station)
    }
    ItineraryInstructionType.REACHED_YOUR_DESTINATION -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_reached_destination)
    }
    ItineraryInstructionType.REACH_VIA_LOCATION -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_reach_via_location)
    }
    ItineraryInstructionType.ENTER_ROUND_ABOUT -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_enter_round_about)
    }
    ItineraryInstructionType.ROUND_ABOUT_EXIT_1 -> {
      // In getQuantityString the first number selects the plural form and the second fills the
      // format argument, so ROUND_ABOUT_EXIT_3 gives the plural text for 3 with 3 inserted.
      fullInstruction = context.resources.getQuantityString(AppResources.plurals.gv_navigation_round_about_exit, 1, 1)
    }
    ItineraryInstructionType.ROUND_ABOUT_EXIT_2 -> {
      fullInstruction = context.resources.getQuantityString(AppResources.plurals.gv_navigation_round_about_exit, 2, 2)
    }
    ItineraryInstructionType.ROUND_ABOUT_EXIT_3 -> {
      fullInstruction = context.resources.getQuantityString(AppResources.plurals.gv_navigation_round_about_exit, 3, 3)
    }
    ItineraryInstructionType.ROUND_ABOUT_EXIT_4 -> {
      fullInstruction = context.resources.getQuantityString(AppResources.plurals.gv_navigation_round_about_exit, 4, 4)
    }
    ItineraryInstructionType.ROUND_ABOUT_EXIT_5 -> {
      fullInstruction = context.resources.getQuantityString(AppResources.plurals.gv_navigation_round_about_exit, 5, 5)
    }
    ItineraryInstructionType.ROUND_ABOUT_EXIT_6 -> {
      fullInstruction = context.resources.getQuantityString(AppResources.plurals.gv_navigation_round_about_exit, 6, 6)
    }
    ItineraryInstructionType.ROUND_ABOUT_EXIT_7 -> {
      fullInstruction = context.resources.getQuantityString(AppResources.plurals.gv_navigation_round_about_exit, 7, 7)
    }
    ItineraryInstructionType.ROUND_ABOUT_EXIT_8 -> {
      fullInstruction = context.resources.getQuantityString(AppResources.plurals.gv_navigation_round_about_exit, 8, 8)
    }
    ItineraryInstructionType.ROUND_ABOUT_EXIT_9 -> {
      fullInstruction = context.resources.getQuantityString(AppResources.plurals.gv_navigation_round_about_exit, 9, 9)
    }
    ItineraryInstructionType.LEAVE_ROUND_ABOUT -> {
      fullInstruction = context.resources.getString(AppResources.string.gv_navigation_leave_round_about)
    }
    ItineraryInstructionType.TAKE_SHARED_BIKE -> {
      // Uses the bike-sharing system name of the section, or the generic shared-bike label when it
      // is null; in HTML mode it is bolded inside "[SHARED_BIKE]".
      val stationName: String = this.section.bikeSharingSystemName ?: context.getString(AppResources.string.gv_itinerary_bike_type_shared)
      fullInstruction = context.getString(AppResources.string.gv_navigation_shared_bike_take).replace("[SHARED_BIKE]", if (html) "<b>${stationName}</b>" else stationName)
    }
    ItineraryInstructionType.DROP_SHARED_BIKE -> {
      val stationName: String = this.section.bikeSharingSystemName ?: context.getString(AppResources.string.gv_itinerary_bike_type_shared)
      fullInstruction = context.getString(AppResources.string.gv_navigation_shared_bike_drop).replace("[SHARED_BIKE]", if (html) "<b>${stationName}</b>" else stationName)
    }
    ItineraryInstructionType.START_AT_END_OF_STREET -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_start_at_end_of_street)
    }
    ItineraryInstructionType.TAKE_PUBLIC_TRANSPORT -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_public_transport_take)
    }
    ItineraryInstructionType.LEAVE_PUBLIC_TRANSPORT -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_public_transport_leave)
    }
    ItineraryInstructionType.TURN_SLIGHT_RIGHT -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_turn_slight_right)
    }
    ItineraryInstructionType.TURN_SHARP_RIGHT -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_turn_sharp_right)
    }
    ItineraryInstructionType.TURN_RIGHT -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_turn_right)
    }
    ItineraryInstructionType.TURN_SLIGHT_LEFT -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_turn_slight_left)
    }
    ItineraryInstructionType.TURN_SHARP_LEFT -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_turn_sharp_left)
    }
    ItineraryInstructionType.TURN_LEFT -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_turn_left)
    }
    ItineraryInstructionType.U_TURN -> {
      fullInstruction = context.getString(AppResources.string.gv_navigation_u_turn)
    }
    else -> {
      // Any other type gives an empty string, and the "[ON]" handling below leaves it empty.
      fullInstruction = ""
    }
  }

  val roadName = this.getRoadName(context)

  // "[ON]" is the placeholder where the road name part of the sentence goes
  return if (roadName != null && roadName.isNotEmpty()) {
    // Templates without "[ON]" are returned unchanged, so the road name is dropped for them even
    // when one is known.
    if (fullInstruction.contains("[ON]")) {
      val roadNameOnPart = context.getString(AppResources.string.gv_navigation_on)
      // The name goes at the end after a space; in HTML it is bolded as is, while the plain text
      // turns hyphens into spaces, e.g. "A-B" becomes "A B".
      val fullInstructionReformatted = fullInstruction.replace("[ON]", roadNameOnPart) + " " + if (html) "<b>${roadName}</b>" else roadName.replace("-", " ")
      fullInstructionReformatted
    } else {
      fullInstruction
    }

  } else {
    // Without a road name, GO_STRAIGHT fills "[ON]" with the localized straight-forward text so
    // the sentence still reads complete; every other type just removes the placeholder.
    if (this.type == ItineraryInstructionType.GO_STRAIGHT) {
      val roadNameStraightPart = context.getString(AppResources.string.gv_navigation_straight_forward)
      val fullInstructionReformatted = fullInstruction.replace("[ON]", roadNameStraightPart)
      fullInstructionReformatted
    } else {
      fullInstruction.replace("[ON]", "")
    }
  }
}
