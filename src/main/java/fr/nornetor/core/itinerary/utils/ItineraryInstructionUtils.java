/*
 * Builds the human-readable text of one navigation instruction, as plain text or with HTML bold
 * tags. The four public wrappers pick one of two entry paths and fix the isHtml flag.
 * readableString picks a localized template from the instruction type, and
 * readableCardinalDirectionString picks an orientation template but falls back to readableString
 * when no cardinal direction is set. Both paths finish by resolving the "[ON]" placeholder and
 * appending the road name found by getRoadName. Templates come from the Context's string and
 * plural resources, so the result depends on the device locale.
 */
package fr.nornetor.core.itinerary.utils;

import android.content.Context;

import fr.nornetor.core.R;
import fr.nornetor.core.itinerary.ItineraryInstruction;
import fr.nornetor.core.utils.Strings;

public class ItineraryInstructionUtils {

    /**
     * Resolves the "[ON]" placeholder in an already chosen template. With a road name, the marker
     * becomes the localized "on" word and the name is appended, bolded in HTML or with hyphens
     * turned into spaces in plain text. If the template has no "[ON]", the text is returned
     * unchanged and the name is not appended. Without a road name, the marker is removed, except
     * for GO_STRAIGHT, where it becomes a "straight forward" phrase.
     */
    private static String addStreet(Context context, ItineraryInstruction itineraryInstruction, String text, boolean isHtml) {
        String roadName = getRoadName(context, itineraryInstruction);
        if (!Strings.isNullOrEmpty(roadName)) {
            if (text.contains("[ON]")) {
                text = text.replace("[ON]", context.getString(R.string.gv_navigation_on));
                // For example, a plain-text road name "Saint-Jean" is appended as "Saint Jean",
                // while the HTML form keeps "<b>Saint-Jean</b>".
                text = text + " " + (isHtml ? "<b>" + roadName + "</b>" : roadName.replace("-", " "));
            }
        } else {
            // Only the GO_STRAIGHT type name matches here. HEAD_ON uses the same template in
            // readableString but gets its marker simply removed.
            if (itineraryInstruction.getType().name().equals("GO_STRAIGHT")) {
                text = text.replace("[ON]", context.getString(R.string.gv_navigation_straight_forward));
            } else {
                text = text.replace("[ON]", "");
            }
        }
        return text;
    }

    /**
     * Returns the instruction's own road name unless it is null or empty and the road type is one
     * of the ten listed kinds. In that case a localized label for the road type stands in, so
     * unnamed cycle paths or steps still get a name. For any other road type the raw, possibly
     * null or empty, name is returned. Road type is read only when the name is empty, and it must
     * then be non-null.
     */
    public static String getRoadName(Context context, ItineraryInstruction itineraryInstruction) {
        if (Strings.isNullOrEmpty(itineraryInstruction.getRoadName()) &&
                (itineraryInstruction.getRoadType().name().equals("CYCLEWAY") ||
                 itineraryInstruction.getRoadType().name().equals("LANE") ||
                 itineraryInstruction.getRoadType().name().equals("GREENWAY") ||
                 itineraryInstruction.getRoadType().name().equals("OPPOSITE") ||
                 itineraryInstruction.getRoadType().name().equals("SHAREBUSWAY") ||
                 itineraryInstruction.getRoadType().name().equals("PEDESTRIAN") ||
                 itineraryInstruction.getRoadType().name().equals("FOOTWAY") ||
                 itineraryInstruction.getRoadType().name().equals("LIVINGSTREET") ||
                 itineraryInstruction.getRoadType().name().equals("ZONE30") ||
                 itineraryInstruction.getRoadType().name().equals("STEPS"))) {
            return ItineraryInstructionRoadTypeUtils.toReadableString(context, itineraryInstruction.getRoadType().name());
        } else {
            return itineraryInstruction.getRoadName();
        }
    }


    /**
     * Builds an "orientation" sentence such as "take [ORIENTATION] [ON]". The orientation is
     * filled with the localized cardinal direction, then the road name is appended after the "on"
     * word when one exists, or the marker is dropped.
     */
    private static String readableCardinalDirectionString(Context context, ItineraryInstruction itineraryInstruction, boolean isHtml) {
        String text;
        String roadName = getRoadName(context, itineraryInstruction);
        text = context.getString(R.string.gv_navigation_take_orientation);
        if (itineraryInstruction.getCardinalDirection() != null) {
            // The direction label is computed from the enum name by
            // ItineraryInstructionCardinalDirectionUtils, and only the HTML form wraps it in bold.
            text = text.replace("[ORIENTATION]",
                    isHtml ? "<b>" + ItineraryInstructionCardinalDirectionUtils.toReadableString(context, itineraryInstruction.getCardinalDirection().name()) + "</b>" :
                            ItineraryInstructionCardinalDirectionUtils.toReadableString(context, itineraryInstruction.getCardinalDirection().name()));
            if (!Strings.isNullOrEmpty(roadName)) {
                text = text.replace("[ON]", context.getString(R.string.gv_navigation_on));
                // Unlike addStreet, the road name is appended here as is, with hyphens kept in
                // plain text.
                text = text + (isHtml ? " <b>" + roadName + "</b>" : " " + roadName);
            } else {
                text = text.replace("[ON]","");
            }
        } else {
            // Without a cardinal direction, the instruction falls back to the type-based sentence,
            // which also handles the street.
            text = readableString(context, itineraryInstruction, isHtml);
        }
        return text;
    }


    /**
     * Chooses a template by matching the instruction type's enum name as a string, then hands it
     * to addStreet. An unmatched name leaves text as "", and since "" has no "[ON]" marker, the
     * result stays "" whether or not a road name exists.
     */
    private static String readableString(Context context, ItineraryInstruction itineraryInstruction, boolean isHtml) {
        String text = "";
        switch (itineraryInstruction.getType().name()) {
            case "GET_ON_THE_BIKE":
                text = context.getString(R.string.gv_navigation_get_on_the_bike);
                break;
            case "GET_OFF_THE_BIKE":
                text = context.getString(R.string.gv_navigation_get_off_the_bike);
                break;
            case "REACHED_YOUR_DESTINATION":
                text = context.getString(R.string.gv_navigation_reached_destination);
                break;
            case "REACHED_THE_STATION":
                text = context.getString(R.string.gv_navigation_reached_destination_station);
                break;
            // GO_STRAIGHT and HEAD_ON share this template. They differ only in how addStreet
            // treats a missing road name.
            case "GO_STRAIGHT":
                text = context.getString(R.string.gv_navigation_go_straight);
                break;
            case "TURN_SLIGHT_LEFT":
                text = context.getString(R.string.gv_navigation_turn_slight_left);
                break;
            case "TURN_SLIGHT_RIGHT":
                text = context.getString(R.string.gv_navigation_turn_slight_right);
                break;
            case "TURN_LEFT":
                text = context.getString(R.string.gv_navigation_turn_left);
                break;
            case "TURN_RIGHT":
                text = context.getString(R.string.gv_navigation_turn_right);
                break;
            case "TURN_SHARP_LEFT":
                text = context.getString(R.string.gv_navigation_turn_sharp_left);
                break;
            case "TURN_SHARP_RIGHT":
                text = context.getString(R.string.gv_navigation_turn_sharp_right);
                break;
            case "HEAD_ON":
                text = context.getString(R.string.gv_navigation_go_straight);
                break;
            case "U_TURN":
                text = context.getString(R.string.gv_navigation_u_turn);
                break;
            case "REACH_VIA_LOCATION":
                text = context.getString(R.string.gv_navigation_reach_via_location);
                break;
            case "TAKE_PUBLIC_TRANSPORT":
                text = context.getString(R.string.gv_navigation_public_transport_take);
                break;
            case "LEAVE_PUBLIC_TRANSPORT":
                text = context.getString(R.string.gv_navigation_public_transport_leave);
                break;
            // The shared-bike cases replace "[SHARED_BIKE]" with the section's bike-sharing system
            // name, so getSection() must be non-null for these two types.
            case "TAKE_SHARED_BIKE":
                text = context.getString(R.string.gv_navigation_shared_bike_take);
                if (isHtml) {
                    text = text.replace("[SHARED_BIKE]", "<b>" + itineraryInstruction.getSection().getBikeSharingSystemName() + "</b>");
                } else {
                    text = text.replace("[SHARED_BIKE]", itineraryInstruction.getSection().getBikeSharingSystemName());
                }
                break;
            case "DROP_SHARED_BIKE":
                text = context.getString(R.string.gv_navigation_shared_bike_drop);
                if (isHtml) {
                    text = text.replace("[SHARED_BIKE]", "<b>" + itineraryInstruction.getSection().getBikeSharingSystemName() + "</b>");
                } else {
                    text = text.replace("[SHARED_BIKE]", itineraryInstruction.getSection().getBikeSharingSystemName());
                }
                break;
            case "ELEVATOR":
                text = context.getString(R.string.gv_navigation_elevator);
                break;
            // getQuantityString uses the first number to choose the plural form and the second as
            // the format argument. For example, ROUND_ABOUT_EXIT_3 selects the form for 3 and
            // inserts "3" into the sentence.
            case "ROUND_ABOUT_EXIT_1":
                text = context.getResources().getQuantityString(R.plurals.gv_navigation_round_about_exit, 1, 1);
                break;
            case "ROUND_ABOUT_EXIT_2":
                text = context.getResources().getQuantityString(R.plurals.gv_navigation_round_about_exit, 2, 2);
                break;
            case "ROUND_ABOUT_EXIT_3":
                text = context.getResources().getQuantityString(R.plurals.gv_navigation_round_about_exit, 3, 3);
                break;
            case "ROUND_ABOUT_EXIT_4":
                text = context.getResources().getQuantityString(R.plurals.gv_navigation_round_about_exit, 4, 4);
                break;
            case "ROUND_ABOUT_EXIT_5":
                text = context.getResources().getQuantityString(R.plurals.gv_navigation_round_about_exit, 5, 5);
                break;
            case "ROUND_ABOUT_EXIT_6":
                text = context.getResources().getQuantityString(R.plurals.gv_navigation_round_about_exit, 6, 6);
                break;
            case "ROUND_ABOUT_EXIT_7":
                text = context.getResources().getQuantityString(R.plurals.gv_navigation_round_about_exit, 7, 7);
                break;
            case "ROUND_ABOUT_EXIT_8":
                text = context.getResources().getQuantityString(R.plurals.gv_navigation_round_about_exit, 8, 8);
                break;
            case "ROUND_ABOUT_EXIT_9":
                text = context.getResources().getQuantityString(R.plurals.gv_navigation_round_about_exit, 9, 9);
                break;
            case "CROSSING":
                text = context.getString(R.string.gv_navigation_crossing);
                break;
            case "ENTER_AGAINST_ALLOWED_DIRECTION":
                text = context.getString(R.string.gv_navigation_enter_against_allowed_direction);
                break;
            case "UNKNOWN":
                text = context.getString(R.string.gv_navigation_unknown_direction);
                break;
        }
        return addStreet(context, itineraryInstruction, text, isHtml);
    }



    /**
     * The HTML variants wrap the inserted names in <b> tags. The plain variants leave them
     * untagged.
     */
    public static String toReadableCardinalDirectionHtmlString(Context context, ItineraryInstruction itineraryInstruction) {
        return readableCardinalDirectionString(context, itineraryInstruction, true);
    }

    public static String toReadableCardinalDirectionString(Context context, ItineraryInstruction itineraryInstruction) {
        return readableCardinalDirectionString(context, itineraryInstruction, false);
    }

    public static String toReadableHtmlString(Context context, ItineraryInstruction itineraryInstruction) {
        return readableString(context, itineraryInstruction, true);
    }

    public static String toReadableString(Context context, ItineraryInstruction itineraryInstruction) {
        return readableString(context, itineraryInstruction, false);
    }


}
