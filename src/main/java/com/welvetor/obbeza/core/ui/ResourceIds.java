/*
 * Holds integer identifiers sorted into six nested groups, one per kind of resource: color,
 * drawable, font, plurals, string and style. Callers read a value as ResourceIds.group.field and
 * pass the int on. Nothing here computes or checks anything; the whole type is field declarations.
 * Within each group the values rise down the list, but they often skip numbers, and nothing here
 * links one group's values to another's. Every field is a public static int without final, so any
 * code can reassign it, and the change shows up in every later read of that field.
 */
package com.welvetor.obbeza.core.ui;

/**
 * Declares no constructor or instance members, so an instance of the outer type carries no state;
 * every lookup goes through a nested class, and each nested class is initialized the first time
 * one of its fields is read, which is when its values get assigned.
 */
public final class ResourceIds {

    /**
     * The only group with a single entry. Its field is static but not final, so it is not a
     * compile-time constant: it cannot appear as a case label in a switch, and the compiler does
     * not fold it into the code that reads it. A reassignment at runtime is therefore seen by
     * later readers.
     */
    public static final class color {
        /**
         * The only color identifier here, so a lookup for any other color by name in this group
         * fails at compile time rather than returning a default.
         */
        public static int blue500 = 2131034146;

    }

    /**
     * The largest set of image identifiers. Values rise down the list but with holes. For example
     * arrow_circle_right is 2131165313 and the next field, backpacker_0, is 2131165316, so no
     * field holds 2131165314 or 2131165315. Adding 1 to one id does not reliably give the next
     * declared entry.
     */
    public static final class drawable {
        /**
         * The invalid and valid status images sit at adjacent values, 2131165308 and 2131165309.
         * The invalid one comes first, so a value offset by a boolean would map false to invalid,
         * but that adjacency holds only for this pair.
         */
        public static int account_status_invalid = 2131165308;
        public static int account_status_valid = 2131165309;
        /**
         * Shares its simple name with string.amex (2131820822). The two are unrelated fields with
         * different values, so code must name the group, and passing the string one where an image
         * id is expected gives a different number entirely.
         */
        public static int amex = 2131165310;
        /**
         * apple_card and apple_pay_rounded are two separate images. The string group has apple_pay
         * and apple_wallet but no apple_card, so names do not line up one-to-one between the
         * groups.
         */
        public static int apple_card = 2131165311;
        public static int apple_pay_rounded = 2131165312;
        public static int arrow_circle_right = 2131165313;
        /**
         * First of a four-level series running 2131165316 to 2131165319, so backpacker_0 + n gives
         * level n only for n from 0 to 3. Worked: backpacker_0 + 3 = 2131165319 = backpacker_3,
         * while backpacker_0 + 4 = 2131165320 is badge. Nothing bounds the index, so a level above
         * 3 lands silently on an unrelated image.
         */
        public static int backpacker_0 = 2131165316;
        public static int backpacker_1 = 2131165317;
        public static int backpacker_2 = 2131165318;
        public static int backpacker_3 = 2131165319;
        /**
         * A single image with no numbered levels. The numbered badge labels live in the string
         * group as badge_lvl0 to badge_lvl3, with no drawable counterpart per level.
         */
        public static int badge = 2131165320;
        /**
         * Five battery states declared as empty, high, low, medium, unknown, which puts them in
         * alphabetical order, not in order of charge. An offset from battery_empty by charge rank
         * would give high (2131165322) for the second-lowest level, where low is 2131165323.
         */
        public static int battery_empty = 2131165321;
        public static int battery_high = 2131165322;
        public static int battery_low = 2131165323;
        public static int battery_medium = 2131165324;
        public static int battery_unknown = 2131165325;
        public static int bell_rounded_blue = 2131165326;
        /**
         * Ten bike variants by colour and size run without gaps from 2131165327 to 2131165336.
         * bullet_blue follows at 2131165345, so 2131165337 to 2131165344 belong to no field here.
         */
        public static int bike = 2131165327;
        public static int bike_blue = 2131165328;
        public static int bike_dark_blue = 2131165329;
        /**
         * The large sizes exist only for dark blue, green and white. There is no bike_blue_large,
         * so a name built from colour plus "_large" does not exist for blue.
         */
        public static int bike_dark_blue_large = 2131165330;
        public static int bike_green = 2131165331;
        public static int bike_green_large = 2131165332;
        /**
         * bike_green_rounded and bike_rounded_blue put the colour on opposite sides of "rounded",
         * so the two cannot be produced from one naming pattern.
         */
        public static int bike_green_rounded = 2131165333;
        public static int bike_rounded_blue = 2131165334;
        public static int bike_white = 2131165335;
        public static int bike_white_large = 2131165336;
        /**
         * The two bullet colours are adjacent values, 2131165345 and 2131165346, with blue first.
         */
        public static int bullet_blue = 2131165345;
        public static int bullet_green = 2131165346;
        /**
         * Medium and small calendar sizes only. medium comes first by value (2131165347) and small
         * follows (2131165348).
         */
        public static int calendar_medium = 2131165347;
        public static int calendar_small = 2131165348;
        public static int cancel_red = 2131165349;
        /**
         * Second four-level series, 2131165350 to 2131165353, laid out like backpacker. captain_0
         * + 2 = 2131165352 = captain_2. The text series for the same levels uses the spelling
         * capitaine in the string group.
         */
        public static int captain_0 = 2131165350;
        public static int captain_1 = 2131165351;
        public static int captain_2 = 2131165352;
        public static int captain_3 = 2131165353;
        public static int cb = 2131165354;
        /**
         * check_circle and checkmark are distinct adjacent entries, 2131165355 and 2131165356, not
         * size or colour variants of one image.
         */
        public static int check_circle = 2131165355;
        public static int checkmark = 2131165356;
        public static int chevron_right = 2131165357;
        public static int circle_dot = 2131165358;
        public static int circle_grey = 2131165359;
        /**
         * clock_blue has a medium variant but no small one, unlike timer, which has a small
         * variant.
         */
        public static int clock_blue = 2131165360;
        public static int clock_blue_medium = 2131165361;
        /**
         * close and close_medium are two sizes of one shape. The separate cross and
         * cross_red_circle entries hold their own values further down.
         */
        public static int close = 2131165362;
        public static int close_medium = 2131165363;
        public static int code = 2131165364;
        /**
         * code_red is 2131165365 and the next entry, credit_card_rounded_blue, is 2131165387. That
         * leaves 21 unassigned values, one of the wider holes in this group.
         */
        public static int code_red = 2131165365;
        public static int credit_card_rounded_blue = 2131165387;
        /**
         * cross and cross_red_circle are adjacent, 2131165388 and 2131165389, and separate from
         * cancel_red and close.
         */
        public static int cross = 2131165388;
        public static int cross_red_circle = 2131165389;
        public static int delete_white = 2131165390;
        /**
         * delete_white is 2131165390 and discount is 2131165396, so five values in between belong
         * to no field.
         */
        public static int discount = 2131165396;
        /**
         * Shares its name with string.download (2131821328). Each group has its own field with its
         * own value.
         */
        public static int download = 2131165397;
        public static int dropdown_arrow = 2131165398;
        public static int duration = 2131165399;
        /**
         * The only electric-bike image using the word ebike, and it puts the colour before
         * "rounded", while the three electrical_bike entries use a different stem.
         */
        public static int ebike_blue_rounded = 2131165400;
        public static int edit_icon = 2131165401;
        /**
         * Three electrical bike images, a default, a large and a white large. Unlike bike, there
         * is no plain white size and no coloured large size.
         */
        public static int electrical_bike = 2131165402;
        public static int electrical_bike_large = 2131165403;
        public static int electrical_bike_white_large = 2131165404;
        /**
         * The end point comes in four sizes: default, large, medium and smaller. start_point below
         * has only default and smaller, so a size picked for the end point may have no start-point
         * match.
         */
        public static int end_point = 2131165405;
        public static int end_point_large = 2131165406;
        public static int end_point_medium = 2131165407;
        /**
         * "smaller" rather than "small" is the suffix used here and on start_point_smaller;
         * parking, poi, info and timer use "small", so size suffixes are not uniform across the
         * group.
         */
        public static int end_point_smaller = 2131165408;
        public static int enter_number_rounded_blue = 2131165409;
        /**
         * euro and euro_crossed are adjacent, 2131165410 and 2131165411, the crossed form one
         * above the plain form.
         */
        public static int euro = 2131165410;
        public static int euro_crossed = 2131165411;
        /**
         * The open and closed eye images sit at 2131165412 and 2131165413, open first.
         */
        public static int eye = 2131165412;
        public static int eye_closed = 2131165413;
        public static int facebook = 2131165414;
        /**
         * A selected/unselected pair with selected first. The heatmap pair at 2131165505 and
         * 2131165506 follows the same order.
         */
        public static int filter_rates_selected = 2131165415;
        public static int filter_rates_unselected = 2131165416;
        public static int flag = 2131165417;
        public static int flash = 2131165418;
        /**
         * flash is 2131165418 and heart is 2131165501, leaving 82 values with no field, the widest
         * hole in this group.
         */
        public static int heart = 2131165501;
        /**
         * Four heart forms, default, broken, grey and red, are consecutive from 2131165501 to
         * 2131165504.
         */
        public static int heart_broken = 2131165502;
        public static int heart_grey = 2131165503;
        public static int heart_red = 2131165504;
        /**
         * Selected then unselected, matching the filter_rates pair, so selected + 1 gives
         * unselected for both pairs.
         */
        public static int heatmap_selected = 2131165505;
        public static int heatmap_unselected = 2131165506;
        public static int home = 2131165507;
        /**
         * home is 2131165507 and info is 2131165529, so 21 values in between belong to no field.
         */
        public static int info = 2131165529;
        public static int info_small = 2131165530;
        public static int instagram = 2131165531;
        /**
         * The only instruction image without a _white twin. Code that appends "_white" to an
         * instruction name finds a field for every other instruction but not this one, and the
         * value after it, 2131165533, is instruction_crossing.
         */
        public static int instruction_against_direction = 2131165532;
        /**
         * From here each instruction image is followed at the next value by its white form. For
         * example crossing is 2131165533 and crossing_white is 2131165534. Every base instruction
         * below sits at an odd value with its white form at the even value above it, through
         * uturn_white at 2131165564.
         */
        public static int instruction_crossing = 2131165533;
        public static int instruction_crossing_white = 2131165534;
        public static int instruction_elevator = 2131165535;
        public static int instruction_elevator_white = 2131165536;
        public static int instruction_get_off_bike = 2131165537;
        public static int instruction_get_off_bike_white = 2131165538;
        public static int instruction_head_on = 2131165539;
        public static int instruction_head_on_white = 2131165540;
        public static int instruction_reached_station = 2131165541;
        public static int instruction_reached_station_white = 2131165542;
        public static int instruction_round = 2131165543;
        public static int instruction_round_white = 2131165544;
        public static int instruction_station = 2131165545;
        public static int instruction_station_white = 2131165546;
        public static int instruction_transport = 2131165547;
        public static int instruction_transport_white = 2131165548;
        /**
         * Seven turn instructions cover left, right, sharp left, sharp right, slight left, slight
         * right and uturn, each with its white twin. Base ids step by 2 from turn_left at
         * 2131165549 to turn_slight_right at 2131165559.
         */
        public static int instruction_turn_left = 2131165549;
        public static int instruction_turn_left_white = 2131165550;
        public static int instruction_turn_right = 2131165551;
        public static int instruction_turn_right_white = 2131165552;
        public static int instruction_turn_sharp_left = 2131165553;
        public static int instruction_turn_sharp_left_white = 2131165554;
        public static int instruction_turn_sharp_right = 2131165555;
        public static int instruction_turn_sharp_right_white = 2131165556;
        public static int instruction_turn_slight_left = 2131165557;
        public static int instruction_turn_slight_left_white = 2131165558;
        public static int instruction_turn_slight_right = 2131165559;
        public static int instruction_turn_slight_right_white = 2131165560;
        /**
         * The unknown instruction and its white twin, 2131165561 and 2131165562, sit between the
         * turns and uturn in value order, so uturn is not adjacent to the other turns.
         */
        public static int instruction_unknown = 2131165561;
        public static int instruction_unknown_white = 2131165562;
        public static int instruction_uturn = 2131165563;
        public static int instruction_uturn_white = 2131165564;
        /**
         * Blue and red invoice images, adjacent at 2131165565 and 2131165566.
         */
        public static int invoice_blue = 2131165565;
        public static int invoice_red = 2131165566;
        public static int itinerary_white = 2131165567;
        public static int km = 2131165568;
        public static int km_large = 2131165569;
        /**
         * leaf and leaf_large form a size pair at 2131165570 and 2131165571, one of several
         * default/large pairs in this group.
         */
        public static int leaf = 2131165570;
        public static int leaf_large = 2131165571;
        public static int light_bulb = 2131165572;
        public static int lock_rounded_blue = 2131165573;
        /**
         * login and logout are adjacent, 2131165574 and 2131165575. The string group holds the
         * matching labels elsewhere under Menu_Connexion and Menu_Deconnexion.
         */
        public static int login = 2131165574;
        public static int logout = 2131165575;
        /**
         * logout is 2131165575 and mail_rounded_blue is 2131165587, leaving 11 values unassigned.
         */
        public static int mail_rounded_blue = 2131165587;
        /**
         * map is 2131165588 and the next entry, marker_station_closed, is 2131165609, leaving 20
         * values unassigned.
         */
        public static int map = 2131165588;
        /**
         * Six marker states: closed, giant, giant_closed, maintenance, neutralized and work. There
         * is no plain open marker, and the name uses "work" where the station images below use
         * "works", so one state name cannot select both a marker and a station image.
         */
        public static int marker_station_closed = 2131165609;
        public static int marker_station_giant = 2131165610;
        public static int marker_station_giant_closed = 2131165611;
        public static int marker_station_maintenance = 2131165612;
        public static int marker_station_neutralized = 2131165613;
        public static int marker_station_work = 2131165614;
        /**
         * Shares its name with string.mastercard (2131821776). The group must always be spelled
         * out.
         */
        public static int mastercard = 2131165615;
        /**
         * marker_station_work and mastercard end at 2131165614 and 2131165615, and menu starts at
         * 2131165626, skipping ten values.
         */
        public static int menu = 2131165626;
        public static int minus_rounded = 2131165627;
        /**
         * mountain is 2131165628 and navigation is 2131165666, leaving 37 values without a field.
         */
        public static int mountain = 2131165628;
        /**
         * Same simple name as string.navigation (2131821918). The two values differ, and only the
         * group name tells them apart.
         */
        public static int navigation = 2131165666;
        /**
         * Same name as string.navigo_card (2131821949). A second image for the card exists as
         * photo_navigo.
         */
        public static int navigo_card = 2131165668;
        /**
         * Three NFC images, default, rounded blue and white, adjacent from 2131165669 to
         * 2131165671.
         */
        public static int nfc = 2131165669;
        public static int nfc_rounded_blue = 2131165670;
        public static int nfc_white = 2131165671;
        /**
         * Five colour variants from 2131165685 to 2131165689, declared blue, dark_blue, green,
         * light_blue, red. That is alphabetical, so a colour index does not map to a meaningful
         * shade order.
         */
        public static int offer_rounded_blue = 2131165685;
        public static int offer_rounded_dark_blue = 2131165686;
        public static int offer_rounded_green = 2131165687;
        public static int offer_rounded_light_blue = 2131165688;
        public static int offer_rounded_red = 2131165689;
        /**
         * Three parking images: default, small and white small. There is no white default-size
         * form.
         */
        public static int parking = 2131165690;
        public static int parking_small = 2131165691;
        public static int parking_white_small = 2131165692;
        /**
         * Uses the "rounded_blue" suffix shared by credit_card, lock, mail, nfc, qr_code, station,
         * timer, tools and the user entries. All are separate values with no arithmetic link
         * between them.
         */
        public static int payment_mode_rounded_blue = 2131165693;
        public static int phone = 2131165694;
        /**
         * photo and the photo_* series that follows are separate entries. photo_card (2131165696)
         * and photo_code (2131165697) have no thumbnails.
         */
        public static int photo = 2131165695;
        public static int photo_card = 2131165696;
        public static int photo_code = 2131165697;
        /**
         * From here most photo images are followed at the next value by a _thumbnail form. For
         * example photo_full_station is 2131165698 and its thumbnail is 2131165699. The pattern
         * holds through photo_vplus_thumbnail at 2131165727, except for the two entries at
         * 2131165704 and 2131165705.
         */
        public static int photo_full_station = 2131165698;
        public static int photo_full_station_thumbnail = 2131165699;
        public static int photo_human_station = 2131165700;
        public static int photo_human_station_thumbnail = 2131165701;
        /**
         * The image uses "minute_bonus" but its thumbnail below uses "minutes_bonus". A thumbnail
         * name built by appending "_thumbnail" to this name names no field, even though the value
         * 2131165703 still follows this one.
         */
        public static int photo_minute_bonus = 2131165702;
        public static int photo_minutes_bonus_thumbnail = 2131165703;
        /**
         * photo_navigo (2131165704) and photo_nfc (2131165705) have no thumbnail, so the image + 1
         * pattern around them would give photo_nfc and then photo_pass_24_classic instead.
         */
        public static int photo_navigo = 2131165704;
        public static int photo_nfc = 2131165705;
        /**
         * The pass photos run as image/thumbnail pairs: 24-hour classic, 24-hour electric and 3
         * days, from 2131165706 to 2131165711.
         */
        public static int photo_pass_24_classic = 2131165706;
        public static int photo_pass_24_classic_thumbnail = 2131165707;
        public static int photo_pass_24_electric = 2131165708;
        public static int photo_pass_24_electric_thumbnail = 2131165709;
        public static int photo_pass_3_days = 2131165710;
        public static int photo_pass_3_days_thumbnail = 2131165711;
        public static int photo_predictif = 2131165712;
        public static int photo_predictif_thumbnail = 2131165713;
        public static int photo_reactivate = 2131165714;
        public static int photo_reactivate_thumbnail = 2131165715;
        public static int photo_reporting = 2131165716;
        public static int photo_reporting_thumbnail = 2131165717;
        public static int photo_restitution = 2131165718;
        public static int photo_restitution_thumbnail = 2131165719;
        public static int photo_ticket_v = 2131165720;
        public static int photo_ticket_v_thumbnail = 2131165721;
        public static int photo_vlibre = 2131165722;
        public static int photo_vlibre_thumbnail = 2131165723;
        public static int photo_vmax = 2131165724;
        public static int photo_vmax_thumbnail = 2131165725;
        public static int photo_vplus = 2131165726;
        public static int photo_vplus_thumbnail = 2131165727;
        /**
         * play sits right after the last photo thumbnail. In value order it is the next entry, but
         * it is not part of the photo series.
         */
        public static int play = 2131165728;
        /**
         * plus_rounded has a counterpart minus_rounded at 2131165627, far away in value.
         * plus_yellow is a separate colour form with no minus twin.
         */
        public static int plus_rounded = 2131165729;
        public static int plus_yellow = 2131165730;
        /**
         * Three point-of-interest sizes named blue, large_blue and small_blue. The size word comes
         * before the colour, unlike bike_dark_blue_large.
         */
        public static int poi_blue = 2131165731;
        public static int poi_large_blue = 2131165732;
        public static int poi_small_blue = 2131165733;
        /**
         * position and position_blue are adjacent, 2131165734 and 2131165735.
         */
        public static int position = 2131165734;
        public static int position_blue = 2131165735;
        /**
         * price_medium and price_small pair the same way as calendar_medium and calendar_small,
         * medium first.
         */
        public static int price_medium = 2131165736;
        public static int price_small = 2131165737;
        public static int qr_code_rounded_blue = 2131165738;
        /**
         * Shares its name with string.refresh (2131822321).
         */
        public static int refresh = 2131165739;
        public static int robot_head = 2131165740;
        public static int search = 2131165741;
        /**
         * The selected radio image is 2131165742 while unselected_radio_button is 2131165841,
         * about a hundred values away, so the two states are not an adjacent pair like heart or
         * eye.
         */
        public static int selected_radio_button = 2131165742;
        /**
         * sound_off and sound_on are adjacent with off first: off at 2131165743, on at 2131165744.
         */
        public static int sound_off = 2131165743;
        public static int sound_on = 2131165744;
        /**
         * Shares its name with string.speed (2131822418). There is also a string speed_km and the
         * speed_12km/15km/18km labels, with no image counterparts.
         */
        public static int speed = 2131165745;
        /**
         * Third four-level series, 2131165746 to 2131165749. sprinter_0 + 1 = 2131165747 =
         * sprinter_1. The matching texts use the spelling sprinteur in the string group.
         */
        public static int sprinter_0 = 2131165746;
        public static int sprinter_1 = 2131165747;
        public static int sprinter_2 = 2131165748;
        public static int sprinter_3 = 2131165749;
        /**
         * Three star colours, blue, green and grey, consecutive from 2131165750 to 2131165752.
         */
        public static int star_blue = 2131165750;
        public static int star_green = 2131165751;
        public static int star_grey = 2131165752;
        /**
         * Only two start-point sizes, default and smaller, against four for end_point.
         */
        public static int start_point = 2131165753;
        public static int start_point_smaller = 2131165754;
        /**
         * Shares its name with string.station (2131822443). The station_* images that follow are
         * state and style variants from 2131165756 to 2131165763, with no gaps.
         */
        public static int station = 2131165755;
        public static int station_blue = 2131165756;
        public static int station_closed = 2131165757;
        /**
         * electrification and pending exist for station images but have no marker_station
         * counterpart, so a station state cannot always be turned into a marker.
         */
        public static int station_electrification = 2131165758;
        public static int station_maintenance = 2131165759;
        public static int station_neutralized = 2131165760;
        public static int station_pending = 2131165761;
        public static int station_rounded_blue = 2131165762;
        /**
         * Uses "works" where the marker images use "work". The value is 2131165763, next to step
         * at 2131165764, which is not a station state.
         */
        public static int station_works = 2131165763;
        public static int step = 2131165764;
        /**
         * switch_arrow is 2131165765 and ticket is 2131165767. No field holds 2131165766.
         */
        public static int switch_arrow = 2131165765;
        public static int ticket = 2131165767;
        /**
         * timer has a rounded blue form and a small form, adjacent from 2131165768 to 2131165770.
         */
        public static int timer = 2131165768;
        public static int timer_rounded_blue = 2131165769;
        public static int timer_small = 2131165770;
        /**
         * Two tip images, each followed by its thumbnail: free minute at 2131165771/2131165772 and
         * optimization at 2131165773/2131165774.
         */
        public static int tip_free_minute = 2131165771;
        public static int tip_free_minute_thumbnail = 2131165772;
        public static int tip_optimization = 2131165773;
        public static int tip_optimization_thumbnail = 2131165774;
        /**
         * tools and tools_rounded_blue are adjacent; wrench is a separate image near the end of
         * the group.
         */
        public static int tools = 2131165775;
        public static int tools_rounded_blue = 2131165776;
        /**
         * First of the tutorial step images, named tutoN_stepM_image. The set of steps varies per
         * tutorial, so step numbers cannot be turned into ids by adding to a fixed base. tuto1 has
         * steps 1 to 6, at 2131165779 to 2131165784.
         */
        public static int tuto1_step1_image = 2131165779;
        public static int tuto1_step2_image = 2131165780;
        public static int tuto1_step3_image = 2131165781;
        public static int tuto1_step4_image = 2131165782;
        public static int tuto1_step5_image = 2131165783;
        /**
         * The string group also has a field named tuto1_step6_image, with value 2131822619. The
         * two same-named fields hold different values.
         */
        public static int tuto1_step6_image = 2131165784;
        /**
         * tuto2 starts at step2 here, with no step1. Its step5 image is declared only in the
         * string group, as tuto2_step5_image (2131822627), so looking for it in this group fails
         * to compile.
         */
        public static int tuto2_step2_image = 2131165785;
        public static int tuto2_step3_image = 2131165786;
        public static int tuto2_step4_image = 2131165787;
        /**
         * tuto3 starts at step3 here and runs through step6. A tuto3_step6_image also exists in
         * the string group, at 2131822636.
         */
        public static int tuto3_step3_image = 2131165788;
        public static int tuto3_step4_image = 2131165789;
        public static int tuto3_step5_image = 2131165790;
        public static int tuto3_step6_image = 2131165791;
        /**
         * tuto4 covers steps 1 to 9 without gaps, 2131165792 to 2131165800, so step n is
         * tuto4_step1_image + n - 1 here. Worked: 2131165792 + 8 = 2131165800 = tuto4_step9_image.
         */
        public static int tuto4_step1_image = 2131165792;
        public static int tuto4_step2_image = 2131165793;
        public static int tuto4_step3_image = 2131165794;
        public static int tuto4_step4_image = 2131165795;
        public static int tuto4_step5_image = 2131165796;
        public static int tuto4_step6_image = 2131165797;
        public static int tuto4_step7_image = 2131165798;
        public static int tuto4_step8_image = 2131165799;
        public static int tuto4_step9_image = 2131165800;
        /**
         * tuto5 has steps 1 to 6. The string group repeats the name tuto5_step6_image with value
         * 2131822656.
         */
        public static int tuto5_step1_image = 2131165801;
        public static int tuto5_step2_image = 2131165802;
        public static int tuto5_step3_image = 2131165803;
        public static int tuto5_step4_image = 2131165804;
        public static int tuto5_step5_image = 2131165805;
        public static int tuto5_step6_image = 2131165806;
        /**
         * tuto6 has steps 1 to 9, consecutive from 2131165807 to 2131165815.
         */
        public static int tuto6_step1_image = 2131165807;
        public static int tuto6_step2_image = 2131165808;
        public static int tuto6_step3_image = 2131165809;
        public static int tuto6_step4_image = 2131165810;
        public static int tuto6_step5_image = 2131165811;
        public static int tuto6_step6_image = 2131165812;
        public static int tuto6_step7_image = 2131165813;
        public static int tuto6_step8_image = 2131165814;
        public static int tuto6_step9_image = 2131165815;
        /**
         * tuto7 has steps 1 to 6. The string group again has a tuto7_step6_image, value
         * 2131822677.
         */
        public static int tuto7_step1_image = 2131165816;
        public static int tuto7_step2_image = 2131165817;
        public static int tuto7_step3_image = 2131165818;
        public static int tuto7_step4_image = 2131165819;
        public static int tuto7_step5_image = 2131165820;
        public static int tuto7_step6_image = 2131165821;
        /**
         * tuto8 has steps 1, 2, 3, 5 and 6, with no step4, yet the values have no hole. Worked:
         * tuto8_step1_image + 3 = 2131165822 + 3 = 2131165825, which is step5, not step4. The
         * string group does declare tuto8_step4_description.
         */
        public static int tuto8_step1_image = 2131165822;
        public static int tuto8_step2_image = 2131165823;
        public static int tuto8_step3_image = 2131165824;
        public static int tuto8_step5_image = 2131165825;
        public static int tuto8_step6_image = 2131165826;
        /**
         * tuto9 has steps 1 to 9, consecutive from 2131165827 to 2131165835.
         */
        public static int tuto9_step1_image = 2131165827;
        public static int tuto9_step2_image = 2131165828;
        public static int tuto9_step3_image = 2131165829;
        public static int tuto9_step4_image = 2131165830;
        public static int tuto9_step5_image = 2131165831;
        public static int tuto9_step6_image = 2131165832;
        public static int tuto9_step7_image = 2131165833;
        public static int tuto9_step8_image = 2131165834;
        public static int tuto9_step9_image = 2131165835;
        /**
         * The NFC tutorial images drop the _image suffix and start at step2, ending at step6. The
         * string group has tuto_nfc_step1 to tuto_nfc_step5 under the same names with different
         * values, plus tuto_nfc_step6_image.
         */
        public static int tuto_nfc_step2 = 2131165836;
        public static int tuto_nfc_step3 = 2131165837;
        public static int tuto_nfc_step4 = 2131165838;
        public static int tuto_nfc_step5 = 2131165839;
        public static int tuto_nfc_step6 = 2131165840;
        /**
         * Far from selected_radio_button, 2131165742. See that field for the pairing.
         */
        public static int unselected_radio_button = 2131165841;
        /**
         * user2_rounded_blue (2131165843) comes before user_rounded_blue (2131165844) in value. A
         * digit in a name does not place an entry after its plain form.
         */
        public static int user = 2131165842;
        public static int user2_rounded_blue = 2131165843;
        public static int user_rounded_blue = 2131165844;
        /**
         * Fourteen images sharing the obbeza stem, consecutive from 2131165845 to 2131165858. They
         * come after the user entries, which puts them out of alphabetical order; their values
         * follow declaration order, not name order.
         */
        public static int obbeza = 2131165845;
        public static int obbeza_accessories = 2131165846;
        /**
         * Brakes, electrical, handlebar, lights, saddle, screen, vitess and wheels sit among grey,
         * locked, splash and white in one unbroken value run. Part images and colour variants
         * cannot be told apart by value range.
         */
        public static int obbeza_brakes = 2131165847;
        public static int obbeza_electrical = 2131165848;
        public static int obbeza_grey = 2131165849;
        public static int obbeza_handlebar = 2131165850;
        public static int obbeza_lights = 2131165851;
        public static int obbeza_locked = 2131165852;
        public static int obbeza_saddle = 2131165853;
        public static int obbeza_screen = 2131165854;
        public static int obbeza_splash = 2131165855;
        public static int obbeza_vitess = 2131165856;
        public static int obbeza_wheels = 2131165857;
        public static int obbeza_white = 2131165858;
        /**
         * Eight video images, consecutive from 2131165859 to 2131165866. Their names have no
         * matching tutorial_video string per entry.
         */
        public static int video_activation_card = 2131165859;
        public static int video_break = 2131165860;
        public static int video_electric_bike = 2131165861;
        public static int video_restitution = 2131165862;
        public static int video_station_plus = 2131165863;
        public static int video_unlock_card = 2131165864;
        public static int video_unlock_code = 2131165865;
        public static int video_unlock_phone = 2131165866;
        /**
         * Shares its name with string.visa (2131822796).
         */
        public static int visa = 2131165867;
        /**
         * warning and warning_red are adjacent, 2131165868 and 2131165869, with red second.
         */
        public static int warning = 2131165868;
        public static int warning_red = 2131165869;
        public static int wrench = 2131165870;
        public static int x = 2131165871;
        /**
         * Fourth four-level series, 2131165872 to 2131165875. yellow_jersey_0 + 3 = 2131165875 =
         * yellow_jersey_3. The matching texts are named maillot_jaune in the string group.
         */
        public static int yellow_jersey_0 = 2131165872;
        public static int yellow_jersey_1 = 2131165873;
        public static int yellow_jersey_2 = 2131165874;
        public static int yellow_jersey_3 = 2131165875;
        /**
         * The last drawable entry at 2131165876. Its social-media neighbours facebook and
         * instagram sit far earlier by value.
         */
        public static int youtube = 2131165876;

    }

    /**
     * Four font identifiers, consecutive from 2131230720 to 2131230723, two families each with
     * bold declared before regular. Within each family regular = bold + 1.
     */
    public static final class font {
        public static int lato_bold = 2131230720;
        public static int lato_regular = 2131230721;
        public static int redhatdisplay_bold = 2131230722;
        public static int redhatdisplay_regular = 2131230723;
    }

    /**
     * Two plural identifiers, day before hour, 2131689472 and 2131689473. Both carry the same
     * bike_rate_last_rate prefix and differ only in the time unit.
     */
    public static final class plurals {
        public static int bike_rate_last_rate_day = 2131689472;
        public static int bike_rate_last_rate_hour = 2131689473;
    }

    /**
     * The text identifiers, by far the largest group. Values rise down the list with holes. The
     * names mix UPPER_SNAKE, camelCase and lower_snake styles, and Java names are case-sensitive,
     * so fields such as COMMON_VALIDATE and validate_button are unrelated entries.
     */
    public static final class string {

        /**
         * Beginner, Expert and Median are separate from COMMON_PROFILE_BEGINNER,
         * COMMON_PROFILE_EXPERT and COMMON_PROFILE_MEDIAN. Each is its own field with its own
         * value, 2131820544 here against 2131820552 for the profile form.
         */
        public static int Beginner = 2131820544;
        public static int COMMON_BIKETYPE_SHARED = 2131820545;
        public static int COMMON_BIKETYPE_TRADITIONAL = 2131820546;
        /**
         * Eight compass directions are declared E, N, NE, NW, S, SE, SW, W, but COMMON_ON and five
         * profile entries sit between NW (2131820550) and S (2131820557). The directions do not
         * form one run, so a direction index cannot be added to COMMON_EAST.
         */
        public static int COMMON_EAST = 2131820547;
        public static int COMMON_NORTH = 2131820548;
        public static int COMMON_NORTH_EAST = 2131820549;
        public static int COMMON_NORTH_WEST = 2131820550;
        public static int COMMON_ON = 2131820551;
        public static int COMMON_PROFILE_BEGINNER = 2131820552;
        public static int COMMON_PROFILE_EXPERT = 2131820553;
        public static int COMMON_PROFILE_MEDIAN = 2131820554;
        public static int COMMON_PROFILE_RIDE = 2131820555;
        public static int COMMON_PROFILE_VTC = 2131820556;
        public static int COMMON_SOUTH = 2131820557;
        public static int COMMON_SOUTH_EAST = 2131820558;
        public static int COMMON_SOUTH_WEST = 2131820559;
        /**
         * COMMON_VALIDATE (2131820560) lies between COMMON_SOUTH_WEST and COMMON_WEST, another
         * break in the compass run.
         */
        public static int COMMON_VALIDATE = 2131820560;
        public static int COMMON_WEST = 2131820561;
        /**
         * Cancel_button_icon is 2131820562 and the next field is 2131820564. No field holds
         * 2131820563.
         */
        public static int Cancel_button_icon = 2131820562;
        public static int DashboardActivity_payment_type_sepa_txt = 2131820564;
        public static int DashboardActivity_sepa_debit_txt = 2131820565;
        public static int DashboardActivity_sepa_iban_txt = 2131820566;
        public static int DashboardActivity_valid_access_code_txt = 2131820567;
        public static int Dashboard_Bonus_Time = 2131820568;
        public static int Dashboard_Bonus_Time_hist = 2131820569;
        public static int Empty_civility = 2131820570;
        public static int Expert = 2131820571;
        /**
         * Thirteen facility entries from 2131820572 to 2131820584, including FACILITIES_LEGEND
         * among the kinds. The last one is spelled with a double underscore.
         */
        public static int FACILITIES_BUS = 2131820572;
        public static int FACILITIES_CYCLEWAY = 2131820573;
        public static int FACILITIES_FERRY = 2131820574;
        public static int FACILITIES_GREENWAY = 2131820575;
        public static int FACILITIES_LANE = 2131820576;
        public static int FACILITIES_LEGEND = 2131820577;
        public static int FACILITIES_LIVINGSTREET = 2131820578;
        public static int FACILITIES_OPPOSITE = 2131820579;
        public static int FACILITIES_PEDESTRIANS = 2131820580;
        public static int FACILITIES_SERVICE = 2131820581;
        public static int FACILITIES_STEPS = 2131820582;
        public static int FACILITIES_ZONE30 = 2131820583;
        /**
         * The name has two underscores after FACILITIES, unlike its neighbours, so a name built as
         * "FACILITIES_" plus the kind does not reach it.
         */
        public static int FACILITIES__RESIDENTIAL = 2131820584;
        /**
         * Five itinerary titles: BIS, FASTER, RECOMMENDED, RIDE, SAFER. Lower-case bis, faster,
         * recommended, ride and safer also exist as separate fields further down.
         */
        public static int ITINERARY_TITLE_BIS = 2131820585;
        public static int ITINERARY_TITLE_FASTER = 2131820586;
        public static int ITINERARY_TITLE_RECOMMENDED = 2131820587;
        public static int ITINERARY_TITLE_RIDE = 2131820588;
        public static int ITINERARY_TITLE_SAFER = 2131820589;
        public static int Madam_civility = 2131820590;
        public static int Median = 2131820591;
        public static int Menu_Connexion = 2131820592;
        public static int Menu_Deconnexion = 2131820593;
        public static int Mister_civility = 2131820594;
        /**
         * Navigation instruction texts, consecutive from 2131820595 to 2131820642. They include
         * the roundabout exits 1 to 20 and do not follow the order of the instruction images.
         */
        public static int NAVIGATION_CROSSING = 2131820595;
        public static int NAVIGATION_DROP_SHARED_BIKE = 2131820596;
        public static int NAVIGATION_ELEVATOR = 2131820597;
        public static int NAVIGATION_ENTER_AGAINST_ALLOWED_DIRECTION = 2131820598;
        public static int NAVIGATION_ENTER_ROUND_ABOUT = 2131820599;
        public static int NAVIGATION_GET_OFF_THE_BIKE = 2131820600;
        public static int NAVIGATION_GET_ON_THE_BIKE = 2131820601;
        public static int NAVIGATION_GO_STRAIGHT = 2131820602;
        public static int NAVIGATION_HEAD_ON = 2131820603;
        public static int NAVIGATION_INSTRUCTION_ARRIVAL_REACHED = 2131820604;
        public static int NAVIGATION_LEAVE_AGAINST_ALLOWED_DIRECTION = 2131820605;
        public static int NAVIGATION_LEAVE_PUBLIC_TRANSPORT = 2131820606;
        public static int NAVIGATION_LEAVE_ROUND_ABOUT = 2131820607;
        public static int NAVIGATION_REACH_VIA_LOCATION = 2131820608;
        /**
         * Exits are declared in text order 1, 10, 11 … 19, 2, 20, 3 … 9, and the values follow
         * that order. Worked: EXIT_1 + 1 = 2131820610 is EXIT_10, while EXIT_2 is 2131820620. An
         * exit number n cannot be turned into an id by offset from EXIT_1.
         */
        public static int NAVIGATION_ROUND_ABOUT_EXIT_1 = 2131820609;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_10 = 2131820610;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_11 = 2131820611;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_12 = 2131820612;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_13 = 2131820613;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_14 = 2131820614;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_15 = 2131820615;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_16 = 2131820616;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_17 = 2131820617;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_18 = 2131820618;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_19 = 2131820619;
        /**
         * EXIT_2 comes after EXIT_19 (2131820619) and before EXIT_20 (2131820621), which is why
         * offsets from EXIT_1 go wrong for every exit from 2 up.
         */
        public static int NAVIGATION_ROUND_ABOUT_EXIT_2 = 2131820620;
        /**
         * EXIT_20 is the highest exit declared. Exit 21 or above has no field, and EXIT_3 follows
         * at 2131820622.
         */
        public static int NAVIGATION_ROUND_ABOUT_EXIT_20 = 2131820621;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_3 = 2131820622;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_4 = 2131820623;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_5 = 2131820624;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_6 = 2131820625;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_7 = 2131820626;
        public static int NAVIGATION_ROUND_ABOUT_EXIT_8 = 2131820627;
        /**
         * EXIT_9 ends the roundabout run at 2131820628. NAVIGATION_START_AT_END_OF_STREET follows
         * at the next value.
         */
        public static int NAVIGATION_ROUND_ABOUT_EXIT_9 = 2131820628;
        public static int NAVIGATION_START_AT_END_OF_STREET = 2131820629;
        public static int NAVIGATION_STRAIGHT_FORWARD = 2131820630;
        public static int NAVIGATION_TAKE_ORIENTATION = 2131820631;
        public static int NAVIGATION_TAKE_PUBLIC_TRANSPORT = 2131820632;
        public static int NAVIGATION_TAKE_SHARED_BIKE = 2131820633;
        public static int NAVIGATION_TURN_LEFT = 2131820634;
        public static int NAVIGATION_TURN_RIGHT = 2131820635;
        public static int NAVIGATION_TURN_SHARP_LEFT = 2131820636;
        public static int NAVIGATION_TURN_SHARP_RIGHT = 2131820637;
        public static int NAVIGATION_TURN_SLIGHT_LEFT = 2131820638;
        public static int NAVIGATION_TURN_SLIGHT_RIGHT = 2131820639;
        public static int NAVIGATION_UNKNOWN = 2131820640;
        public static int NAVIGATION_U_TURN = 2131820641;
        /**
         * Ends the NAVIGATION_ run at 2131820642. The lower-case navigation_* entries are a
         * separate run starting at 2131821918.
         */
        public static int NAVIGATION_YOU_REACHED_THE_STATION = 2131820642;
        public static int OfferSubscriptionActivity_address_advice = 2131820643;
        /**
         * Six texts for a country code picker, consecutive from 2131820644 to 2131820649.
         */
        public static int PhoneNumberKit_CountryCodePicker_AccessibilityHint = 2131820644;
        public static int PhoneNumberKit_CountryCodePicker_AccessibilityLabel = 2131820645;
        public static int PhoneNumberKit_CountryCodePicker_Common = 2131820646;
        public static int PhoneNumberKit_CountryCodePicker_Current = 2131820647;
        public static int PhoneNumberKit_CountryCodePicker_SearchBarPlaceholder = 2131820648;
        public static int PhoneNumberKit_CountryCodePicker_Title = 2131820649;
        /**
         * SUPPORTPLACEHOLDER_EMAIL is written without underscores between its words, unlike the
         * other UPPER_SNAKE entries.
         */
        public static int SUPPORTPLACEHOLDER_EMAIL = 2131820650;
        /**
         * a_card is 2131820651 and abandoned_bike starts at 2131820652. The abandoned bike texts
         * then run through abandoned_bike_title at 2131820659.
         */
        public static int a_card = 2131820651;
        public static int abandoned_bike = 2131820652;
        public static int abandoned_bike_add_comment = 2131820653;
        public static int abandoned_bike_add_photo = 2131820654;
        public static int abandoned_bike_add_photo_description = 2131820655;
        public static int abandoned_bike_add_photo_opt = 2131820656;
        public static int abandoned_bike_description = 2131820657;
        public static int abandoned_bike_map_placeholder = 2131820658;
        public static int abandoned_bike_title = 2131820659;
        /**
         * abandoned_bike_title is 2131820659 and abo_V_libre_desc is 2131820687, leaving 27 values
         * unassigned.
         */
        public static int abo_V_libre_desc = 2131820687;
        /**
         * abonnement, its amount, price and title are consecutive from 2131820688 to 2131820691.
         */
        public static int abonnement = 2131820688;
        public static int abonnement_amount = 2131820689;
        public static int abonnement_price = 2131820690;
        public static int abonnement_title = 2131820691;
        public static int acceptNeeded_cgau_label = 2131820692;
        public static int accept_and_continue = 2131820693;
        public static int accepted_cards_label = 2131820694;
        public static int acces_code_msg = 2131820695;
        public static int accessCode_label_info = 2131820696;
        /**
         * The access_alert texts run from 2131820697 to 2131820709. Navigo card and obbeza card
         * variants are mixed in one run rather than grouped by card.
         */
        public static int access_alert_btn_confirm = 2131820697;
        public static int access_alert_btn_deny = 2131820698;
        public static int access_alert_close = 2131820699;
        public static int access_alert_code_navigo_card = 2131820700;
        public static int access_alert_description = 2131820701;
        public static int access_alert_description_navigo_card = 2131820702;
        public static int access_alert_notice_navigo_card = 2131820703;
        public static int access_alert_notice_tutorial = 2131820704;
        public static int access_alert_secret_code = 2131820705;
        public static int access_alert_secret_navigo_card = 2131820706;
        public static int access_alert_title_navigo_card = 2131820707;
        public static int access_alert_title_obbeza_card = 2131820708;
        public static int access_alert_tuto_link = 2131820709;
        public static int access_btn_title_nfc = 2131820710;
        public static int access_card_activation_pop_up = 2131820711;
        public static int access_card_activation_pop_up_2 = 2131820712;
        public static int access_card_change_to_navigo_warning = 2131820713;
        public static int access_card_change_to_nfc_warning = 2131820714;
        public static int access_card_code_label = 2131820715;
        public static int access_card_nfc_not_synchronized_label = 2131820716;
        public static int access_card_nfc_wish_label = 2131820717;
        public static int access_card_want_to_use_phone_label = 2131820718;
        public static int access_card_wish_to_phone_text = 2131820719;
        public static int access_change_to_card_label = 2131820720;
        /**
         * access_code, access_code_label and access_code_message are separate fields.
         * accessCode_label_info above is a fourth, camelCase one.
         */
        public static int access_code = 2131820721;
        public static int access_code_activation_warning = 2131820722;
        public static int access_code_label = 2131820723;
        public static int access_code_message = 2131820724;
        /**
         * access_code_message is 2131820724 and access_info is 2131820726. No field holds
         * 2131820725.
         */
        public static int access_info = 2131820726;
        public static int access_lost_change_info = 2131820727;
        public static int access_lost_change_title = 2131820728;
        public static int access_mode_tempo_codes = 2131820729;
        public static int access_panel_info = 2131820730;
        public static int access_panel_navigo_card = 2131820731;
        public static int access_panel_nfc_android = 2131820732;
        public static int access_panel_title = 2131820733;
        public static int access_panel_obbeza_card = 2131820734;
        /**
         * Access tutorial texts come as image title, subtitle and title for card and iPhone, but
         * NFC has only subtitle and title, so an image title cannot be looked up for every access
         * type.
         */
        public static int access_tutorial_card_image_title = 2131820735;
        public static int access_tutorial_card_subtitle = 2131820736;
        public static int access_tutorial_card_title = 2131820737;
        public static int access_tutorial_iPhone_image_title = 2131820738;
        public static int access_tutorial_iPhone_subtitle = 2131820739;
        public static int access_tutorial_iPhone_title = 2131820740;
        public static int access_tutorial_nfc_subtitle = 2131820741;
        public static int access_tutorial_nfc_title = 2131820742;
        public static int access_type_option_iphone = 2131820743;
        /**
         * account_bank_detail_iban and account_bank_details_iban differ only by the s in details
         * and are two fields with different values, 2131820744 and 2131820745.
         */
        public static int account_bank_detail_iban = 2131820744;
        public static int account_bank_details_iban = 2131820745;
        public static int account_bank_details_iban_type = 2131820746;
        public static int account_bank_details_status = 2131820747;
        public static int account_bank_details_status_iban_waiting = 2131820748;
        public static int account_change_access_mode = 2131820749;
        public static int account_choose_new_payment_method = 2131820750;
        public static int account_info_active_iban = 2131820751;
        public static int account_info_change_inactive_iban = 2131820752;
        public static int account_info_inactive_iban = 2131820753;
        public static int account_info_no_paymentmethod = 2131820754;
        public static int account_info_no_paymentmethod_iban = 2131820755;
        public static int account_no_subscription_subtitle = 2131820756;
        public static int account_no_subscription_title = 2131820757;
        public static int account_payment_method_date_text = 2131820758;
        public static int account_payment_method_number_text = 2131820759;
        public static int account_payment_method_owner_text = 2131820760;
        public static int account_pop_up_a37_erreur_text = 2131820761;
        public static int account_pop_up_a37_erreur_title = 2131820762;
        public static int account_status = 2131820763;
        public static int account_status_with_dot = 2131820764;
        /**
         * The account subscription info texts, five in a row from 2131820765 to 2131820769.
         */
        public static int account_subscription_info_automatic_subscription_text = 2131820765;
        public static int account_subscription_info_nb_bike_text = 2131820766;
        public static int account_subscription_info_start_date_text = 2131820767;
        public static int account_subscription_info_until_date_text = 2131820768;
        public static int account_subscription_info_valid_until_text = 2131820769;
        public static int account_tab_desc = 2131820770;
        public static int account_title = 2131820771;
        public static int account_unlock_mode = 2131820772;
        public static int account_update_verification_phonenumber = 2131820773;
        public static int account_use_apple_pay = 2131820774;
        public static int account_use_credit_card = 2131820775;
        /**
         * The accountparrainage entries are lower-case with no separators, 2131820776 to
         * 2131820781. accountparrainageconfirmBody2 has no Body1 sibling here.
         */
        public static int accountparrainagebutton1 = 2131820776;
        public static int accountparrainageconfirmBody2 = 2131820777;
        public static int accountparrainageerror1 = 2131820778;
        public static int accountparrainageplaceholder = 2131820779;
        public static int accountparrainagesubtitle = 2131820780;
        public static int accountparrainagetitle = 2131820781;
        /**
         * Four accountupgrade entries from 2131820782 to 2131820785, written without separators.
         */
        public static int accountupgradeblocbutton = 2131820782;
        public static int accountupgradebloctext = 2131820783;
        public static int accountupgradebloctitle = 2131820784;
        public static int accountupgradesouscriptiontext = 2131820785;
        public static int accueil_last_trip_distance = 2131820786;
        public static int accueil_last_trip_duration = 2131820787;
        /**
         * accueil_last_trip_duration is 2131820787 and action_open_pdf_file is 2131820789. No
         * field holds 2131820788.
         */
        public static int action_open_pdf_file = 2131820789;
        public static int activate = 2131820790;
        public static int activate_gps_alert_title = 2131820791;
        /**
         * activate_gps_alert_title is 2131820791 and active_nfc is 2131820793, skipping
         * 2131820792.
         */
        public static int active_nfc = 2131820793;
        public static int actu_good_dealss = 2131820794;
        public static int addProofButton = 2131820795;
        public static int add_stations = 2131820796;
        public static int added_min_bonus_summary = 2131820797;
        /**
         * Two additional-address placeholders plus additional_address_1 and _2 are four distinct
         * entries. Mandatory and account-page forms are separate fields.
         */
        public static int additionalAddressePlaceHolderAccountPage = 2131820798;
        public static int additionalAddressePlaceHolderMandatory = 2131820799;
        public static int additional_address_1 = 2131820800;
        public static int additional_address_2 = 2131820801;
        public static int address = 2131820802;
        public static int addressTextfield = 2131820803;
        public static int adressePlaceHolderMandatory = 2131820804;
        public static int adressePlaceHolderMandatoryCGI = 2131820805;
        public static int advise_text = 2131820806;
        /**
         * advise_text is 2131820806 and alert_card_inactive is 2131820814, leaving seven values
         * unassigned.
         */
        public static int alert_card_inactive = 2131820814;
        public static int allow_mail_info_service_label = 2131820815;
        public static int allow_mail_marketing_label = 2131820816;
        /**
         * Four contact-consent error texts. Partner email and SMS come first, then the obbeza mail
         * and SMS forms at 2131820819 and 2131820820.
         */
        public static int allow_partners_email_contact_value_error = 2131820817;
        public static int allow_partners_sms_contact_value_error = 2131820818;
        public static int allow_obbeza_mail_contact_value_error = 2131820819;
        public static int allow_obbeza_sms_contact_value_error = 2131820820;
        /**
         * Shares its name with drawable.amex (2131165310).
         */
        public static int amex = 2131820822;
        public static int amount_euro = 2131820823;
        public static int anomaly_station = 2131820826;
        public static int anomaly_station_add_comment = 2131820827;
        public static int anomaly_station_address_error = 2131820828;
        public static int anomaly_station_description = 2131820829;
        public static int anomaly_station_enter_number = 2131820830;
        public static int anomaly_station_question = 2131820831;
        public static int anomaly_station_title = 2131820832;
        /**
         * app_name (2131820834) is an ordinary field like the rest. Nothing prevents reassigning
         * it at runtime.
         */
        public static int app_name = 2131820834;
        public static int app_version_update_cta_text = 2131820835;
        public static int app_version_update_message = 2131820836;
        public static int app_version_update_title = 2131820837;
        /**
         * apple_pay here and drawable.apple_pay_rounded are different names and values. The string
         * group has no apple_card.
         */
        public static int apple_pay = 2131820839;
        public static int apple_wallet = 2131820840;
        public static int apply_promo_code = 2131820841;
        public static int automatic_souscription_details_label = 2131820843;
        public static int automatic_souscription_label = 2131820844;
        public static int automatic_souscription_title_label = 2131820845;
        public static int available_places = 2131820846;
        public static int average_speed = 2131820847;
        public static int back = 2131820848;
        public static int back_to_map = 2131820849;
        /**
         * background_elec and background_mech are adjacent, 2131820850 and 2131820851, elec first.
         */
        public static int background_elec = 2131820850;
        public static int background_mech = 2131820851;
        /**
         * The bad credential errors are the base name, then _3, _4 and _5, with no _2. A name
         * built from an attempt count of 2 names no field.
         */
        public static int bad_credential_value_error = 2131820853;
        public static int bad_credential_value_error_3 = 2131820854;
        public static int bad_credential_value_error_4 = 2131820855;
        public static int bad_credential_value_error_5 = 2131820856;
        /**
         * Four badge levels, 0 to 3, consecutive from 2131820858 to 2131820861, so badge_lvl0 + n
         * gives level n only for 0 to 3.
         */
        public static int badge_lvl0 = 2131820858;
        public static int badge_lvl1 = 2131820859;
        public static int badge_lvl2 = 2131820860;
        public static int badge_lvl3 = 2131820861;
        public static int badges_labes = 2131820862;
        /**
         * Each badge family in this group has a _0_msg, then _cdt and _msg pairs for levels 1 to
         * 3, then a _title. For baroudeur that runs from 2131820863 to 2131820870, so level n's
         * cdt is baroudeur_1_cdt + 2(n-1).
         */
        public static int baroudeur_0_msg = 2131820863;
        public static int baroudeur_1_cdt = 2131820864;
        public static int baroudeur_1_msg = 2131820865;
        public static int baroudeur_2_cdt = 2131820866;
        public static int baroudeur_2_msg = 2131820867;
        public static int baroudeur_3_cdt = 2131820868;
        public static int baroudeur_3_msg = 2131820869;
        public static int baroudeur_title = 2131820870;
        public static int bckgrnd_contentdesc = 2131820871;
        public static int beginning_abo = 2131820872;
        /**
         * Shares its name with drawable.bike (2131165327). bike_elec and bike_meca are separate
         * text fields.
         */
        public static int bike = 2131820873;
        public static int bike_elec = 2131820874;
        public static int bike_element_problem_identified = 2131820875;
        public static int bike_element_problem_question = 2131820876;
        public static int bike_forbidden_value_error = 2131820877;
        public static int bike_meca = 2131820878;
        public static int bike_number_android = 2131820879;
        public static int bike_number_error = 2131820880;
        public static int bike_number_label = 2131820881;
        /**
         * bike_price_from_label sits among the bike problem texts by value; values follow name
         * order, not topic.
         */
        public static int bike_price_from_label = 2131820882;
        public static int bike_problem_question = 2131820883;
        public static int bike_rate_maintenance = 2131820884;
        /**
         * The bike rating texts run from 2131820884 to 2131820898. The star counts are spelled
         * both as "one_star" and as "three_stars" or "two_stars_only", so the names do not follow
         * one pattern.
         */
        public static int bike_rate_one_star_msg = 2131820885;
        public static int bike_rate_one_star_only = 2131820886;
        public static int bike_rate_popup_msg = 2131820887;
        public static int bike_rate_popup_msg_2 = 2131820888;
        public static int bike_rate_popup_msg_3 = 2131820889;
        public static int bike_rate_popup_msg_bold = 2131820890;
        public static int bike_rate_rate_msg = 2131820891;
        public static int bike_rate_review_title = 2131820892;
        public static int bike_rate_reviewed_title = 2131820893;
        public static int bike_rate_skip_step = 2131820894;
        public static int bike_rate_three_star_msg = 2131820895;
        public static int bike_rate_three_stars = 2131820896;
        public static int bike_rate_two_star_msg = 2131820897;
        public static int bike_rate_two_stars_only = 2131820898;
        public static int bikes_number = 2131820899;
        public static int birthdayDatePlaceHolderMandatory = 2131820900;
        public static int bis = 2131820901;
        /**
         * The bold_* entries, four in a row from 2131820904 to 2131820907, are separate fields
         * from the non-bold texts they resemble, such as subscription_info_long_cb.
         */
        public static int bold_account_payment_card_add = 2131820904;
        public static int bold_account_payment_iban = 2131820905;
        public static int bold_promo_offer = 2131820906;
        public static int bold_subscription_info_long_cb = 2131820907;
        public static int bonus_type_value_error = 2131820908;
        /**
         * Seven btn* entries, consecutive from 2131820915 to 2131820921.
         */
        public static int btnAccount = 2131820915;
        public static int btnCourses = 2131820916;
        public static int btnInvoices = 2131820917;
        public static int btnPreferences = 2131820918;
        public static int btnStations = 2131820919;
        public static int btnSubscription = 2131820920;
        public static int btnSynthese = 2131820921;
        public static int build = 2131820922;
        public static int buttonCallNumber = 2131820923;
        /**
         * buttonItem1 to buttonItem5 are consecutive from 2131820924 to 2131820928, so buttonItem1
         * + n - 1 gives item n only for n from 1 to 5.
         */
        public static int buttonItem1 = 2131820924;
        public static int buttonItem2 = 2131820925;
        public static int buttonItem3 = 2131820926;
        public static int buttonItem4 = 2131820927;
        public static int buttonItem5 = 2131820928;
        public static int buttonLegalNotice = 2131820929;
        public static int buttonOfferDetail = 2131820930;
        public static int buttonQuestions = 2131820931;
        public static int buttonRateBike = 2131820932;
        public static int buttonSend = 2131820933;
        public static int buttonShowCGAU = 2131820934;
        public static int button_card_command = 2131820935;
        public static int button_offer_upgrade = 2131820936;
        public static int button_see_tutorial = 2131820937;
        public static int buy_card_obbeza_title = 2131820938;
        public static int buy_card_obbeza_title_1line = 2131820939;
        public static int calculationTrip = 2131820940;
        public static int callPrefixTextField = 2131820941;
        public static int callPrefixTextFieldMandatory = 2131820942;
        public static int camera_authorization = 2131820950;
        public static int cancel_abo_button = 2131820951;
        public static int cancel_button = 2131820952;
        /**
         * The capitaine badge family has the same layout as baroudeur, from 2131820953 to
         * 2131820960. The images for it are named captain_0 to captain_3.
         */
        public static int capitaine_0_msg = 2131820953;
        public static int capitaine_1_cdt = 2131820954;
        public static int capitaine_1_msg = 2131820955;
        public static int capitaine_2_cdt = 2131820956;
        public static int capitaine_2_msg = 2131820957;
        public static int capitaine_3_cdt = 2131820958;
        public static int capitaine_3_msg = 2131820959;
        public static int capitaine_title = 2131820960;
        public static int carbon_description = 2131820961;
        public static int card = 2131820962;
        public static int cardNumberTextfield = 2131820963;
        public static int cardOwnerTextfield = 2131820964;
        public static int cardTypeTextfield = 2131820965;
        public static int card_navigo = 2131820966;
        public static int card_payment = 2131820967;
        public static int card_title = 2131820968;
        public static int card_type = 2131820969;
        public static int card_obbeza = 2131820970;
        /**
         * Help entries form a tree: catN, then each catN_subM followed by its catN_subM_itemK.
         * Parents always come before their children in value order. Worked: cat1 is 2131820971,
         * cat1_sub1 2131820972, and its items 1 to 3 are 2131820973 to 2131820975.
         */
        public static int cat1 = 2131820971;
        public static int cat1_sub1 = 2131820972;
        public static int cat1_sub1_item1 = 2131820973;
        public static int cat1_sub1_item2 = 2131820974;
        public static int cat1_sub1_item3 = 2131820975;
        public static int cat1_sub2 = 2131820976;
        public static int cat1_sub2_item1 = 2131820977;
        public static int cat1_sub2_item2 = 2131820978;
        public static int cat1_sub2_item3 = 2131820979;
        public static int cat1_sub2_item4 = 2131820980;
        public static int cat1_sub2_item5 = 2131820981;
        public static int cat1_sub2_item6 = 2131820982;
        public static int cat1_sub3 = 2131820983;
        public static int cat1_sub3_item1 = 2131820984;
        public static int cat1_sub3_item2 = 2131820985;
        public static int cat1_sub3_item3 = 2131820986;
        public static int cat1_sub3_item4 = 2131820987;
        public static int cat1_sub3_item5 = 2131820988;
        /**
         * cat2 (2131820989) follows cat1_sub3_item5 directly, so the first id of a category is one
         * above the last item of the one before.
         */
        public static int cat2 = 2131820989;
        public static int cat2_sub1 = 2131820990;
        public static int cat2_sub1_item1 = 2131820991;
        public static int cat2_sub1_item2 = 2131820992;
        public static int cat2_sub2 = 2131820993;
        public static int cat2_sub2_item1 = 2131820994;
        public static int cat2_sub2_item2 = 2131820995;
        public static int cat2_sub2_item3 = 2131820996;
        public static int cat2_sub2_item4 = 2131820997;
        public static int cat2_sub3 = 2131820998;
        public static int cat2_sub3_item1 = 2131820999;
        public static int cat2_sub3_item2 = 2131821000;
        public static int cat2_sub3_item3 = 2131821001;
        public static int cat2_sub3_item4 = 2131821002;
        public static int cat2_sub3_item5 = 2131821003;
        public static int cat2_sub3_item6 = 2131821004;
        public static int cat3 = 2131821005;
        public static int cat3_sub1 = 2131821006;
        public static int cat3_sub1_item1 = 2131821007;
        public static int cat3_sub1_item2 = 2131821008;
        public static int cat3_sub1_item3 = 2131821009;
        public static int cat3_sub1_item4 = 2131821010;
        public static int cat3_sub2 = 2131821011;
        public static int cat3_sub2_item1 = 2131821012;
        public static int cat3_sub2_item2 = 2131821013;
        public static int cat3_sub2_item3 = 2131821014;
        public static int cat3_sub2_item4 = 2131821015;
        public static int cat3_sub3 = 2131821016;
        public static int cat3_sub3_item1 = 2131821017;
        public static int cat3_sub3_item2 = 2131821018;
        /**
         * cat3 has four subcategories, but cat3_sub4 has a single item, cat3_sub4_item1, so the
         * item count per subcategory varies.
         */
        public static int cat3_sub4 = 2131821019;
        public static int cat3_sub4_item1 = 2131821020;
        /**
         * cat4 has seven subcategories, the most of any category here, running to cat4_sub7_item1
         * at 2131821049.
         */
        public static int cat4 = 2131821021;
        public static int cat4_sub1 = 2131821022;
        public static int cat4_sub1_item1 = 2131821023;
        public static int cat4_sub1_item2 = 2131821024;
        public static int cat4_sub1_item3 = 2131821025;
        public static int cat4_sub1_item4 = 2131821026;
        public static int cat4_sub2 = 2131821027;
        public static int cat4_sub2_item1 = 2131821028;
        public static int cat4_sub2_item2 = 2131821029;
        public static int cat4_sub3 = 2131821030;
        public static int cat4_sub3_item1 = 2131821031;
        public static int cat4_sub3_item2 = 2131821032;
        public static int cat4_sub3_item3 = 2131821033;
        public static int cat4_sub4 = 2131821034;
        public static int cat4_sub4_item1 = 2131821035;
        public static int cat4_sub4_item2 = 2131821036;
        public static int cat4_sub4_item3 = 2131821037;
        public static int cat4_sub5 = 2131821038;
        public static int cat4_sub5_item1 = 2131821039;
        public static int cat4_sub5_item2 = 2131821040;
        public static int cat4_sub5_item3 = 2131821041;
        public static int cat4_sub5_item4 = 2131821042;
        public static int cat4_sub5_item5 = 2131821043;
        public static int cat4_sub5_item6 = 2131821044;
        public static int cat4_sub6 = 2131821045;
        public static int cat4_sub6_item1 = 2131821046;
        public static int cat4_sub6_item2 = 2131821047;
        public static int cat4_sub7 = 2131821048;
        public static int cat4_sub7_item1 = 2131821049;
        /**
         * cat5 has two subcategories, from 2131821050 to 2131821057.
         */
        public static int cat5 = 2131821050;
        public static int cat5_sub1 = 2131821051;
        public static int cat5_sub1_item1 = 2131821052;
        public static int cat5_sub1_item2 = 2131821053;
        public static int cat5_sub1_item3 = 2131821054;
        public static int cat5_sub2 = 2131821055;
        public static int cat5_sub2_item1 = 2131821056;
        public static int cat5_sub2_item2 = 2131821057;
        public static int cat6 = 2131821058;
        public static int cat6_sub1 = 2131821059;
        public static int cat6_sub1_item1 = 2131821060;
        public static int cat6_sub1_item2 = 2131821061;
        public static int cat6_sub1_item3 = 2131821062;
        public static int cat6_sub1_item4 = 2131821063;
        public static int cat6_sub2 = 2131821064;
        public static int cat6_sub2_item1 = 2131821065;
        public static int cat6_sub2_item2 = 2131821066;
        public static int cat6_sub2_item3 = 2131821067;
        public static int cat6_sub2_item4 = 2131821068;
        public static int cat6_sub2_item5 = 2131821069;
        public static int cat6_sub2_item6 = 2131821070;
        public static int cat6_sub2_item7 = 2131821071;
        public static int cat6_sub3 = 2131821072;
        public static int cat6_sub3_item1 = 2131821073;
        public static int cat6_sub3_item2 = 2131821074;
        /**
         * cat7 runs from 2131821075 to 2131821083. cat8 after it has one subcategory with one
         * item.
         */
        public static int cat7 = 2131821075;
        public static int cat7_sub1 = 2131821076;
        public static int cat7_sub1_item1 = 2131821077;
        public static int cat7_sub1_item2 = 2131821078;
        public static int cat7_sub1_item3 = 2131821079;
        public static int cat7_sub1_item4 = 2131821080;
        public static int cat7_sub2 = 2131821081;
        public static int cat7_sub2_item1 = 2131821082;
        public static int cat7_sub2_item2 = 2131821083;
        public static int cat8 = 2131821084;
        public static int cat8_sub1 = 2131821085;
        public static int cat8_sub1_item1 = 2131821086;
        /**
         * cat9_sub1 holds 17 items declared as 1, 10 to 17, then 2 to 9. Worked: item1 + 1 =
         * 2131821090 is item10, while item2 is 2131821098. Item numbers cannot be added to item1.
         */
        public static int cat9 = 2131821087;
        public static int cat9_sub1 = 2131821088;
        public static int cat9_sub1_item1 = 2131821089;
        public static int cat9_sub1_item10 = 2131821090;
        public static int cat9_sub1_item11 = 2131821091;
        public static int cat9_sub1_item12 = 2131821092;
        public static int cat9_sub1_item13 = 2131821093;
        public static int cat9_sub1_item14 = 2131821094;
        public static int cat9_sub1_item15 = 2131821095;
        public static int cat9_sub1_item16 = 2131821096;
        public static int cat9_sub1_item17 = 2131821097;
        public static int cat9_sub1_item2 = 2131821098;
        public static int cat9_sub1_item3 = 2131821099;
        public static int cat9_sub1_item4 = 2131821100;
        public static int cat9_sub1_item5 = 2131821101;
        public static int cat9_sub1_item6 = 2131821102;
        public static int cat9_sub1_item7 = 2131821103;
        public static int cat9_sub1_item8 = 2131821104;
        public static int cat9_sub1_item9 = 2131821105;
        /**
         * cat9_sub2 has one item, and cat9_sub3 then holds seven, ending the tree at 2131821115.
         */
        public static int cat9_sub2 = 2131821106;
        public static int cat9_sub2_item1 = 2131821107;
        public static int cat9_sub3 = 2131821108;
        public static int cat9_sub3_item1 = 2131821109;
        public static int cat9_sub3_item2 = 2131821110;
        public static int cat9_sub3_item3 = 2131821111;
        public static int cat9_sub3_item4 = 2131821112;
        public static int cat9_sub3_item5 = 2131821113;
        public static int cat9_sub3_item6 = 2131821114;
        public static int cat9_sub3_item7 = 2131821115;
        /**
         * Five numbered catchphrases from 2131821116 to 2131821120, followed by
         * catchphrase_km_parcourus, which is not part of the numbered run.
         */
        public static int catchphrase_1 = 2131821116;
        public static int catchphrase_2 = 2131821117;
        public static int catchphrase_3 = 2131821118;
        public static int catchphrase_4 = 2131821119;
        public static int catchphrase_5 = 2131821120;
        public static int catchphrase_km_parcourus = 2131821121;
        public static int categories = 2131821122;
        public static int caution = 2131821123;
        public static int caution_bike = 2131821124;
        public static int caution_bike_title = 2131821125;
        public static int caution_obbeza_description_1 = 2131821126;
        public static int caution_obbeza_description_2 = 2131821127;
        public static int center_map = 2131821128;
        /**
         * Error texts ending in _value_error recur throughout this group, for certificate status,
         * identity doc, bonus type and others. They are scattered by name rather than grouped
         * together.
         */
        public static int certificat_status_validation_tag_value_error = 2131821129;
        public static int cgau_check_box = 2131821130;
        public static int cgau_description_label = 2131821131;
        public static int cgau_evolution_long = 2131821132;
        public static int cgau_evolution_short_1 = 2131821133;
        public static int cgau_evolution_short_2 = 2131821134;
        /**
         * cgau_text and cgau_text_android are separate fields at adjacent values, 2131821135 and
         * 2131821136.
         */
        public static int cgau_text = 2131821135;
        public static int cgau_text_android = 2131821136;
        public static int change_access_card = 2131821137;
        public static int change_access_mode_btn = 2131821138;
        public static int change_card_continue = 2131821139;
        public static int change_card_message = 2131821140;
        public static int change_card_success = 2131821141;
        public static int change_card_title = 2131821142;
        public static int change_password_sent_confirmation = 2131821143;
        public static int change_payment_mean_btn = 2131821144;
        public static int change_payment_method = 2131821145;
        public static int changing_price_label = 2131821146;
        /**
         * changing_price_label is 2131821146 and check_payment is 2131821150, leaving three values
         * unassigned.
         */
        public static int check_payment = 2131821150;
        public static int child_error_alert = 2131821151;
        public static int choosePhotoInGalery = 2131821152;
        public static int choose_access_method_header = 2131821153;
        public static int choose_bike_label = 2131821154;
        public static int choosen_abonnement = 2131821155;
        public static int chosenDocPlaceholder = 2131821156;
        public static int cityTextfield = 2131821157;
        public static int civilityTextField = 2131821158;
        public static int civilityTextFieldMandatory = 2131821159;
        public static int closeDrawer = 2131821161;
        /**
         * closeDrawer is 2131821161 and co2_saved is 2131821164. The values in between are unused.
         * savedCo2 further down is a separate field.
         */
        public static int co2_saved = 2131821164;
        public static int code_duration = 2131821165;
        public static int code_not_recieved = 2131821166;
        public static int comment = 2131821169;
        /**
         * The common_* texts run from 2131821170 to 2131821210 with holes. Their camel-joined
         * forms, commonclose, commonsend and so on, are separate fields.
         */
        public static int common_alert_error_message = 2131821170;
        public static int common_buy = 2131821171;
        public static int common_cancel = 2131821172;
        /**
         * common_close (2131821173) and commonclose (2131821212) are two fields with different
         * values, and there is also commonchange. Picking the wrong spelling still compiles but
         * yields the other value.
         */
        public static int common_close = 2131821173;
        public static int common_confirm = 2131821174;
        public static int common_continue = 2131821175;
        public static int common_date = 2131821176;
        public static int common_day = 2131821177;
        /**
         * common_day is 2131821177 and common_hour is 2131821193, leaving 15 values without a
         * field.
         */
        public static int common_hour = 2131821193;
        public static int common_kilometers = 2131821194;
        public static int common_meters = 2131821195;
        public static int common_minute = 2131821196;
        public static int common_no_thanks = 2131821197;
        public static int common_number = 2131821198;
        /**
         * common_number is 2131821198 and common_or is 2131821200, skipping one value. or_text
         * further down is a separate field.
         */
        public static int common_or = 2131821200;
        public static int common_please_wait = 2131821201;
        public static int common_resend = 2131821202;
        public static int common_save = 2131821203;
        /**
         * common_save (2131821203) and common_standard (2131821206) leave two values unassigned
         * between them.
         */
        public static int common_standard = 2131821206;
        public static int common_subscription = 2131821207;
        public static int common_then = 2131821208;
        public static int common_total = 2131821209;
        public static int common_until = 2131821210;
        public static int commonchange = 2131821211;
        public static int commonclose = 2131821212;
        public static int commongenericError = 2131821213;
        public static int commongenericemail = 2131821214;
        public static int commoni_understand = 2131821215;
        public static int commonsend = 2131821216;
        public static int conditions = 2131821217;
        public static int confirm_new_password_mandatory = 2131821218;
        public static int confirm_password_mandatory = 2131821219;
        public static int confirm_phone_number = 2131821220;
        public static int connexion_button = 2131821221;
        public static int connexion_title_label = 2131821222;
        public static int contact_form_header = 2131821223;
        public static int contact_form_message_hint = 2131821224;
        public static int contact_form_success_message = 2131821225;
        public static int contact_form_success_title = 2131821226;
        public static int contact_form_title = 2131821227;
        public static int contact_info_title = 2131821228;
        public static int contact_message_hint = 2131821229;
        public static int contact_message_mandatory = 2131821230;
        public static int contact_preferences_title = 2131821231;
        public static int contact_subject_mandatory = 2131821232;
        public static int contact_us = 2131821233;
        public static int contact_with_email_mandatory = 2131821234;
        public static int countryPlaceHolderMandatory = 2131821235;
        public static int countryTextfield = 2131821236;
        public static int courses_title = 2131821237;
        public static int crcEmptyDescription = 2131821238;
        public static int crcErrorTitle = 2131821239;
        public static int crc_faq_faq = 2131821240;
        public static int crc_faq_help = 2131821241;
        public static int crc_faq_question = 2131821242;
        public static int crc_faq_search = 2131821243;
        public static int crc_faq_theme = 2131821244;
        public static int crc_faq_title = 2131821245;
        public static int crc_message = 2131821246;
        public static int crc_request_phone_number = 2131821247;
        public static int credit_category_value_error = 2131821249;
        public static int cycle_path_recommended_android = 2131821250;
        public static int damaged_bike = 2131821251;
        public static int damaged_bike_add_comment = 2131821252;
        public static int damaged_bike_description = 2131821253;
        public static int damaged_bike_subtitle_1 = 2131821254;
        public static int damaged_bike_subtitle_2 = 2131821255;
        public static int damaged_bike_thanks = 2131821256;
        /**
         * The dashboard_* texts run from 2131821257 to 2131821270. DashboardActivity_* and
         * Dashboard_* near the top are separate entries.
         */
        public static int dashboard_account_card_number_prefix = 2131821257;
        public static int dashboard_account_occasional_access_code_disp_hint = 2131821258;
        public static int dashboard_account_pin_code_disp_hint = 2131821259;
        public static int dashboard_allow_mail_end_trip_label = 2131821260;
        public static int dashboard_allow_mail_marketing_label = 2131821261;
        public static int dashboard_deprecated_minutes_bonus = 2131821262;
        public static int dashboard_description = 2131821263;
        public static int dashboard_end_trip = 2131821264;
        public static int dashboard_fieldname_notifications = 2131821265;
        public static int dashboard_ongoing_trip = 2131821266;
        public static int dashboard_pref_com_notification_not_available = 2131821267;
        public static int dashboard_pref_com_notifications = 2131821268;
        public static int dashboard_pref_com_title = 2131821269;
        public static int dashboard_title = 2131821270;
        /**
         * date_and_hour, date_prefix_label, date_separator and date_suffix_label sit at
         * 2131821272, 2131821274, 2131821275 and 2131821276. No field holds 2131821273.
         */
        public static int date_and_hour = 2131821272;
        public static int date_prefix_label = 2131821274;
        public static int date_separator = 2131821275;
        public static int date_suffix_label = 2131821276;
        public static int days = 2131821277;
        public static int debit_card = 2131821279;
        /**
         * Three default notification channel texts (description, id, name) at 2131821282 to
         * 2131821284. The trip channel has its own three fields further down.
         */
        public static int default_notification_channel_description = 2131821282;
        public static int default_notification_channel_id = 2131821283;
        public static int default_notification_channel_name = 2131821284;
        public static int default_ok_button = 2131821285;
        /**
         * The delete-account texts run from 2131821288 to 2131821296.
         */
        public static int delete_account = 2131821288;
        public static int delete_account_block_1 = 2131821289;
        public static int delete_account_block_2 = 2131821290;
        public static int delete_account_confirmation = 2131821291;
        public static int delete_account_confirmation_description = 2131821292;
        public static int delete_account_confirmation_title = 2131821293;
        public static int delete_account_no_subscription = 2131821294;
        public static int delete_account_no_unpaid_invoices = 2131821295;
        public static int delete_account_title = 2131821296;
        public static int deposit_description = 2131821301;
        public static int description_error_payment = 2131821303;
        public static int details_label = 2131821305;
        /**
         * dialog_invoice_* texts, seven in a row from 2131821308 to 2131821314.
         */
        public static int dialog_invoice_error_message = 2131821308;
        public static int dialog_invoice_failure_message = 2131821309;
        public static int dialog_invoice_failure_title = 2131821310;
        public static int dialog_invoice_file_open_error = 2131821311;
        public static int dialog_invoice_invoice = 2131821312;
        public static int dialog_invoice_success_message = 2131821313;
        public static int dialog_invoice_success_title = 2131821314;
        public static int dialog_promocode_title = 2131821315;
        public static int dialog_text_account_payment_method_change = 2131821316;
        public static int direct = 2131821317;
        public static int direct_debit_payment = 2131821318;
        public static int disconnection = 2131821319;
        public static int document_proof_text = 2131821320;
        /**
         * The double opt-in texts run from 2131821321 to 2131821327.
         */
        public static int double_optin_description = 2131821321;
        public static int double_optin_error = 2131821322;
        public static int double_optin_error_next = 2131821323;
        public static int double_optin_mail_tips = 2131821324;
        public static int double_optin_new_code = 2131821325;
        public static int double_optin_success = 2131821326;
        public static int double_optin_tips = 2131821327;
        /**
         * Shares its name with drawable.download (2131165397). The download_* texts here form
         * their own run.
         */
        public static int download = 2131821328;
        public static int download_completed = 2131821329;
        public static int download_offline_message = 2131821330;
        public static int download_offline_ok_button = 2131821331;
        public static int download_offline_tittle = 2131821332;
        public static int download_offline_toggle = 2131821333;
        public static int dunning_level_value_error = 2131821335;
        /**
         * elec, elec_bike, elec_bike_icon, elec_filter, electric_bike and electric_bike_label are
         * six separate fields from 2131821336 to 2131821341. The meca/mech group further down
         * mirrors them with different stems.
         */
        public static int elec = 2131821336;
        public static int elec_bike = 2131821337;
        public static int elec_bike_icon = 2131821338;
        public static int elec_filter = 2131821339;
        public static int electric_bike = 2131821340;
        public static int electric_bike_label = 2131821341;
        public static int emails_keys = 2131821344;
        public static int empty_string = 2131821345;
        public static int enable_gps = 2131821346;
        public static int enable_gps_preferences = 2131821347;
        public static int ending_abo = 2131821348;
        public static int engagement_months_label = 2131821349;
        public static int enter_bike_number = 2131821350;
        public static int enter_bike_number_description = 2131821351;
        /**
         * The six in the name is part of the identifier; the field holds only an int, like the
         * others.
         */
        public static int enter_the_6_digits_code = 2131821352;
        public static int error = 2131821353;
        public static int errorPhoneNumberFormat = 2131821354;
        /**
         * error_email_invalid is 2131821356 and the next entry is error_icon at 2131821357.
         * errorPhoneNumberFormat sits before them with a camelCase name.
         */
        public static int error_email_invalid = 2131821356;
        public static int error_icon = 2131821357;
        public static int error_invalid_first_name = 2131821359;
        public static int error_invalid_ind = 2131821360;
        public static int error_invalid_last_name = 2131821361;
        public static int error_missing_ind = 2131821362;
        public static int error_missing_phone = 2131821363;
        public static int error_not_maching_passwords = 2131821364;
        public static int expiration_date = 2131821365;
        /**
         * facebook_icon here, instagram_icon and twitter_icon further down are text entries.
         * drawable.facebook and drawable.instagram are the images, and the string group has no
         * twitter image counterpart.
         */
        public static int facebook_icon = 2131821369;
        public static int factures_title = 2131821370;
        public static int faq = 2131821371;
        public static int faster = 2131821372;
        public static int fav_stations_title = 2131821373;
        /**
         * The favorite station texts run from 2131821374 to 2131821380. fav_stations_title just
         * before them uses a short prefix.
         */
        public static int favorite_humanized_station_closed = 2131821374;
        public static int favorite_humanized_station_open = 2131821375;
        public static int favorite_station_label_change_message = 2131821376;
        public static int favorite_station_label_change_title = 2131821377;
        public static int favorite_station_label_new_title = 2131821378;
        public static int favorite_station_label_textfield = 2131821379;
        public static int favorite_stations_changed_alert_title = 2131821380;
        public static int finish = 2131821382;
        public static int firstNameTextfield = 2131821384;
        public static int firstNameTextfieldMandatory = 2131821385;
        public static int first_last_name = 2131821386;
        public static int first_time_label = 2131821387;
        public static int footer_text = 2131821388;
        public static int for_unlock = 2131821389;
        public static int force_update_alert_message = 2131821390;
        public static int force_update_alert_title = 2131821391;
        public static int forget_password_description = 2131821392;
        public static int forget_password_label = 2131821393;
        public static int forget_password_title = 2131821394;
        public static int free_transport_certificate = 2131821395;
        /**
         * Gamification texts, seven in a row from 2131821396 to 2131821402. The presentation
         * entries use the French badge names as they stand.
         */
        public static int gamification_badge_discover = 2131821396;
        public static int gamification_badge_thebadges = 2131821397;
        public static int gamification_presentation_baroudeur = 2131821398;
        public static int gamification_presentation_capitaine = 2131821399;
        public static int gamification_presentation_maillot_jaune = 2131821400;
        public static int gamification_presentation_sprinteur = 2131821401;
        public static int gamification_presentation_text = 2131821402;
        public static int general_conditions_label = 2131821404;
        public static int general_terms_status_value_error = 2131821405;
        public static int geolocalisation_authorization = 2131821406;
        public static int go_back_home_message = 2131821407;
        public static int go_to_web_message = 2131821408;
        /**
         * Unit tags are spread across the group: gram_tag, hour_tag, kilogram_tag, kilometer_tag,
         * meter_tag, min_tag and sec_tag. They are not adjacent, so units cannot be reached by
         * offset.
         */
        public static int gram_tag = 2131821413;
        public static int granted = 2131821414;
        /**
         * granted is 2131821414 and headerLbl is 2131821482, leaving 67 values unassigned.
         */
        public static int headerLbl = 2131821482;
        public static int hello = 2131821483;
        public static int hello_name = 2131821484;
        public static int hidden_password = 2131821485;
        /**
         * hint_* fields, six in a row from 2131821487 to 2131821492.
         */
        public static int hint_birthdate = 2131821487;
        public static int hint_confirm_password = 2131821488;
        public static int hint_email = 2131821489;
        public static int hint_first_name = 2131821490;
        public static int hint_last_name = 2131821491;
        public static int hint_password = 2131821492;
        public static int homeupdateVeliblinkButton = 2131821493;
        public static int hour_tag = 2131821494;
        public static int hours = 2131821495;
        public static int how_to_do = 2131821496;
        /**
         * The i_activate_* and i_already/i_discover entries are consecutive from 2131821497 to
         * 2131821501.
         */
        public static int i_activate_navigo_card = 2131821497;
        public static int i_activate_nfc_system = 2131821498;
        public static int i_activate_obbeza_card = 2131821499;
        public static int i_already_have_obbeza_card = 2131821500;
        public static int i_discover_obbeza = 2131821501;
        public static int id_bike = 2131821508;
        public static int id_station = 2131821509;
        public static int identifier_and_password = 2131821510;
        public static int identity_doc_validation_tag_value_error = 2131821511;
        public static int identity_proof_certificate = 2131821512;
        public static int identity_proof_certificate_description = 2131821513;
        public static int identity_proof_verso = 2131821514;
        public static int illustration = 2131821515;
        /**
         * inactive_status texts come in title and description pairs, but for expired codes there
         * are both _desc and _description, two fields at 2131821517 and 2131821518.
         */
        public static int inactive_status_code_expired_desc = 2131821517;
        public static int inactive_status_code_expired_description = 2131821518;
        public static int inactive_status_code_expired_title = 2131821519;
        public static int inactive_status_expired_card_description = 2131821520;
        public static int inactive_status_expired_card_title = 2131821521;
        public static int inactive_status_no_offer_description = 2131821522;
        public static int inactive_status_no_offer_title = 2131821523;
        public static int inactive_status_rejected_payment_description = 2131821524;
        public static int inactive_status_rejected_payment_title = 2131821525;
        public static int incident_button = 2131821526;
        public static int incident_form_way = 2131821527;
        public static int incident_qrcode_way = 2131821528;
        public static int included_in_offer = 2131821529;
        public static int incorrect_phone_number = 2131821532;
        public static int info_icon = 2131821534;
        public static int info_perso = 2131821535;
        public static int information_and_tips = 2131821536;
        public static int information_to_know = 2131821537;
        public static int ingenico_error_title = 2131821538;
        /**
         * The innactive_account_alert fields keep that spelling; a name built with "inactive"
         * would not reach them.
         */
        public static int innactive_account_alert_button = 2131821539;
        public static int innactive_account_alert_description = 2131821540;
        public static int innactive_account_alert_title = 2131821541;
        /**
         * Sixteen input_error_* fields from 2131821542 to 2131821557, listed alphabetically, so
         * the value order is unrelated to form field order.
         */
        public static int input_error_address = 2131821542;
        public static int input_error_birthday = 2131821543;
        public static int input_error_city = 2131821544;
        public static int input_error_civility = 2131821545;
        public static int input_error_confirm_password = 2131821546;
        public static int input_error_country = 2131821547;
        public static int input_error_email = 2131821548;
        public static int input_error_empty = 2131821549;
        public static int input_error_firstname = 2131821550;
        public static int input_error_lastname = 2131821551;
        public static int input_error_login = 2131821552;
        public static int input_error_password = 2131821553;
        public static int input_error_password_login = 2131821554;
        public static int input_error_phone = 2131821555;
        public static int input_error_secretcode = 2131821556;
        public static int input_error_zipcode = 2131821557;
        public static int instagram_icon = 2131821558;
        public static int insurance_button_title = 2131821565;
        public static int insurance_description = 2131821566;
        public static int insurance_title = 2131821567;
        /**
         * invalid_optin_code and invalid_phone_number are adjacent; incorrect_phone_number above
         * is a different field with a different value.
         */
        public static int invalid_optin_code = 2131821570;
        public static int invalid_phone_number = 2131821571;
        public static int invoice_header_label = 2131821572;
        public static int invoice_title = 2131821573;
        /**
         * The invoices_* texts run from 2131821574 to 2131821586. invoices_date_due and
         * invoices_date_due_colon are two separate fields.
         */
        public static int invoices_alert_desc = 2131821574;
        public static int invoices_and_extra = 2131821575;
        public static int invoices_date_due = 2131821576;
        public static int invoices_date_due_colon = 2131821577;
        public static int invoices_date_payement = 2131821578;
        public static int invoices_pay = 2131821579;
        public static int invoices_payment_date = 2131821580;
        public static int invoices_payment_done_title = 2131821581;
        public static int invoices_payment_method = 2131821582;
        public static int invoices_ref = 2131821583;
        public static int invoices_rejected = 2131821584;
        public static int invoices_status = 2131821585;
        public static int invoices_topay_title = 2131821586;
        /**
         * Five description parts and one title for the iOS NFC unlock dialog, 2131821587 to
         * 2131821592.
         */
        public static int ios_nfc_unlock_dialog_desc_1 = 2131821587;
        public static int ios_nfc_unlock_dialog_desc_2 = 2131821588;
        public static int ios_nfc_unlock_dialog_desc_3 = 2131821589;
        public static int ios_nfc_unlock_dialog_desc_4 = 2131821590;
        public static int ios_nfc_unlock_dialog_desc_5 = 2131821591;
        public static int ios_nfc_unlock_dialog_title = 2131821592;
        public static int itinerary_destination_placeholder = 2131821594;
        public static int itinerary_origin_placeholder = 2131821595;
        public static int jutificatif_label = 2131821596;
        public static int kilogram_tag = 2131821597;
        public static int kilometer_tag = 2131821598;
        /**
         * The label* camelCase texts run from 2131821599 to 2131821622. label_upgrade_info and
         * labeltotalKm break the pattern with an underscore and with lower case.
         */
        public static int labelAmount = 2131821599;
        public static int labelAverageTime = 2131821600;
        public static int labelBike = 2131821601;
        public static int labelBikePath = 2131821602;
        public static int labelBikeUsed = 2131821603;
        public static int labelConfirmationPassword = 2131821604;
        public static int labelCurrentTrip = 2131821605;
        public static int labelLevel = 2131821606;
        public static int labelMandatoryField = 2131821607;
        public static int labelMaxKm = 2131821608;
        public static int labelMessage = 2131821609;
        public static int labelNoParams = 2131821610;
        public static int labelPasswordDescription = 2131821611;
        public static int labelPayment = 2131821612;
        public static int labelPeeringCodeDescription = 2131821613;
        public static int labelPhone = 2131821614;
        public static int labelRouteCalculation = 2131821615;
        public static int labelSpeed = 2131821616;
        public static int labelTitleSubscribe = 2131821617;
        public static int labelTripBeginTime = 2131821618;
        public static int labelTripContact = 2131821619;
        public static int labelTripContactInfos = 2131821620;
        public static int labelTripDuration = 2131821621;
        public static int labelTripTitle = 2131821622;
        public static int label_upgrade_info = 2131821623;
        public static int labeltotalKm = 2131821624;
        public static int lastNameTextfield = 2131821625;
        public static int lastNameTextfieldMandatory = 2131821626;
        public static int last_trip_distance_label = 2131821627;
        public static int last_trip_label = 2131821628;
        public static int last_trip_title = 2131821629;
        public static int legal_description = 2131821630;
        public static int legal_mentions_label = 2131821631;
        public static int legalmessagebloctelButton = 2131821632;
        public static int legalmessagebloctelText = 2131821633;
        public static int legalmessagebloctelTitle = 2131821634;
        public static int like = 2131821635;
        public static int load_more = 2131821636;
        public static int local_call_label = 2131821637;
        public static int location_error = 2131821638;
        public static int lock = 2131821639;
        /**
         * The login* texts run from 2131821640 to 2131821648. loginTextField is camelCase, the
         * rest lower_snake.
         */
        public static int loginTextField = 2131821640;
        public static int login_already_exists = 2131821641;
        public static int login_error_message = 2131821642;
        public static int login_incorrect_login = 2131821643;
        public static int login_label_info = 2131821644;
        public static int login_no_account = 2131821645;
        public static int login_subscribe = 2131821646;
        public static int login_temporaly_block_error = 2131821647;
        public static int login_welcome = 2131821648;
        public static int logo_contentdesc = 2131821649;
        /**
         * Long-offer texts from 2131821650 to 2131821657. They have short-offer counterparts of
         * the same shape further down.
         */
        public static int long_cgau_label = 2131821650;
        public static int long_offer_description = 2131821651;
        public static int long_offer_detail = 2131821652;
        public static int long_offer_header_title = 2131821653;
        public static int long_offer_subscription_title = 2131821654;
        public static int long_offer_title = 2131821655;
        public static int long_term_offers_description = 2131821656;
        public static int long_term_offers_title = 2131821657;
        /**
         * lostCardButton and lost_card_btn are two separate fields, 2131821659 and 2131821660.
         */
        public static int lostCardButton = 2131821659;
        public static int lost_card_btn = 2131821660;
        public static int lost_card_popup_description = 2131821661;
        public static int lost_card_popup_description_android = 2131821662;
        public static int lost_card_popup_title = 2131821663;
        /**
         * lost_card_popup_title is 2131821663 and mailTextfield is 2131821738, leaving 74 values
         * without a field.
         */
        public static int mailTextfield = 2131821738;
        /**
         * The maillot_jaune badge family has the same layout as baroudeur, from 2131821739 to
         * 2131821746. Its images are named yellow_jersey.
         */
        public static int maillot_jaune_0_msg = 2131821739;
        public static int maillot_jaune_1_cdt = 2131821740;
        public static int maillot_jaune_1_msg = 2131821741;
        public static int maillot_jaune_2_cdt = 2131821742;
        public static int maillot_jaune_2_msg = 2131821743;
        public static int maillot_jaune_3_cdt = 2131821744;
        public static int maillot_jaune_3_msg = 2131821745;
        public static int maillot_jaune_title = 2131821746;
        public static int map_fastest_itinerary_button = 2131821747;
        public static int map_recommended_itinerary_button = 2131821748;
        public static int map_secured_itinerary_button = 2131821749;
        public static int mapaltitude = 2131821750;
        public static int mapbornePaiement = 2131821751;
        /**
         * mapbornePaiement is 2131821751 and mapstationAltitude is 2131821773, leaving 21 values
         * unassigned.
         */
        public static int mapstationAltitude = 2131821773;
        public static int mapstationPlus = 2131821774;
        public static int marathonian_title = 2131821775;
        /**
         * Shares its name with drawable.mastercard (2131165615).
         */
        public static int mastercard = 2131821776;
        /**
         * mastercard is 2131821776 and meca is 2131821800, leaving 23 values unassigned. The
         * meca/mech entries then mirror the elec ones.
         */
        public static int meca = 2131821800;
        public static int meca_bike = 2131821801;
        public static int mecanic_bike_label = 2131821802;
        public static int mech_bike_icon = 2131821803;
        public static int mech_filter = 2131821804;
        public static int mechanical_bike = 2131821805;
        public static int menu_favorites = 2131821806;
        public static int menu_itinerary = 2131821807;
        public static int menu_report = 2131821808;
        public static int menu_tips = 2131821809;
        public static int meter_tag = 2131821810;
        /**
         * min_bonus texts and minutes_bonus texts are separate runs: min_bonus at 2131821811
         * onward, minutes_bonus at 2131821824 onward.
         */
        public static int min_bonus = 2131821811;
        public static int min_bonus_detail = 2131821812;
        public static int min_bonus_details_bullet_point_1 = 2131821813;
        public static int min_bonus_details_bullet_point_2 = 2131821814;
        public static int min_bonus_details_bullet_point_3 = 2131821815;
        public static int min_bonus_gain_detail = 2131821816;
        public static int min_bonus_title = 2131821817;
        public static int min_tag = 2131821818;
        public static int minor_error_alert = 2131821819;
        public static int minor_information_label = 2131821820;
        public static int minus = 2131821821;
        /**
         * minute and minutes are singular and plural fields at 2131821822 and 2131821823. The
         * plurals group is separate and holds only the two bike_rate entries.
         */
        public static int minute = 2131821822;
        public static int minutes = 2131821823;
        public static int minutes_bonus = 2131821824;
        public static int minutes_bonus_activated = 2131821825;
        public static int minutes_bonus_alert_description = 2131821826;
        public static int minutes_bonus_label = 2131821827;
        public static int missing_mandatory_field = 2131821828;
        public static int mobil_payment_descript1 = 2131821834;
        public static int mobil_payment_descript2 = 2131821835;
        public static int modify_button = 2131821837;
        public static int montant_cb = 2131821838;
        public static int monthly_payment_label = 2131821839;
        public static int msg_alert_popup_userAlreadySubscribe = 2131821840;
        public static int msg_error_payment = 2131821841;
        public static int msg_success_payment = 2131821842;
        /**
         * msg_success_payment is 2131821842 and my_4_digit_secret_code_android is 2131821905,
         * leaving 62 values unassigned.
         */
        public static int my_4_digit_secret_code_android = 2131821905;
        public static int my_4_digit_secret_code_refonte_android = 2131821906;
        /**
         * Each code text has a refonte twin at the next value. For example my_8_digit_code_android
         * is 2131821907 and its refonte form is 2131821908.
         */
        public static int my_8_digit_code_android = 2131821907;
        public static int my_8_digit_code_refonte_android = 2131821908;
        public static int my_abonnement = 2131821909;
        public static int my_account = 2131821910;
        public static int my_invoices = 2131821911;
        public static int my_offer = 2131821912;
        public static int my_payment_method = 2131821913;
        public static int my_phone_nfc = 2131821914;
        public static int my_position = 2131821915;
        /**
         * Shares its name with drawable.navigation (2131165666). The navigation_* texts that
         * follow run to 2131821948.
         */
        public static int navigation = 2131821918;
        public static int navigation_arrival_msg = 2131821919;
        public static int navigation_arriving = 2131821920;
        public static int navigation_arriving_before_next_itinerary = 2131821921;
        public static int navigation_arriving_to_station = 2131821922;
        public static int navigation_continue_using_next_itinerary_title = 2131821923;
        public static int navigation_continue_using_next_section_drop_shared_bike = 2131821924;
        public static int navigation_continue_using_next_section_public_transport = 2131821925;
        public static int navigation_continue_using_next_section_take_shared_bike = 2131821926;
        public static int navigation_continue_using_next_section_title = 2131821927;
        public static int navigation_destination_is_in = 2131821928;
        public static int navigation_dialog_cancel = 2131821929;
        public static int navigation_dialog_message = 2131821930;
        public static int navigation_dialog_ok_button = 2131821931;
        public static int navigation_dialog_title = 2131821932;
        public static int navigation_drawer_close = 2131821933;
        public static int navigation_drawer_open = 2131821934;
        public static int navigation_error_tts_not_available = 2131821935;
        public static int navigation_error_tts_not_available_feature = 2131821936;
        public static int navigation_estimated_arrival = 2131821937;
        public static int navigation_in = 2131821938;
        public static int navigation_kilometer_reached = 2131821939;
        /**
         * navigation_loading_msg is 2131821940 and navigation_reached_destination is 2131821942.
         * No field holds 2131821941.
         */
        public static int navigation_loading_msg = 2131821940;
        public static int navigation_reached_destination = 2131821942;
        public static int navigation_reached_destination_next_itinerary = 2131821943;
        public static int navigation_reached_destination_station = 2131821944;
        public static int navigation_recalculate_in_progress = 2131821945;
        public static int navigation_start_itinerary = 2131821946;
        public static int navigation_state_too_far = 2131821947;
        public static int navigation_stop = 2131821948;
        /**
         * Shares its name with drawable.navigo_card (2131165668). navigo_card_name and
         * navigo_message follow at the next two values.
         */
        public static int navigo_card = 2131821949;
        public static int navigo_card_name = 2131821950;
        public static int navigo_message = 2131821951;
        public static int nb_bike_label = 2131821952;
        public static int nb_bike_max_label = 2131821953;
        public static int nb_select_bike = 2131821954;
        public static int need_nfc_app_desc = 2131821955;
        public static int need_proof_alert_message = 2131821956;
        public static int new_password_mandatory = 2131821958;
        public static int newerButtonOutlet = 2131821959;
        public static int news_promos_and_events = 2131821960;
        public static int next = 2131821961;
        public static int nfc_associate_smartphone = 2131821963;
        public static int nfc_can_use_smartphone = 2131821964;
        public static int nfc_description = 2131821965;
        /**
         * The nfc_dialog_* texts run from 2131821966 to 2131821992. Most come as action/desc/title
         * or desc/title groups, but the btn entries stand alone.
         */
        public static int nfc_dialog_agent_install_action = 2131821966;
        public static int nfc_dialog_agent_install_desc = 2131821967;
        public static int nfc_dialog_agent_install_title = 2131821968;
        public static int nfc_dialog_agent_update_action = 2131821969;
        public static int nfc_dialog_agent_update_desc = 2131821970;
        public static int nfc_dialog_agent_update_title = 2131821971;
        public static int nfc_dialog_btn_close = 2131821972;
        public static int nfc_dialog_btn_new_smartphone = 2131821973;
        public static int nfc_dialog_btn_retry = 2131821974;
        public static int nfc_dialog_btn_see_tutorial = 2131821975;
        public static int nfc_dialog_new_smartphone_associated_title = 2131821976;
        public static int nfc_dialog_nfc_setting_action = 2131821977;
        public static int nfc_dialog_nfc_setting_desc = 2131821978;
        public static int nfc_dialog_nfc_setting_title = 2131821979;
        public static int nfc_dialog_pairing_capping_reached_desc = 2131821980;
        public static int nfc_dialog_pairing_capping_reached_title = 2131821981;
        public static int nfc_dialog_phone_impossible_desc = 2131821982;
        public static int nfc_dialog_phone_impossible_title = 2131821983;
        public static int nfc_dialog_same_phone_desc = 2131821984;
        public static int nfc_dialog_same_phone_title = 2131821985;
        public static int nfc_dialog_smartphone_associated_desc = 2131821986;
        public static int nfc_dialog_smartphone_associated_title = 2131821987;
        public static int nfc_dialog_smartphone_association_failure_desc = 2131821988;
        public static int nfc_dialog_smartphone_association_failure_during_subscription_desc = 2131821989;
        public static int nfc_dialog_smartphone_association_failure_title = 2131821990;
        public static int nfc_dialog_smartphone_lost_desc = 2131821991;
        public static int nfc_dialog_smartphone_lost_title = 2131821992;
        /**
         * nfc_lost_smartphone is 2131821993 and nfc_phone is 2131821997, leaving three values
         * unassigned.
         */
        public static int nfc_lost_smartphone = 2131821993;
        public static int nfc_phone = 2131821997;
        public static int nfc_pop_up_association_success = 2131821998;
        public static int nfc_push_agent_desc = 2131821999;
        public static int nfc_push_agent_title = 2131822000;
        public static int nfc_smartphone_associated = 2131822001;
        public static int nfc_smartphone_eligible = 2131822002;
        /**
         * Three numbered NFC steps from 2131822003 to 2131822005. nfc_use_smartphone follows at
         * 2131822007, not 2131822006.
         */
        public static int nfc_step_1 = 2131822003;
        public static int nfc_step_2 = 2131822004;
        public static int nfc_step_3 = 2131822005;
        public static int nfc_use_smartphone = 2131822007;
        public static int nfc_wish = 2131822008;
        public static int noItineraryFound = 2131822009;
        public static int noSelectedItinerary = 2131822010;
        public static int no_abo = 2131822011;
        public static int no_active_subscription_iban_awaiting = 2131822012;
        public static int no_card_label = 2131822013;
        public static int no_card_name = 2131822014;
        public static int no_connectivity_error_subtitle = 2131822016;
        public static int no_error_description = 2131822017;
        public static int no_internet_msg = 2131822018;
        public static int no_invoice_label = 2131822019;
        public static int no_invoice_message = 2131822020;
        public static int no_invoice_title = 2131822021;
        public static int no_msg = 2131822022;
        public static int no_offers = 2131822023;
        public static int no_station_label = 2131822025;
        public static int no_station_label_title = 2131822026;
        public static int no_trip_description = 2131822027;
        public static int no_trip_label = 2131822028;
        public static int no_trip_title = 2131822029;
        public static int not_available_data = 2131822030;
        public static int not_included_in_offer = 2131822032;
        public static int notification_form = 2131822037;
        public static int notification_map = 2131822038;
        /**
         * Offer bullet texts, nine in a row from 2131822039 to 2131822047.
         */
        public static int offer_bullet_beyond_half_hour = 2131822039;
        public static int offer_bullet_discounted_trip_per_day = 2131822040;
        public static int offer_bullet_extra_trip = 2131822041;
        public static int offer_bullet_free_trip_capping_price = 2131822042;
        public static int offer_bullet_free_trip_per_day = 2131822043;
        public static int offer_bullet_illimited_journeys = 2131822044;
        public static int offer_bullet_journeys_included = 2131822045;
        public static int offer_bullet_one_journey = 2131822046;
        public static int offer_bullet_one_journey_included = 2131822047;
        public static int offer_list_free_usage = 2131822048;
        public static int offer_list_long_offer_detail = 2131822049;
        public static int offer_list_long_offer_price_senior_detail = 2131822050;
        public static int offer_list_long_offer_price_senior_title = 2131822051;
        public static int offer_list_long_offer_price_solidarity_detail = 2131822052;
        public static int offer_list_long_offer_price_solidarity_title = 2131822053;
        public static int offer_list_long_offer_price_young_detail = 2131822054;
        public static int offer_list_long_offer_price_young_title = 2131822055;
        public static int offer_list_long_offer_title = 2131822056;
        public static int offer_list_meca_or_elec = 2131822057;
        public static int offer_list_monthly_payment_label = 2131822058;
        public static int offer_list_nb_bike_label = 2131822059;
        public static int offer_list_one_travel_of_choice = 2131822060;
        public static int offer_list_pay_once = 2131822061;
        public static int offer_list_per_month = 2131822062;
        public static int offer_list_prices = 2131822063;
        public static int offer_list_short_offer_detail = 2131822064;
        public static int offer_list_short_offer_title = 2131822065;
        public static int offer_list_subscribe_button = 2131822066;
        public static int offer_list_up_to = 2131822067;
        /**
         * Usage tiers are named by minute ranges 0_30, 0_45 and 0_60 at consecutive values, then
         * beyond, free and the per-day and per-minute forms.
         */
        public static int offer_list_usage_0_30 = 2131822068;
        public static int offer_list_usage_0_45 = 2131822069;
        public static int offer_list_usage_0_60 = 2131822070;
        public static int offer_list_usage_beyond = 2131822071;
        public static int offer_list_usage_free = 2131822072;
        public static int offer_list_usage_per_day = 2131822073;
        public static int offer_list_usage_per_day_beyond = 2131822074;
        public static int offer_list_usage_per_minute = 2131822075;
        /**
         * The offer_list_v_* families differ in shape. Most have bpt entries, a description, a
         * short description and a title, but v_max has no short_description and v_pratique has
         * only bpt_1, so a name built from one family's pattern may be missing in another.
         */
        public static int offer_list_v_decouverte_bpt_1 = 2131822076;
        public static int offer_list_v_decouverte_bpt_2 = 2131822077;
        public static int offer_list_v_decouverte_description = 2131822078;
        public static int offer_list_v_decouverte_short_description = 2131822079;
        public static int offer_list_v_decouverte_title = 2131822080;
        public static int offer_list_v_journee_bpt_1 = 2131822081;
        public static int offer_list_v_journee_bpt_2 = 2131822082;
        public static int offer_list_v_journee_bpt_3 = 2131822083;
        public static int offer_list_v_journee_description = 2131822084;
        public static int offer_list_v_journee_short_description = 2131822085;
        public static int offer_list_v_journee_title = 2131822086;
        public static int offer_list_v_libre_bpt_1 = 2131822087;
        public static int offer_list_v_libre_bpt_2 = 2131822088;
        public static int offer_list_v_libre_bpt_3 = 2131822089;
        public static int offer_list_v_libre_description = 2131822090;
        public static int offer_list_v_libre_short_description = 2131822091;
        public static int offer_list_v_libre_title = 2131822092;
        /**
         * v_max has four bpt entries, the most of any offer here, 2131822093 to 2131822096.
         */
        public static int offer_list_v_max_bpt_1 = 2131822093;
        public static int offer_list_v_max_bpt_2 = 2131822094;
        public static int offer_list_v_max_bpt_3 = 2131822095;
        public static int offer_list_v_max_bpt_4 = 2131822096;
        public static int offer_list_v_max_description = 2131822097;
        public static int offer_list_v_max_title = 2131822098;
        public static int offer_list_v_plus_bpt_1 = 2131822099;
        public static int offer_list_v_plus_bpt_2 = 2131822100;
        public static int offer_list_v_plus_bpt_3 = 2131822101;
        public static int offer_list_v_plus_description = 2131822102;
        public static int offer_list_v_plus_short_description = 2131822103;
        public static int offer_list_v_plus_title = 2131822104;
        public static int offer_list_v_pratique_bpt_1 = 2131822105;
        public static int offer_list_v_pratique_description = 2131822106;
        public static int offer_list_v_pratique_short_description = 2131822107;
        public static int offer_list_v_pratique_title = 2131822108;
        public static int offer_list_v_sejour_bpt_1 = 2131822109;
        public static int offer_list_v_sejour_bpt_2 = 2131822110;
        public static int offer_list_v_sejour_bpt_3 = 2131822111;
        public static int offer_list_v_sejour_description = 2131822112;
        /**
         * v_sejour alone has an extra description_refonte, between its description and its short
         * description.
         */
        public static int offer_list_v_sejour_description_refonte = 2131822113;
        public static int offer_list_v_sejour_short_description = 2131822114;
        public static int offer_list_v_sejour_title = 2131822115;
        public static int offer_list_yearly_payment_label = 2131822116;
        public static int offer_minute_bonus = 2131822117;
        public static int offer_promo_activated = 2131822118;
        public static int offers_navigationbar_label = 2131822119;
        /**
         * offersbonustext1 to offersbonustext4 are consecutive from 2131822120 to 2131822123.
         */
        public static int offersbonustext1 = 2131822120;
        public static int offersbonustext2 = 2131822121;
        public static int offersbonustext3 = 2131822122;
        public static int offersbonustext4 = 2131822123;
        public static int old_password_use_error = 2131822125;
        public static int olderButtonOutlet = 2131822126;
        public static int openDrawer = 2131822127;
        public static int operation_type = 2131822130;
        public static int optionAutoRecalculation = 2131822131;
        public static int or_text = 2131822132;
        public static int order_new_obbeza_card_success_message = 2131822133;
        public static int order_new_obbeza_card_title = 2131822134;
        public static int origin_value_error = 2131822135;
        public static int other_bike_element_problem = 2131822136;
        public static int other_civility = 2131822137;
        /**
         * overflow texts run from 2131822139 to 2131822144. overtime and overtime_label_1 follow;
         * there is no overtime_label_2.
         */
        public static int overflow = 2131822139;
        public static int overflow_available = 2131822140;
        public static int overflow_label = 2131822141;
        public static int overflow_label_info = 2131822142;
        public static int overflow_message = 2131822143;
        public static int overflow_not_available = 2131822144;
        public static int overtime = 2131822145;
        public static int overtime_label_1 = 2131822146;
        public static int paid = 2131822147;
        public static int paiement_available = 2131822148;
        public static int paiement_unavailable = 2131822149;
        public static int parameter_customer_external_code_required = 2131822150;
        public static int parent_identity_proof_certificate = 2131822151;
        public static int parental_authorization_certificate = 2131822152;
        /**
         * Pass texts by offer and bike type. The info numbering runs to _3 only for some elec bike
         * entries, so the count per pass varies.
         */
        public static int pass_24_classic_description = 2131822153;
        public static int pass_24_electric_description = 2131822154;
        public static int pass_24h_classic_elec_bike_info_1 = 2131822155;
        public static int pass_24h_classic_elec_bike_info_2 = 2131822156;
        public static int pass_24h_classic_meca_bike_info_1 = 2131822157;
        public static int pass_24h_classic_meca_bike_info_2 = 2131822158;
        public static int pass_24h_electric_elec_bike_info_1 = 2131822159;
        public static int pass_24h_electric_elec_bike_info_2 = 2131822160;
        public static int pass_24h_electric_elec_bike_info_3 = 2131822161;
        public static int pass_24h_electric_meca_bike_info_1 = 2131822162;
        public static int pass_24h_electric_meca_bike_info_2 = 2131822163;
        public static int pass_3j_elec_bike_info_1 = 2131822164;
        public static int pass_3j_elec_bike_info_2 = 2131822165;
        public static int pass_3j_elec_bike_info_3 = 2131822166;
        public static int pass_3j_meca_bike_info_1 = 2131822167;
        public static int pass_3j_meca_bike_info_2 = 2131822168;
        public static int pass_ticket_V_desc = 2131822169;
        public static int pass_ticket_v_elec_bike_info_1 = 2131822170;
        public static int pass_ticket_v_elec_bike_info_2 = 2131822171;
        public static int pass_ticket_v_meca_bike_info_1 = 2131822172;
        public static int pass_ticket_v_meca_bike_info_2 = 2131822173;
        public static int pass_vlibre_elec_bike_info_1 = 2131822174;
        public static int pass_vlibre_elec_bike_info_2 = 2131822175;
        public static int pass_vlibre_meca_bike_info_1 = 2131822176;
        public static int pass_vlibre_meca_bike_info_2 = 2131822177;
        public static int pass_vlibre_text = 2131822178;
        public static int pass_vmax_description = 2131822179;
        public static int pass_vmax_elec_bike_info_1 = 2131822180;
        public static int pass_vmax_elec_bike_info_2 = 2131822181;
        public static int pass_vmax_elec_bike_info_3 = 2131822182;
        public static int pass_vmax_meca_bike_info_1 = 2131822183;
        public static int pass_vmax_meca_bike_info_2 = 2131822184;
        public static int pass_vmax_text = 2131822185;
        public static int pass_vplus_elec_bike_info_1 = 2131822186;
        public static int pass_vplus_elec_bike_info_2 = 2131822187;
        public static int pass_vplus_meca_bike_info_1 = 2131822188;
        public static int pass_vplus_meca_bike_info_2 = 2131822189;
        public static int pass_vplus_text = 2131822190;
        public static int passwordTextField = 2131822191;
        public static int password_label_info = 2131822192;
        public static int password_title_label = 2131822193;
        public static int password_to_remove = 2131822194;
        /**
         * password_to_remove is 2131822194 and payment_btn_regularize is 2131822200, leaving five
         * values unassigned.
         */
        public static int payment_btn_regularize = 2131822200;
        public static int payment_icon = 2131822201;
        public static int payment_info_title = 2131822202;
        public static int payment_method_information_android = 2131822203;
        public static int payment_method_information_title = 2131822204;
        public static int payment_success_msg = 2131822205;
        public static int per_month = 2131822206;
        public static int per_month_promo = 2131822207;
        public static int per_year = 2131822208;
        /**
         * permission_Activation keeps an upper-case A. permission_required follows at 2131822211,
         * skipping 2131822210.
         */
        public static int permission_Activation = 2131822209;
        public static int permission_required = 2131822211;
        public static int personalInfoLabel = 2131822214;
        public static int personnal_informations = 2131822216;
        /**
         * phone1Textfield and phone2Textfield are adjacent, 2131822218 and 2131822219.
         */
        public static int phone1Textfield = 2131822218;
        public static int phone2Textfield = 2131822219;
        public static int phonePrefixHint = 2131822220;
        public static int phoneSuffixHint = 2131822221;
        public static int phone_error_message = 2131822222;
        public static int phone_new_code_sent = 2131822223;
        public static int phone_place_holder = 2131822224;
        public static int phone_validation_error_code_msg = 2131822225;
        public static int phone_validation_invalid_phone_format = 2131822226;
        public static int phone_validation_send_code = 2131822227;
        public static int phone_validation_send_code_android = 2131822228;
        public static int photo_action = 2131822229;
        public static int pin_access_code_description = 2131822230;
        public static int pin_code = 2131822231;
        public static int pin_code_description_error = 2131822232;
        public static int pin_code_description_success = 2131822233;
        public static int pin_code_label = 2131822234;
        public static int pin_code_message = 2131822235;
        public static int pin_code_msg = 2131822236;
        public static int place_dispo = 2131822237;
        public static int plus = 2131822238;
        public static int pop_up_access_card = 2131822239;
        public static int pop_up_caution_description = 2131822240;
        public static int pop_up_caution_title = 2131822241;
        /**
         * Four numbered minutes-bonus information texts from 2131822242 to 2131822245.
         */
        public static int pop_up_information_min_bonus_1 = 2131822242;
        public static int pop_up_information_min_bonus_2 = 2131822243;
        public static int pop_up_information_min_bonus_3 = 2131822244;
        public static int pop_up_information_min_bonus_4 = 2131822245;
        public static int pop_up_see_offers_btn = 2131822246;
        public static int postCodePlaceHolderMandatory = 2131822247;
        /**
         * Predictive texts from 2131822248 to 2131822254: 30 and 60 minute buttons, forecast,
         * realtime, a second realtime form, and a toggle title and description.
         */
        public static int predictive_30min_btn = 2131822248;
        public static int predictive_60min_btn = 2131822249;
        public static int predictive_description_toggle = 2131822250;
        public static int predictive_forecast_btn = 2131822251;
        public static int predictive_realtime_btn = 2131822252;
        public static int predictive_realtime_cr_btn = 2131822253;
        public static int predictive_title_toggle = 2131822254;
        public static int pref_title = 2131822255;
        public static int prefered_language_value_error = 2131822256;
        public static int preferred_card_support_value_error = 2131822257;
        public static int preferred_usage_nfc_value_error = 2131822258;
        public static int prefix_error = 2131822259;
        public static int previous = 2131822260;
        public static int price_evolution = 2131822261;
        public static int price_evolution_2 = 2131822262;
        public static int price_evolution_hide = 2131822263;
        public static int price_evolution_see = 2131822264;
        public static int progress_bar = 2131822265;
        public static int progress_label = 2131822266;
        public static int progress_percentage = 2131822267;
        /**
         * The promo_* and promocode_* texts are two separate runs, promo_ from 2131822269 and
         * promocode_ from 2131822280.
         */
        public static int promo_cancel_button = 2131822269;
        public static int promo_code_total = 2131822270;
        public static int promo_offer_msg = 2131822271;
        public static int promo_offer_subscription_label = 2131822272;
        public static int promo_offer_vmax_msg = 2131822273;
        public static int promo_offer_vplus_msg = 2131822274;
        public static int promo_upgrade_extra = 2131822275;
        public static int promo_upgrade_msg = 2131822276;
        public static int promo_upgrade_title1 = 2131822277;
        public static int promo_upgrade_title2 = 2131822278;
        public static int promo_validate_button = 2131822279;
        public static int promocode_activated = 2131822280;
        public static int promocode_add = 2131822281;
        public static int promocode_delete = 2131822282;
        public static int promocode_enter_hint = 2131822283;
        public static int promocode_error_invalid = 2131822284;
        public static int promocode_error_not_available = 2131822285;
        public static int promocode_label_info = 2131822286;
        public static int prompt_move_camera_closer = 2131822287;
        public static int prompt_point_at_a_barcode = 2131822288;
        public static int prompt_searching = 2131822289;
        public static int prompt_station_to_remove = 2131822290;
        /**
         * Proof-file validation texts. Four camelCase entries, 2131822291 to 2131822294, precede
         * the lower_snake proof_* ones.
         */
        public static int proofFileInvalidMimeTypeMsg = 2131822291;
        public static int proofFileInvalidMimeTypeTitle = 2131822292;
        public static int proofFileMaxSizeAllowed = 2131822293;
        public static int proofFileTooLarge = 2131822294;
        public static int proof_description_label = 2131822295;
        public static int proof_description_with_offer_placeholder_label = 2131822296;
        public static int proof_document_error = 2131822297;
        public static int proof_label = 2131822298;
        public static int proof_type = 2131822299;
        public static int proof_type_msg = 2131822300;
        public static int prooflineFieldError = 2131822301;
        public static int prooflineFieldErrorWS = 2131822302;
        public static int purchase_success = 2131822303;
        public static int qrcode_description = 2131822304;
        public static int qrcode_error_content = 2131822305;
        public static int qrcode_error_title = 2131822306;
        public static int qrcode_problems = 2131822307;
        /**
         * QR code texts; scan_qrcode and scan_qrcode_description are another pair further down.
         */
        public static int qrcode_scan_overlay_text = 2131822308;
        public static int question_anomaly_station = 2131822309;
        public static int rate_my_bike = 2131822312;
        public static int rate_my_last_bike_title = 2131822313;
        public static int re_subscription_automatic = 2131822314;
        public static int reactivate = 2131822315;
        public static int read_tutorial = 2131822316;
        public static int recent_searches = 2131822317;
        public static int recommended = 2131822318;
        public static int reduction_label_colon = 2131822319;
        public static int reengagement_label = 2131822320;
        public static int refresh = 2131822321;
        public static int refund = 2131822322;
        public static int rent_bike = 2131822323;
        public static int reporting_bornette = 2131822324;
        public static int reporting_bornette_input = 2131822325;
        public static int reporting_detected_anomaly = 2131822326;
        public static int reporting_final_subtitle = 2131822327;
        public static int reporting_final_title = 2131822328;
        public static int resend_code = 2131822329;
        public static int reset_password_label = 2131822330;
        public static int results = 2131822331;
        public static int retry = 2131822332;
        public static int retry_msg = 2131822334;
        public static int ride = 2131822336;
        public static int ride_first_obbeza = 2131822337;
        public static int ride_obbeza = 2131822338;
        /**
         * The run_synthesis... entries are adjacent, 2131822339 and 2131822340, and are used as
         * they stand.
         */
        public static int run_synthesistrophy_synthesislevel = 2131822339;
        public static int run_synthesistrophy_synthesissprinter = 2131822340;
        public static int safer = 2131822341;
        public static int same_password_already_used = 2131822342;
        public static int save_button = 2131822343;
        public static int savedCo2 = 2131822344;
        public static int scan_qrcode = 2131822345;
        public static int scan_qrcode_description = 2131822346;
        public static int scholarship_student_certificate = 2131822347;
        public static int search_no_results = 2131822351;
        public static int search_placeholder = 2131822352;
        public static int sec_tag = 2131822356;
        public static int secret_code_description = 2131822357;
        public static int see_my_invoices = 2131822358;
        public static int see_tutorial = 2131822359;
        public static int see_you_soon = 2131822360;
        public static int select_country = 2131822361;
        public static int select_station = 2131822362;
        public static int selected_station = 2131822364;
        public static int sendWithSUccess = 2131822365;
        public static int send_email_description_1 = 2131822366;
        public static int send_email_description_2 = 2131822367;
        public static int send_email_label = 2131822368;
        public static int send_proof_msg = 2131822370;
        public static int send_proof_msg_error = 2131822371;
        public static int server_maitenance_alert_message = 2131822373;
        public static int server_maitenance_alert_title = 2131822374;
        /**
         * Service status texts, thirteen from 2131822379 to 2131822391. They are listed by name,
         * not by any status order.
         */
        public static int service_status_active = 2131822379;
        public static int service_status_card_expired = 2131822380;
        public static int service_status_expired_access_codes = 2131822381;
        public static int service_status_expired_payment_method = 2131822382;
        public static int service_status_inactive = 2131822383;
        public static int service_status_label = 2131822384;
        public static int service_status_no_active_plan = 2131822385;
        public static int service_status_pair_support = 2131822386;
        public static int service_status_regularize_payment = 2131822387;
        public static int service_status_rejected_payment = 2131822388;
        public static int service_status_subscribe = 2131822389;
        public static int service_status_subscription_expired = 2131822390;
        public static int service_status_update_payment_method = 2131822391;
        public static int share_authorization_msg = 2131822392;
        public static int share_authorization_title = 2131822393;
        public static int share_image_description = 2131822394;
        public static int share_image_title = 2131822395;
        public static int share_message_text = 2131822396;
        public static int share_send_data = 2131822397;
        public static int share_stats = 2131822398;
        public static int share_stats_button = 2131822399;
        public static int short_cgau_label = 2131822400;
        public static int short_offer_description = 2131822401;
        public static int short_offer_detail = 2131822402;
        public static int short_offer_header_title = 2131822403;
        public static int short_offer_subscription_title = 2131822404;
        public static int short_offer_title = 2131822405;
        public static int short_term_offers_description = 2131822406;
        public static int short_term_offers_title = 2131822407;
        public static int signal_problem_error = 2131822410;
        public static int signal_problem_transmitting_error = 2131822411;
        public static int signal_problem_unavailable_error = 2131822412;
        public static int situation_proof_certificate = 2131822413;
        public static int situation_proof_certificate_description = 2131822414;
        public static int skip = 2131822415;
        public static int souscribe_header_title = 2131822417;
        public static int speed = 2131822418;
        /**
         * Three speed values at 12, 15 and 18 km, consecutive from 2131822419 to 2131822421,
         * followed by speed_km.
         */
        public static int speed_12km = 2131822419;
        public static int speed_15km = 2131822420;
        public static int speed_18km = 2131822421;
        public static int speed_km = 2131822422;
        /**
         * The bank card expiry warnings are declared one_day, one_month, one_week, two_weeks,
         * expired, so their values are not in order of time left. Worked: one_day + 1 = 2131822424
         * is one_month, not one_week.
         */
        public static int splash_dialog_message_bankcard_expire_one_day = 2131822423;
        public static int splash_dialog_message_bankcard_expire_one_month = 2131822424;
        public static int splash_dialog_message_bankcard_expire_one_week = 2131822425;
        public static int splash_dialog_message_bankcard_expire_two_weeks = 2131822426;
        public static int splash_dialog_message_bankcard_expired = 2131822427;
        public static int sponsorship = 2131822428;
        public static int sponsorship_txt = 2131822429;
        /**
         * The sprinteur badge family has the same layout as baroudeur, except its level 3 message
         * is named sprinteur_3_msg_android.
         */
        public static int sprinteur_0_msg = 2131822430;
        public static int sprinteur_1_cdt = 2131822431;
        public static int sprinteur_1_msg = 2131822432;
        public static int sprinteur_2_cdt = 2131822433;
        public static int sprinteur_2_msg = 2131822434;
        public static int sprinteur_3_cdt = 2131822435;
        /**
         * The only badge level message with an _android suffix; a name built as family_3_msg finds
         * no field for this family.
         */
        public static int sprinteur_3_msg_android = 2131822436;
        public static int sprinteur_title = 2131822437;
        public static int standard = 2131822438;
        public static int start = 2131822439;
        /**
         * Shares its name with drawable.station (2131165755). station_* texts follow through
         * 2131822477.
         */
        public static int station = 2131822443;
        public static int station_close_msg = 2131822444;
        public static int station_close_title = 2131822445;
        public static int station_closed_text = 2131822446;
        public static int station_definitely_closed_text = 2131822447;
        public static int station_favorite_deleted = 2131822448;
        public static int station_giant_closed_info_text = 2131822449;
        public static int station_giant_info_text = 2131822450;
        public static int station_in_progress_due_date = 2131822451;
        public static int station_in_progress_learn_more_button = 2131822452;
        /**
         * Four numbered in-progress steps from 2131822453 to 2131822456.
         */
        public static int station_in_progress_step1 = 2131822453;
        public static int station_in_progress_step2 = 2131822454;
        public static int station_in_progress_step3 = 2131822455;
        public static int station_in_progress_step4 = 2131822456;
        public static int station_in_progress_text_1 = 2131822457;
        public static int station_in_progress_text_2 = 2131822458;
        public static int station_label_title = 2131822459;
        public static int station_maintenance_txt = 2131822460;
        public static int station_number = 2131822461;
        public static int station_open_msg = 2131822462;
        public static int station_open_title = 2131822463;
        public static int station_paiement_available = 2131822464;
        public static int station_paiement_not_available = 2131822465;
        public static int station_plus = 2131822466;
        public static int station_plus_available = 2131822467;
        public static int station_plus_free_park = 2131822468;
        public static int station_see = 2131822469;
        /**
         * Four station states, closed, maintenance, open and works, consecutive from 2131822470 to
         * 2131822473, in alphabetical rather than lifecycle order.
         */
        public static int station_state_closed = 2131822470;
        public static int station_state_maintenance = 2131822471;
        public static int station_state_open = 2131822472;
        public static int station_state_works = 2131822473;
        public static int station_temporary_close_text = 2131822474;
        public static int station_under_work = 2131822475;
        public static int station_works_msg = 2131822476;
        public static int station_works_title = 2131822477;
        public static int stations_title = 2131822478;
        /**
         * Stats texts, six from 2131822479 to 2131822484.
         */
        public static int stats_average_trip_time = 2131822479;
        public static int stats_journey = 2131822480;
        public static int stats_longest_trip = 2131822481;
        public static int stats_title_account = 2131822482;
        public static int stats_total_distance = 2131822483;
        public static int stats_total_trip = 2131822484;
        /**
         * stats_total_trip is 2131822484 and statut_compte_valid_until is 2131822486. No field
         * holds 2131822485.
         */
        public static int statut_compte_valid_until = 2131822486;
        public static int step_phonedouble_optin_description = 2131822487;
        public static int steps = 2131822488;
        public static int stop = 2131822490;
        public static int storage_authorization = 2131822491;
        public static int sub_min_bonus_summary = 2131822492;
        /**
         * Subscription success steps mix base, refonte and hide variants, for example the pin code
         * entries from 2131822505 to 2131822507.
         */
        public static int subscribe_accept_cgu_android = 2131822493;
        public static int subscribe_accept_cgu_android_refonte = 2131822494;
        public static int subscribe_button = 2131822495;
        public static int subscribe_child_error_alert = 2131822496;
        public static int subscribe_password_rules = 2131822497;
        public static int subscribe_success_step_card_in_10_days = 2131822498;
        public static int subscribe_success_step_press_v = 2131822499;
        public static int subscribe_success_step_put_card_vbox = 2131822500;
        public static int subscribe_success_step_put_card_vbox_again = 2131822501;
        public static int subscribe_success_step_put_card_vbox_short = 2131822502;
        public static int subscribe_success_step_type_access_code_android = 2131822503;
        public static int subscribe_success_step_type_access_code_refonte_android = 2131822504;
        public static int subscribe_success_step_type_pin_code_android = 2131822505;
        public static int subscribe_success_step_type_pin_code_hide_android = 2131822506;
        public static int subscribe_success_step_type_pin_code_refonte_android = 2131822507;
        public static int subscribe_success_step_wait_go_before_taking_bike = 2131822508;
        public static int subscribe_support = 2131822509;
        public static int subscript_button = 2131822510;
        public static int subscription = 2131822511;
        public static int subscription_info_active_payment = 2131822512;
        public static int subscription_info_iban_active = 2131822513;
        public static int subscription_info_long_cb = 2131822514;
        public static int subscription_info_short_cb = 2131822515;
        public static int subscription_valid_label = 2131822516;
        public static int subscriptioncardvelib = 2131822517;
        public static int subtitle_incident = 2131822518;
        public static int success_ingenico_additional_msg = 2131822519;
        public static int success_ingenico_multi_bike_msg = 2131822520;
        public static int success_label = 2131822521;
        public static int success_vbox_message = 2131822522;
        public static int suffix_error = 2131822524;
        public static int support_doc_minor_explanation = 2131822525;
        public static int suppress_offline_map_title = 2131822526;
        public static int suspension_type_value_error = 2131822528;
        public static int synthese_title = 2131822530;
        public static int takePhotoChoice = 2131822532;
        public static int take_obbeza_with_codes = 2131822533;
        public static int taxes_abbreviated_label_colon = 2131822534;
        public static int technical_error = 2131822535;
        public static int technical_error_favorite_msg = 2131822536;
        public static int technical_error_subtitle = 2131822537;
        public static int technical_error_title = 2131822538;
        public static int teenager_proof_text = 2131822539;
        public static int temporaly_email_error = 2131822541;
        public static int textFieldCategoryPlaceHolder = 2131822543;
        public static int textFieldConfirmPasswordPlaceHolder = 2131822544;
        public static int textFieldEmailPlaceHolder = 2131822545;
        public static int textFieldEmailTitle = 2131822546;
        public static int textFieldItemPlaceHolder = 2131822547;
        public static int textFieldLoginPlaceHolderMandatory = 2131822548;
        public static int textFieldNewPasswordPlaceHolder = 2131822549;
        public static int textFieldPasswordConfirmPlaceHolderMandatory = 2131822550;
        public static int textFieldPasswordPlaceHolderMandatory = 2131822551;
        public static int textFieldSubCategoryPlaceHolder = 2131822552;
        public static int textViewObject = 2131822553;
        public static int thanksContribution = 2131822554;
        public static int thanks_for_purchase = 2131822555;
        public static int thanks_label = 2131822556;
        public static int the_mails_i_receive = 2131822557;
        public static int the_push_i_receive = 2131822558;
        public static int themes = 2131822559;
        public static int ticket_24h_classic_text = 2131822560;
        public static int ticket_24h_elec_text = 2131822561;
        public static int ticket_3j_text = 2131822562;
        public static int ticket_v_text = 2131822563;
        public static int time_left = 2131822564;
        /**
         * Tip texts come as description and title pairs. The free minutes and reporting tips also
         * have a short_title, so not every tip has one.
         */
        public static int tip_bike_resitution_description = 2131822565;
        public static int tip_bike_resitution_title = 2131822566;
        public static int tip_electric_assistance_description = 2131822567;
        public static int tip_electric_assistance_title = 2131822568;
        public static int tip_free_minutes_description = 2131822569;
        public static int tip_free_minutes_short_title = 2131822570;
        public static int tip_free_minutes_title = 2131822571;
        public static int tip_minutes_bonus_description = 2131822572;
        public static int tip_minutes_bonus_title = 2131822573;
        public static int tip_predictive_mode_description = 2131822574;
        public static int tip_predictive_mode_title = 2131822575;
        public static int tip_reporting_description = 2131822576;
        public static int tip_reporting_short_title = 2131822577;
        public static int tip_reporting_title = 2131822578;
        public static int tip_station_full_description = 2131822579;
        public static int tip_station_full_title = 2131822580;
        public static int tip_station_humanized_description = 2131822581;
        public static int tip_station_humanized_title = 2131822582;
        public static int tip_trip_optimization_description = 2131822583;
        public static int tip_trip_optimization_title = 2131822584;
        public static int title_error_payment = 2131822585;
        public static int title_incident = 2131822586;
        public static int title_incident_information = 2131822587;
        public static int title_payment_amount = 2131822588;
        public static int title_progress_bar_download = 2131822589;
        public static int title_regularize_payment = 2131822590;
        public static int title_request = 2131822591;
        public static int title_request_informatiuon = 2131822592;
        public static int to_unlock_a_bike_i_use = 2131822593;
        public static int toast_new_code_sent = 2131822594;
        public static int too_much_error_ok_button = 2131822595;
        public static int too_much_error_title = 2131822596;
        public static int too_much_favorite_error_msg = 2131822597;
        public static int total_price = 2131822600;
        public static int total_trip = 2131822601;
        public static int total_with_taxes_label_colon = 2131822602;
        public static int townPlaceHolderMandatory = 2131822603;
        public static int trip_info = 2131822605;
        public static int trip_notification_channel_description = 2131822606;
        public static int trip_notification_channel_id = 2131822607;
        public static int trip_notification_channel_name = 2131822608;
        public static int trip_title = 2131822609;
        public static int trip_type = 2131822610;
        public static int tripdetail_statistics_distance = 2131822611;
        /**
         * Tutorial texts are laid out as tutoN_description, tutoN_stepM_description, then
         * tutoN_title. The step counts match the image series only in part.
         */
        public static int tuto1_description = 2131822612;
        public static int tuto1_step1_description = 2131822613;
        public static int tuto1_step2_description = 2131822614;
        public static int tuto1_step3_description = 2131822615;
        public static int tuto1_step4_description = 2131822616;
        public static int tuto1_step5_description = 2131822617;
        public static int tuto1_step6_description = 2131822618;
        /**
         * A text entry named like an image, 2131822619. drawable.tuto1_step6_image is 2131165784.
         * Reading the wrong group still compiles.
         */
        public static int tuto1_step6_image = 2131822619;
        public static int tuto1_title = 2131822620;
        public static int tuto2_description = 2131822621;
        public static int tuto2_step1_description = 2131822622;
        public static int tuto2_step2_description = 2131822623;
        public static int tuto2_step3_description = 2131822624;
        public static int tuto2_step4_description = 2131822625;
        public static int tuto2_step5_description = 2131822626;
        /**
         * The only step5 entry for tuto2 in either group; drawable has no tuto2_step5_image.
         */
        public static int tuto2_step5_image = 2131822627;
        public static int tuto2_title = 2131822628;
        public static int tuto3_description = 2131822629;
        public static int tuto3_step1_description = 2131822630;
        public static int tuto3_step2_description = 2131822631;
        public static int tuto3_step3_description = 2131822632;
        public static int tuto3_step4_description = 2131822633;
        public static int tuto3_step5_description = 2131822634;
        public static int tuto3_step6_description = 2131822635;
        public static int tuto3_step6_image = 2131822636;
        public static int tuto3_title = 2131822637;
        public static int tuto4_description = 2131822638;
        public static int tuto4_step1_description = 2131822639;
        public static int tuto4_step2_description = 2131822640;
        public static int tuto4_step3_description = 2131822641;
        public static int tuto4_step4_description = 2131822642;
        public static int tuto4_step5_description = 2131822643;
        public static int tuto4_step6_description = 2131822644;
        public static int tuto4_step7_description = 2131822645;
        public static int tuto4_step8_description = 2131822646;
        public static int tuto4_step9_description = 2131822647;
        public static int tuto4_title = 2131822648;
        public static int tuto5_description = 2131822649;
        public static int tuto5_step1_description = 2131822650;
        public static int tuto5_step2_description = 2131822651;
        public static int tuto5_step3_description = 2131822652;
        public static int tuto5_step4_description = 2131822653;
        public static int tuto5_step5_description = 2131822654;
        public static int tuto5_step6_description = 2131822655;
        public static int tuto5_step6_image = 2131822656;
        public static int tuto5_title = 2131822657;
        public static int tuto6_description = 2131822658;
        public static int tuto6_step1_description = 2131822659;
        public static int tuto6_step2_description = 2131822660;
        public static int tuto6_step3_description = 2131822661;
        public static int tuto6_step4_description = 2131822662;
        public static int tuto6_step5_description = 2131822663;
        public static int tuto6_step6_description = 2131822664;
        public static int tuto6_step7_description = 2131822665;
        public static int tuto6_step8_description = 2131822666;
        public static int tuto6_step9_description = 2131822667;
        /**
         * tuto6 alone has a subtitle, at 2131822668, between its last step and its title.
         */
        public static int tuto6_subtitle = 2131822668;
        public static int tuto6_title = 2131822669;
        public static int tuto7_description = 2131822670;
        public static int tuto7_step1_description = 2131822671;
        public static int tuto7_step2_description = 2131822672;
        public static int tuto7_step3_description = 2131822673;
        public static int tuto7_step4_description = 2131822674;
        public static int tuto7_step5_description = 2131822675;
        public static int tuto7_step6_description = 2131822676;
        public static int tuto7_step6_image = 2131822677;
        public static int tuto7_title = 2131822678;
        public static int tuto8_description = 2131822679;
        public static int tuto8_step1_description = 2131822680;
        public static int tuto8_step2_description = 2131822681;
        public static int tuto8_step3_description = 2131822682;
        /**
         * tuto8 has step4_description here although drawable has no tuto8_step4_image, so step
         * texts and images do not pair one-to-one for this tutorial.
         */
        public static int tuto8_step4_description = 2131822683;
        public static int tuto8_step5_description = 2131822684;
        public static int tuto8_step6_description = 2131822685;
        public static int tuto8_title = 2131822686;
        /**
         * tuto9 has steps and a title but no tuto9_description, unlike tutorials 1 to 8.
         */
        public static int tuto9_step1_description = 2131822687;
        public static int tuto9_step2_description = 2131822688;
        public static int tuto9_step3_description = 2131822689;
        public static int tuto9_step4_description = 2131822690;
        public static int tuto9_step5_description = 2131822691;
        public static int tuto9_step6_description = 2131822692;
        public static int tuto9_step7_description = 2131822693;
        public static int tuto9_step8_description = 2131822694;
        public static int tuto9_step9_description = 2131822695;
        public static int tuto9_title = 2131822696;
        /**
         * NFC tutorial texts use tuto_nfc_stepN without a _description suffix. Steps 2 to 5 share
         * names with drawable fields of different value, and step6 exists here only as
         * tuto_nfc_step6_image.
         */
        public static int tuto_nfc_step1 = 2131822697;
        public static int tuto_nfc_step2 = 2131822698;
        public static int tuto_nfc_step3 = 2131822699;
        public static int tuto_nfc_step4 = 2131822700;
        public static int tuto_nfc_step5 = 2131822701;
        public static int tuto_nfc_step6_image = 2131822702;
        public static int tuto_nfc_subtitle = 2131822703;
        public static int tuto_nfc_title = 2131822704;
        /**
         * A single stationplus row entry; no other rows are declared here.
         */
        public static int tuto_stationplus_row3 = 2131822705;
        /**
         * tutorial and the tutorial_* texts run from 2131822706 to 2131822718, separate from the
         * tutoN series.
         */
        public static int tutorial = 2131822706;
        public static int tutorial_activation_card = 2131822707;
        public static int tutorial_back_to_station = 2131822708;
        public static int tutorial_back_to_station_plus = 2131822709;
        public static int tutorial_electric_bike = 2131822710;
        public static int tutorial_have_break = 2131822711;
        public static int tutorial_sent_via_email = 2131822712;
        public static int tutorial_take_bike_with_card = 2131822713;
        public static int tutorial_take_bike_with_code = 2131822714;
        public static int tutorial_take_bike_with_phone = 2131822715;
        public static int tutorial_title = 2131822716;
        public static int tutorial_video = 2131822717;
        public static int tutorial_warning_card_10_days = 2131822718;
        public static int twitter_icon = 2131822719;
        public static int unknown_customer_external_code = 2131822720;
        public static int unlock_support_label = 2131822722;
        public static int unpaid_invoice_reason = 2131822723;
        public static int update = 2131822724;
        /**
         * Upgrade texts run from 2131822726 to 2131822741; the error and success message labels
         * come in _1 and _2 pairs.
         */
        public static int upgrade_error_msg1_label = 2131822726;
        public static int upgrade_error_msg2_label = 2131822727;
        public static int upgrade_offer_inprogress = 2131822728;
        public static int upgrade_offer_invalid_payment = 2131822729;
        public static int upgrade_offer_mailconfirmation = 2131822730;
        public static int upgrade_offer_msg = 2131822731;
        public static int upgrade_offer_promo_msg = 2131822732;
        public static int upgrade_offer_promo_title = 2131822733;
        public static int upgrade_offer_sub_title = 2131822734;
        public static int upgrade_offer_title = 2131822735;
        public static int upgrade_promo_free_msg = 2131822736;
        public static int upgrade_subscription = 2131822737;
        public static int upgrade_subscription_msg = 2131822738;
        public static int upgrade_subscription_title = 2131822739;
        public static int upgrade_success_msg1_label = 2131822740;
        public static int upgrade_success_msg2_label = 2131822741;
        public static int upload_action = 2131822742;
        public static int upload_button = 2131822743;
        public static int upload_files_type_allowed = 2131822744;
        /**
         * Six url_* entries from 2131822745 to 2131822750. Each is an int identifier like the
         * others, not a URL value.
         */
        public static int url_legal_notice = 2131822745;
        public static int url_obbeza_facebook = 2131822746;
        public static int url_obbeza_instagram = 2131822747;
        public static int url_obbeza_station_travaux = 2131822748;
        public static int url_obbeza_x = 2131822749;
        public static int url_obbeza_youtube = 2131822750;
        public static int use_another_card = 2131822751;
        public static int use_another_card_bis = 2131822752;
        public static int use_card_with_no_card = 2131822753;
        public static int use_rib = 2131822754;
        public static int use_time = 2131822755;
        public static int user_current_password = 2131822756;
        public static int user_information_confirmation_popup_message = 2131822757;
        public static int user_information_confirmation_popup_title = 2131822758;
        public static int user_not_in_paris = 2131822759;
        public static int user_trace_auto_detect_activity_message = 2131822760;
        public static int user_trace_auto_detect_activity_title = 2131822761;
        /**
         * The short v_* offer families each have bpt_1, bpt_2 and a description, three entries
         * each, consecutive from 2131822762 to 2131822776.
         */
        public static int v_decouverte_bpt_1 = 2131822762;
        public static int v_decouverte_bpt_2 = 2131822763;
        public static int v_decouverte_description = 2131822764;
        public static int v_libre_bpt_1 = 2131822765;
        public static int v_libre_bpt_2 = 2131822766;
        public static int v_libre_description = 2131822767;
        public static int v_max_bpt_1 = 2131822768;
        public static int v_max_bpt_2 = 2131822769;
        public static int v_max_description = 2131822770;
        public static int v_plus_bpt_1 = 2131822771;
        public static int v_plus_bpt_2 = 2131822772;
        public static int v_plus_description = 2131822773;
        public static int v_sejour_bpt_1 = 2131822774;
        public static int v_sejour_bpt_2 = 2131822775;
        public static int v_sejour_description = 2131822776;
        public static int valid_abonnement = 2131822777;
        public static int validate_button = 2131822778;
        public static int validate_modification = 2131822779;
        /**
         * Validation code texts, eleven from 2131822780 to 2131822790. The email ones have _1 and
         * _2 android variants.
         */
        public static int validation_code_email = 2131822780;
        public static int validation_code_email_1_android = 2131822781;
        public static int validation_code_email_2_android = 2131822782;
        public static int validation_code_failed = 2131822783;
        public static int validation_code_mail_error = 2131822784;
        public static int validation_code_mail_success = 2131822785;
        public static int validation_code_mobile_error = 2131822786;
        public static int validation_code_mobile_success = 2131822787;
        public static int validation_code_new_code = 2131822788;
        public static int validation_code_nophone = 2131822789;
        public static int validation_code_sms = 2131822790;
        /**
         * Four obbeza_* texts at 2131822791 to 2131822794, placed after validation_code_sms rather
         * than in name order, like the obbeza images.
         */
        public static int obbeza_card = 2131822791;
        public static int obbeza_card_name = 2131822792;
        public static int obbeza_card_price = 2131822793;
        public static int obbeza_logo = 2131822794;
        public static int version = 2131822795;
        /**
         * Shares its name with drawable.visa (2131165867).
         */
        public static int visa = 2131822796;
        public static int visit = 2131822797;
        public static int vlibre_description = 2131822798;
        public static int vls_name = 2131822799;
        public static int vplus_description = 2131822800;
        /**
         * Warning texts. warning_confirmation_message has _1 and _3 forms but no _2.
         */
        public static int warning_30_days_available_till_activation = 2131822801;
        public static int warning_confirmation_btn = 2131822802;
        public static int warning_confirmation_message = 2131822803;
        public static int warning_confirmation_message_1 = 2131822804;
        public static int warning_confirmation_message_3 = 2131822805;
        public static int warning_msg = 2131822806;
        public static int warning_nfc_activation = 2131822807;
        public static int warning_success_label_1 = 2131822808;
        public static int warning_success_label_2 = 2131822809;
        public static int watch_video = 2131822810;
        /**
         * Three web service titles and messages in camelCase, followed by web_error in
         * lower_snake.
         */
        public static int webServiceErrorMessage = 2131822811;
        public static int webServiceErrorTitle = 2131822812;
        public static int webServiceSuccessTitle = 2131822813;
        public static int web_error = 2131822814;
        public static int where_are_you_going = 2131822815;
        public static int wish_use_unlock_code = 2131822816;
        public static int without_taxes_label_colon = 2131822817;
        /**
         * without_taxes_label_colon is 2131822817 and year_commitment_text_with_fees_android is
         * 2131822820, leaving two values unassigned.
         */
        public static int year_commitment_text_with_fees_android = 2131822820;
        public static int year_commitment_text_without_fees = 2131822821;
        public static int yearly_payment_label = 2131822822;
        public static int yes_msg = 2131822823;
        public static int young_project_enrollment_certificate = 2131822824;
        /**
         * The last text identifier, 2131822825, the highest value in this group.
         */
        public static int zipTextfield = 2131822825;


    }

    /**
     * Two style identifiers, consecutive at 2131886620 and 2131886621. Like every field here they
     * are non-final statics, so they cannot serve as switch case labels.
     */
    public static final class style {
        public static int Theme_AndroidSocle = 2131886620;
        public static int Theme_App_Starting = 2131886621;
    }
}
