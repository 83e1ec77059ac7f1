/*
 * Picks the drawable resource id that illustrates a navigation instruction, in one of three
 * variants: the in-app icon, a phone notification icon, or a watch notification icon. The two-flag
 * getResourceDrawable holds the whole table, and the three parameterless wrappers at the end fix
 * the flags so callers choose a variant by name. The watch flag is only read when the notification
 * flag is set, so passing isForWatch alone yields the in-app icon. Constants that are not listed
 * fall to an else branch that returns a transparent shape.
 */
package fr.nornetor.core.itinerary.extensions

import fr.nornetor.core.R
import fr.nornetor.core.itinerary.ItineraryInstructionType
import fr.nornetor.core.itinerary.ItineraryInstructionType.*

fun ItineraryInstructionType.getResourceDrawable(
    isForNotification: Boolean,
    isForWatch: Boolean
): Int {
    // Most branches follow the same nested pattern: notification plus watch gives the _notif_watch
    // resource, notification alone gives the _notif resource, and otherwise the plain one is used.
    // For example, TURN_LEFT with isForNotification = true and isForWatch = false takes the outer
    // if, fails the inner one and returns gv_ic_instruction_type_arrow_left_notif.
    return when (this) {
        // Leaving against the allowed direction and heading on reuse the go-straight arrow in
        // every variant.
        GO_STRAIGHT,
        LEAVE_AGAINST_ALLOWED_DIRECTION,
        HEAD_ON -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_go_straight_notif_watch
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_go_straight_notif
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_go_straight
            }
        }

        U_TURN -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_uturn_notif_watch
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_uturn_notif
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_uturn
            }
        }

        TURN_LEFT -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_left_notif_watch
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_left_notif
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_left
            }
        }

        // Sharp turns use the resources with the sharp suffix; on each side the sharp, normal and
        // slight turns are separate icons.
        TURN_SHARP_LEFT -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_left_sharp_notif_watch
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_left_sharp_notif
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_left_sharp
            }
        }


        // Slight turns map to the resources with the light suffix, on both the left and the right
        // side.
        TURN_SLIGHT_LEFT -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_left_light_notif_watch
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_left_light_notif
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_left_light
            }
        }

        TURN_RIGHT -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_right_notif_watch
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_right_notif
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_right
            }
        }

        TURN_SHARP_RIGHT -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_right_sharp_notif_watch
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_right_sharp_notif
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_right_sharp
            }
        }


        TURN_SLIGHT_RIGHT -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_right_light_notif_watch
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_right_light_notif
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_right_light
            }
        }

        // Roundabout exits 1 to 9 each have their own numbered icon in all three variants, with
        // the exit number as the last part of the resource name.
        ROUND_ABOUT_EXIT_1 -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_watch_1
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_1
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_roundabout_1
            }
        }

        ROUND_ABOUT_EXIT_2 -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_watch_2
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_2
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_roundabout_2
            }
        }

        ROUND_ABOUT_EXIT_3 -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_watch_3
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_3
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_roundabout_3
            }
        }

        ROUND_ABOUT_EXIT_4 -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_watch_4
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_4
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_roundabout_4
            }
        }

        ROUND_ABOUT_EXIT_5 -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_watch_5
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_5
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_roundabout_5
            }
        }

        ROUND_ABOUT_EXIT_6 -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_watch_6
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_6
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_roundabout_6
            }
        }

        ROUND_ABOUT_EXIT_7 -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_watch_7
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_7
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_roundabout_7
            }
        }

        ROUND_ABOUT_EXIT_8 -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_watch_8
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_8
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_roundabout_8
            }
        }

        ROUND_ABOUT_EXIT_9 -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_watch_9
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_9
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_roundabout_9
            }
        }

        // ROUND_ABOUT_EXIT_X and LEAVE_ROUND_ABOUT carry no exit number, so they share the plain
        // roundabout icon that has no numeral.
        ROUND_ABOUT_EXIT_X,
        LEAVE_ROUND_ABOUT -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif_watch
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_roundabout_notif
                }
            } else {
                R.drawable.gv_ic_instruction_type_arrow_roundabout
            }
        }

        // Taking an elevator and getting on the bike share the get-off-the-bike icon with
        // GET_OFF_THE_BIKE in every variant.
        ELEVATOR,
        GET_ON_THE_BIKE,
        GET_OFF_THE_BIKE -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_get_off_the_bike_notif_watch
                } else {
                    R.drawable.gv_ic_instruction_type_get_off_the_bike_notif
                }
            } else {
                R.drawable.gv_ic_instruction_type_get_off_the_bike
            }
        }

        // Shared-bike pickup and drop-off ignore both flags and return the same shared bike-type
        // icon for the app, phone notifications and the watch.
        TAKE_SHARED_BIKE,
        DROP_SHARED_BIKE -> {
            R.drawable.gv_ic_biketype_shared
        }

        // Arrival-like instructions use a dedicated arrival icon in the app, but both notification
        // variants fall back to the go-straight arrow.
        REACHED_THE_STATION,
        REACH_VIA_LOCATION,
        REACHED_YOUR_DESTINATION -> {
            if (isForNotification) {
                if (isForWatch) {
                    R.drawable.gv_ic_instruction_type_arrow_go_straight_notif_watch
                } else {
                    R.drawable.gv_ic_instruction_type_arrow_go_straight_notif
                }
            } else {
                R.drawable.gv_ic_itinerary_arrival
            }
        }

        // UNKNOWN and the else branch both return a transparent shape; because of the else, a new
        // enum constant compiles without a mapping here and shows nothing until a branch is added.
        UNKNOWN -> R.drawable.gv_shape_transparent
        else -> R.drawable.gv_shape_transparent
    }
}

/**
 * In-app variant: both flags false, so every branch returns its plain resource.
 */
fun ItineraryInstructionType.getResourceDrawable(): Int {
    return this.getResourceDrawable(isForNotification = false, isForWatch = false)
}

/**
 * Phone notification variant: notification flag set and watch flag cleared, so the _notif
 * resources are chosen.
 */
fun ItineraryInstructionType.getResourceDrawableForNotification(): Int {
    return this.getResourceDrawable(isForNotification = true, isForWatch = false)
}

/**
 * Watch notification variant: both flags set, which selects the _notif_watch resources except in
 * the shared-bike and fallback branches that ignore the flags.
 */
fun ItineraryInstructionType.getResourceDrawableForWatchNotification(): Int {
    return this.getResourceDrawable(isForNotification = true, isForWatch = true)
}
