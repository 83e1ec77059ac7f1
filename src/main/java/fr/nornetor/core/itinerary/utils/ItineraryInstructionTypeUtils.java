/*
 * Validates instruction-type strings against values() and picks a drawable for each in three
 * variants: plain, notification and watch notification. The three public getters fix the two flags
 * of one private switch, and the watch flag only matters when the notification flag is set. Unlike
 * fromString, the drawable lookup never rejects a non-null string: types without a case, and
 * unknown strings, get the transparent shape. isRoundAbout and getRoundAboutExitNumber look only
 * at the nine ROUND_ABOUT_EXIT names, so ENTER_ROUND_ABOUT, LEAVE_ROUND_ABOUT and
 * STAY_ON_ROUND_ABOUT are not treated as roundabouts by either.
 */
package fr.nornetor.core.itinerary.utils;

import fr.nornetor.core.R;

import java.util.Arrays;
import java.util.List;

public class ItineraryInstructionTypeUtils {

    /**
     * Cached list, filled on the first values() call and package-visible.
     */
    static List<String> values;

    public static List<String> values() {
        if (values == null) {
            // "UNKNOWN" is a listed value, so fromString accepts it.
            values = Arrays.asList("CROSSING", "ELEVATOR", "ENTER_AGAINST_ALLOWED_DIRECTION",
                    "LEAVE_AGAINST_ALLOWED_DIRECTION", "GO_STRAIGHT", "GET_OFF_THE_BIKE", "GET_ON_THE_BIKE", "HEAD_ON",
                    "ENTER_ROUND_ABOUT", "LEAVE_ROUND_ABOUT", "STAY_ON_ROUND_ABOUT", "ROUND_ABOUT_EXIT_1",
                    "ROUND_ABOUT_EXIT_2", "ROUND_ABOUT_EXIT_3", "ROUND_ABOUT_EXIT_4", "ROUND_ABOUT_EXIT_5",
                    "ROUND_ABOUT_EXIT_6", "ROUND_ABOUT_EXIT_7", "ROUND_ABOUT_EXIT_8", "ROUND_ABOUT_EXIT_9",
                    "START_AT_END_OF_STREET", "TAKE_SHARED_BIKE", "DROP_SHARED_BIKE", "TAKE_PUBLIC_TRANSPORT",
                    "LEAVE_PUBLIC_TRANSPORT", "TURN_SHARP_LEFT", "TURN_LEFT", "TURN_SLIGHT_LEFT", "TURN_SLIGHT_RIGHT",
                    "TURN_RIGHT", "TURN_SHARP_RIGHT", "REACHED_THE_STATION", "REACHED_YOUR_DESTINATION",
                    "REACH_VIA_LOCATION", "U_TURN", "UNKNOWN");
        }
        return values;
    }

    /**
     * Each nested conditional picks the plain drawable when forNotification is false, the
     * notif_watch drawable when both flags are true, and the notif drawable otherwise. For
     * example, TURN_LEFT with (true, false) gives gv_ic_instruction_type_arrow_left_notif. Because
     * forWatch is read only inside the true branch, (false, true) gives the same result as (false,
     * false).
     */
    private static int getResourceDrawable(String instructionType, boolean forNotification, boolean forWatch) {
        switch (instructionType) {
            // Taking and dropping a shared bike both reuse the shared bike-type icon, and both
            // flags are ignored here.
            case "TAKE_SHARED_BIKE":
            case "DROP_SHARED_BIKE":
                return R.drawable.gv_ic_biketype_shared;
            case "TURN_SHARP_RIGHT":
                return forNotification ?
                        forWatch ?
                                R.drawable.gv_ic_instruction_type_arrow_right_sharp_notif_watch :
                                R.drawable.gv_ic_instruction_type_arrow_right_sharp_notif :
                        R.drawable.gv_ic_instruction_type_arrow_right_sharp;
            case "TURN_SHARP_LEFT":
                return forNotification ?
                        forWatch ?
                                R.drawable.gv_ic_instruction_type_arrow_left_sharp_notif_watch :
                                R.drawable.gv_ic_instruction_type_arrow_left_sharp_notif :
                        R.drawable.gv_ic_instruction_type_arrow_left_sharp;

            case "TURN_SLIGHT_LEFT":
                return forNotification ?
                        forWatch ?
                                R.drawable.gv_ic_instruction_type_arrow_left_light_notif_watch :
                                R.drawable.gv_ic_instruction_type_arrow_left_light_notif :
                        R.drawable.gv_ic_instruction_type_arrow_left_light;
            case "TURN_SLIGHT_RIGHT":
                return forNotification ?
                        forWatch ?
                                R.drawable.gv_ic_instruction_type_arrow_right_light_notif_watch :
                                R.drawable.gv_ic_instruction_type_arrow_right_light_notif :
                        R.drawable.gv_ic_instruction_type_arrow_right_light;

            case "TURN_LEFT":
                return forNotification ?
                        forWatch ?
                                R.drawable.gv_ic_instruction_type_arrow_left_notif_watch :
                                R.drawable.gv_ic_instruction_type_arrow_left_notif :
                        R.drawable.gv_ic_instruction_type_arrow_left;
            case "TURN_RIGHT":
                return forNotification ?
                        forWatch ?
                                R.drawable.gv_ic_instruction_type_arrow_right_notif_watch :
                                R.drawable.gv_ic_instruction_type_arrow_right_notif :
                        R.drawable.gv_ic_instruction_type_arrow_right;

            // The plain variant uses the arrival drawable, but both notification variants reuse
            // the go-straight arrow.
            case "REACH_VIA_LOCATION":
            case "REACHED_THE_STATION":
            case "REACHED_YOUR_DESTINATION":
                return forNotification ?
                        forWatch ?
                                R.drawable.gv_ic_instruction_type_arrow_go_straight_notif_watch :
                                R.drawable.gv_ic_instruction_type_arrow_go_straight_notif :
                        R.drawable.gv_ic_itinerary_arrival;

            case "UNKNOWN":
                // UNKNOWN returns the transparent shape in all three variants.
                return R.drawable.gv_shape_transparent;

            case "GO_STRAIGHT":
            case "LEAVE_AGAINST_ALLOWED_DIRECTION":
            case "HEAD_ON":
                return forNotification ?
                        forWatch ?
                                R.drawable.gv_ic_instruction_type_arrow_go_straight_notif_watch :
                                R.drawable.gv_ic_instruction_type_arrow_go_straight_notif :
                        R.drawable.gv_ic_instruction_type_arrow_go_straight;

            // Getting on the bike and using an elevator reuse the get-off-the-bike drawable.
            case "GET_ON_THE_BIKE":
            case "GET_OFF_THE_BIKE":
            case "ELEVATOR":
                return forNotification ?
                        forWatch ?
                                R.drawable.gv_ic_instruction_type_get_off_the_bike_notif_watch :
                                R.drawable.gv_ic_instruction_type_get_off_the_bike_notif :
                        R.drawable.gv_ic_instruction_type_get_off_the_bike;


            case "U_TURN":
                return forNotification ?
                        forWatch ?
                                R.drawable.gv_ic_instruction_type_arrow_uturn_notif_watch :
                                R.drawable.gv_ic_instruction_type_arrow_uturn_notif :
                        R.drawable.gv_ic_instruction_type_arrow_uturn;

            // All nine exits share one roundabout drawable, so the image does not show the exit
            // number; getRoundAboutExitNumber gives that number.
            case "ROUND_ABOUT_EXIT_1":
            case "ROUND_ABOUT_EXIT_2":
            case "ROUND_ABOUT_EXIT_3":
            case "ROUND_ABOUT_EXIT_4":
            case "ROUND_ABOUT_EXIT_5":
            case "ROUND_ABOUT_EXIT_6":
            case "ROUND_ABOUT_EXIT_7":
            case "ROUND_ABOUT_EXIT_8":
            case "ROUND_ABOUT_EXIT_9":
                return forNotification ?
                        forWatch ?
                                R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_watch :
                                R.drawable.gv_ic_instruction_type_arrow_roundabout_notif :
                        R.drawable.gv_ic_instruction_type_arrow_roundabout;

            // These types have no dedicated drawable
            case "START_AT_END_OF_STREET":
            case "ENTER_ROUND_ABOUT":
            case "TAKE_PUBLIC_TRANSPORT":
            case "LEAVE_PUBLIC_TRANSPORT":
            case "LEAVE_ROUND_ABOUT":
            case "ENTER_AGAINST_ALLOWED_DIRECTION":
            case "STAY_ON_ROUND_ABOUT":
            case "CROSSING":
            // Strings that are not in values() also land here and get the transparent shape
            // instead of an exception. A null string still throws NullPointerException from the
            // switch.
            default:
                return R.drawable.gv_shape_transparent;
        }
    }

    public static int getResourceDrawable(String instructionType) {
        // Plain variant: both flags are false.
        return getResourceDrawable(instructionType, false, false);
    }

    public static int getResourceDrawableForNotification(String instructionType) {
        // Notification variant without the watch-specific drawables.
        return getResourceDrawable(instructionType, true, false);
    }

    public static int getResourceDrawableForWatchNotification(String instructionType) {
        // Both flags are true, which selects the notif_watch drawables wherever a case has them.
        return getResourceDrawable(instructionType, true, true);
    }

    public static boolean isRoundAbout(String instructionType) {
        // Returns true exactly when getRoundAboutExitNumber returns a positive number. The
        // entering, leaving and staying roundabout types return false.
        switch (instructionType) {
            case "ROUND_ABOUT_EXIT_1":
            case "ROUND_ABOUT_EXIT_2":
            case "ROUND_ABOUT_EXIT_3":
            case "ROUND_ABOUT_EXIT_4":
            case "ROUND_ABOUT_EXIT_5":
            case "ROUND_ABOUT_EXIT_6":
            case "ROUND_ABOUT_EXIT_7":
            case "ROUND_ABOUT_EXIT_8":
            case "ROUND_ABOUT_EXIT_9":
                return true;
            default:
                return false;
        }
    }

    public static String fromString(String instructionType) {
        // The membership check is case-sensitive and the input is returned unchanged, so the
        // result can be passed to the other methods here.
        if (!values().contains(instructionType)) {
            throw new IllegalArgumentException(
                    "Some ItineraryInstructionType is not parsable (missing " + instructionType + ")");
        }
        return instructionType;
    }

    public static int getRoundAboutExitNumber(String instructionType) {
        // For example, "ROUND_ABOUT_EXIT_3" gives 3. Any other type, including
        // "ENTER_ROUND_ABOUT", gives 0, so 0 means the type is not an exit instruction.
        switch (instructionType) {
            case "ROUND_ABOUT_EXIT_1":
                return 1;
            case "ROUND_ABOUT_EXIT_2":
                return 2;
            case "ROUND_ABOUT_EXIT_3":
                return 3;
            case "ROUND_ABOUT_EXIT_4":
                return 4;
            case "ROUND_ABOUT_EXIT_5":
                return 5;
            case "ROUND_ABOUT_EXIT_6":
                return 6;
            case "ROUND_ABOUT_EXIT_7":
                return 7;
            case "ROUND_ABOUT_EXIT_8":
                return 8;
            case "ROUND_ABOUT_EXIT_9":
                return 9;
            default:
                return 0;
        }
    }
}
