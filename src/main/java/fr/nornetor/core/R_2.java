/*
 * Table of integer resource IDs grouped by kind into nested drawable, plurals and string classes,
 * so callers refer to resources by field name instead of by number. Within each nested class the
 * field names are in alphabetical order and the values run consecutively. The fields are static
 * but not final, so they are not compile-time constants: readers fetch the current value at
 * runtime instead of having it inlined, and the values can be reassigned.
 */
package fr.nornetor.core;

public final class R_2 {

    /**
     * Drawable IDs, all prefixed gv_, for bike profiles, bike types, instruction arrows, itinerary
     * endpoints, road types and one transparent shape.
     */
    public static final class drawable {
        /**
         * Three profile icons: beginner, expert and median. The string table also has cargo,
         * mountain and ride profiles, and no icon field exists for those three, so a lookup from
         * profile label to icon finds nothing for them.
         */
        public static int gv_ic_bike_profile_beginner = 2131165421;
        public static int gv_ic_bike_profile_expert = 2131165422;
        public static int gv_ic_bike_profile_median = 2131165423;
        /**
         * Bike type icons include electric, but the string table has bike type labels only for
         * regular and shared.
         */
        public static int gv_ic_biketype_electric = 2131165424;
        public static int gv_ic_biketype_regular = 2131165425;
        public static int gv_ic_biketype_shared = 2131165426;
        /**
         * Every maneuver icon has three variants: a base name, a _notif suffix and a _notif_watch
         * suffix. This holds for going straight, each left and right form, the roundabout, the
         * u-turn and getting off the bike.
         */
        public static int gv_ic_instruction_type_arrow_go_straight = 2131165427;
        public static int gv_ic_instruction_type_arrow_go_straight_notif = 2131165428;
        public static int gv_ic_instruction_type_arrow_go_straight_notif_watch = 2131165429;
        /**
         * Left and right each add light and sharp forms, and each form also has the _notif and
         * _notif_watch variants, giving nine IDs per side.
         */
        public static int gv_ic_instruction_type_arrow_left = 2131165430;
        public static int gv_ic_instruction_type_arrow_left_light = 2131165431;
        public static int gv_ic_instruction_type_arrow_left_light_notif = 2131165432;
        public static int gv_ic_instruction_type_arrow_left_light_notif_watch = 2131165433;
        public static int gv_ic_instruction_type_arrow_left_notif = 2131165434;
        public static int gv_ic_instruction_type_arrow_left_notif_watch = 2131165435;
        public static int gv_ic_instruction_type_arrow_left_sharp = 2131165436;
        public static int gv_ic_instruction_type_arrow_left_sharp_notif = 2131165437;
        public static int gv_ic_instruction_type_arrow_left_sharp_notif_watch = 2131165438;
        public static int gv_ic_instruction_type_arrow_right = 2131165439;
        public static int gv_ic_instruction_type_arrow_right_light = 2131165440;
        public static int gv_ic_instruction_type_arrow_right_light_notif = 2131165441;
        public static int gv_ic_instruction_type_arrow_right_light_notif_watch = 2131165442;
        public static int gv_ic_instruction_type_arrow_right_notif = 2131165443;
        public static int gv_ic_instruction_type_arrow_right_notif_watch = 2131165444;
        public static int gv_ic_instruction_type_arrow_right_sharp = 2131165445;
        public static int gv_ic_instruction_type_arrow_right_sharp_notif = 2131165446;
        public static int gv_ic_instruction_type_arrow_right_sharp_notif_watch = 2131165447;
        /**
         * The roundabout icon has an unnumbered form plus numbered forms 1 through 9, with no 0
         * and nothing above 9. In the variants the number comes last, as in
         * gv_ic_instruction_type_arrow_roundabout_notif_3, not before the variant suffix.
         */
        public static int gv_ic_instruction_type_arrow_roundabout = 2131165448;
        public static int gv_ic_instruction_type_arrow_roundabout_1 = 2131165449;
        public static int gv_ic_instruction_type_arrow_roundabout_2 = 2131165450;
        public static int gv_ic_instruction_type_arrow_roundabout_3 = 2131165451;
        public static int gv_ic_instruction_type_arrow_roundabout_4 = 2131165452;
        public static int gv_ic_instruction_type_arrow_roundabout_5 = 2131165453;
        public static int gv_ic_instruction_type_arrow_roundabout_6 = 2131165454;
        public static int gv_ic_instruction_type_arrow_roundabout_7 = 2131165455;
        public static int gv_ic_instruction_type_arrow_roundabout_8 = 2131165456;
        public static int gv_ic_instruction_type_arrow_roundabout_9 = 2131165457;
        public static int gv_ic_instruction_type_arrow_roundabout_notif = 2131165458;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_1 = 2131165459;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_2 = 2131165460;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_3 = 2131165461;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_4 = 2131165462;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_5 = 2131165463;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_6 = 2131165464;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_7 = 2131165465;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_8 = 2131165466;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_9 = 2131165467;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_watch = 2131165468;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_watch_1 = 2131165469;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_watch_2 = 2131165470;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_watch_3 = 2131165471;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_watch_4 = 2131165472;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_watch_5 = 2131165473;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_watch_6 = 2131165474;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_watch_7 = 2131165475;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_watch_8 = 2131165476;
        public static int gv_ic_instruction_type_arrow_roundabout_notif_watch_9 = 2131165477;
        /**
         * The u-turn and get-off-the-bike icons follow the same three-variant pattern as the
         * arrows above.
         */
        public static int gv_ic_instruction_type_arrow_uturn = 2131165478;
        public static int gv_ic_instruction_type_arrow_uturn_notif = 2131165479;
        public static int gv_ic_instruction_type_arrow_uturn_notif_watch = 2131165480;
        public static int gv_ic_instruction_type_get_off_the_bike = 2131165481;
        public static int gv_ic_instruction_type_get_off_the_bike_notif = 2131165482;
        public static int gv_ic_instruction_type_get_off_the_bike_notif_watch = 2131165483;
        /**
         * The arrival and departure markers have one form each, with no notification variants.
         */
        public static int gv_ic_itinerary_arrival = 2131165484;
        public static int gv_ic_itinerary_departure = 2131165485;
        /**
         * Road type icon names do not match the road type strings one to one. The icons have bike,
         * pedestrian, shared_with_bus, shared_with_cars and shared_with_cars_dangerous. The
         * strings use bus and pedestrians, and add primary, secondary and tertiary. A mapping
         * between the two cannot be built from names alone.
         */
        public static int gv_ic_road_type_bike = 2131165486;
        public static int gv_ic_road_type_cycleway = 2131165487;
        public static int gv_ic_road_type_ferry = 2131165488;
        public static int gv_ic_road_type_greenway = 2131165489;
        public static int gv_ic_road_type_lane = 2131165490;
        public static int gv_ic_road_type_livingstreet = 2131165491;
        public static int gv_ic_road_type_opposite = 2131165492;
        public static int gv_ic_road_type_pedestrian = 2131165493;
        public static int gv_ic_road_type_residential = 2131165494;
        public static int gv_ic_road_type_shared_with_bus = 2131165495;
        public static int gv_ic_road_type_shared_with_cars = 2131165496;
        public static int gv_ic_road_type_shared_with_cars_dangerous = 2131165497;
        public static int gv_ic_road_type_steps = 2131165498;
        public static int gv_ic_road_type_zone30 = 2131165499;
        /**
         * This is the only shape entry, and its gv_shape prefix sorts it after every gv_ic icon.
         */
        public static int gv_shape_transparent = 2131165500;
    }

    /**
     * The only plural resource. Unlike a plain string, a plural is resolved together with a
     * quantity, for example through Resources.getQuantityString.
     */
    public static final class plurals {
        public static int gv_navigation_round_about_exit = 2131689474;
    }

    /**
     * String IDs, also prefixed gv_, for the bike sharing default name, bike profiles and types,
     * instruction directions and road types, itinerary types, and navigation phrases.
     */
    public static final class string {
        public static int gv_bike_sharing_system_default_name = 2131821416;
        /**
         * Six bike profile labels, three more than there are profile icons.
         */
        public static int gv_itinerary_bike_profile_beginner = 2131821417;
        public static int gv_itinerary_bike_profile_cargo = 2131821418;
        public static int gv_itinerary_bike_profile_expert = 2131821419;
        public static int gv_itinerary_bike_profile_median = 2131821420;
        public static int gv_itinerary_bike_profile_mountain = 2131821421;
        public static int gv_itinerary_bike_profile_ride = 2131821422;
        public static int gv_itinerary_bike_type_regular = 2131821423;
        public static int gv_itinerary_bike_type_shared = 2131821424;
        /**
         * Eight compass points, the four cardinal directions and the four between them, listed in
         * alphabetical rather than compass order.
         */
        public static int gv_itinerary_instruction_cardinal_direction_east = 2131821425;
        public static int gv_itinerary_instruction_cardinal_direction_north = 2131821426;
        public static int gv_itinerary_instruction_cardinal_direction_north_east = 2131821427;
        public static int gv_itinerary_instruction_cardinal_direction_north_west = 2131821428;
        public static int gv_itinerary_instruction_cardinal_direction_south = 2131821429;
        public static int gv_itinerary_instruction_cardinal_direction_south_east = 2131821430;
        public static int gv_itinerary_instruction_cardinal_direction_south_west = 2131821431;
        public static int gv_itinerary_instruction_cardinal_direction_west = 2131821432;
        /**
         * Fourteen road type labels; see the drawable road types for where the names differ.
         */
        public static int gv_itinerary_instruction_road_type_bus = 2131821433;
        public static int gv_itinerary_instruction_road_type_cycleway = 2131821434;
        public static int gv_itinerary_instruction_road_type_ferry = 2131821435;
        public static int gv_itinerary_instruction_road_type_greenway = 2131821436;
        public static int gv_itinerary_instruction_road_type_lane = 2131821437;
        public static int gv_itinerary_instruction_road_type_livingstreet = 2131821438;
        public static int gv_itinerary_instruction_road_type_opposite = 2131821439;
        public static int gv_itinerary_instruction_road_type_pedestrians = 2131821440;
        public static int gv_itinerary_instruction_road_type_primary = 2131821441;
        public static int gv_itinerary_instruction_road_type_residential = 2131821442;
        public static int gv_itinerary_instruction_road_type_secondary = 2131821443;
        public static int gv_itinerary_instruction_road_type_steps = 2131821444;
        public static int gv_itinerary_instruction_road_type_tertiary = 2131821445;
        public static int gv_itinerary_instruction_road_type_zone30 = 2131821446;
        /**
         * Seven itinerary type labels, none of which has a matching icon in this table.
         */
        public static int gv_itinerary_type_bis = 2131821447;
        public static int gv_itinerary_type_direct = 2131821448;
        public static int gv_itinerary_type_faster = 2131821449;
        public static int gv_itinerary_type_recommended = 2131821450;
        public static int gv_itinerary_type_ride = 2131821451;
        public static int gv_itinerary_type_safer = 2131821452;
        public static int gv_itinerary_type_visit = 2131821453;
        /**
         * Navigation phrases for crossings, elevators, roundabout entry and exit, getting on and
         * off the bike, shared bikes, public transport, via points and arrival, and turns; unknown
         * direction sorts last.
         */
        public static int gv_navigation_crossing = 2131821454;
        public static int gv_navigation_elevator = 2131821455;
        public static int gv_navigation_enter_against_allowed_direction = 2131821456;
        public static int gv_navigation_enter_round_about = 2131821457;
        public static int gv_navigation_get_off_the_bike = 2131821458;
        public static int gv_navigation_get_on_the_bike = 2131821459;
        public static int gv_navigation_go_straight = 2131821460;
        public static int gv_navigation_leave_round_about = 2131821461;
        public static int gv_navigation_on = 2131821462;
        public static int gv_navigation_public_transport_leave = 2131821463;
        public static int gv_navigation_public_transport_take = 2131821464;
        public static int gv_navigation_reach_via_location = 2131821465;
        public static int gv_navigation_reached_destination = 2131821466;
        public static int gv_navigation_reached_destination_next_itinerary = 2131821467;
        public static int gv_navigation_reached_destination_station = 2131821468;
        public static int gv_navigation_shared_bike_drop = 2131821469;
        public static int gv_navigation_shared_bike_take = 2131821470;
        public static int gv_navigation_start_at_end_of_street = 2131821471;
        public static int gv_navigation_straight_forward = 2131821472;
        public static int gv_navigation_take_orientation = 2131821473;
        /**
         * Turn phrases use the word slight where the arrow icons use light, so going from a phrase
         * name to an icon name means translating that word.
         */
        public static int gv_navigation_turn_left = 2131821474;
        public static int gv_navigation_turn_right = 2131821475;
        public static int gv_navigation_turn_sharp_left = 2131821476;
        public static int gv_navigation_turn_sharp_right = 2131821477;
        public static int gv_navigation_turn_slight_left = 2131821478;
        public static int gv_navigation_turn_slight_right = 2131821479;
        public static int gv_navigation_u_turn = 2131821480;
        public static int gv_navigation_unknown_direction = 2131821481;
    }
}
