/*
 * Holds app-wide constants: preference file and key names, request codes, map zoom limits and
 * coordinates, social and web endpoints, string keys, supported languages, and offline map and
 * navigation settings. The primitive and String constants are compile-time constants and get
 * copied into callers when those are compiled, so changing one means recompiling its users.
 * PASSWORD_REGEX accepts 10 to 50 characters that include at least one lowercase letter, one
 * uppercase letter, one digit and one of the listed symbols; for example "Abcdefgh1!" passes,
 * while "abcdefgh1!" fails for lack of an uppercase letter.
 */
package com.welvetor.obbeza.utils;

import java.util.Locale;

public final class AppConstants {
    /**
     * Because this is a false compile-time constant, the compiler can drop branches that test it.
     */
    public static final boolean LOG = false;
    public static final String LOG_DEBUG = "APP_DEBUG";
    public static final int HTTP_TIMEOUT_CONNECT = 30;
    public static final int HTTP_TIMEOUT_READ = 30;
    public static final int HTTP_TIMEOUT_WRITE = 30;
    /**
     * The preference keys below are the names values are stored under, so changing a key's text
     * leaves data saved under the old text unreachable.
     */
    public static final String PREF_NAME = "smoovengo_pref";
    public static final String PREFS_NAVIGATION_SOUND = "PREFS_NAVIGATION_SOUND";
    public static final String PREFS_PREDICTIVE_INFO = "PREFS_PREDICTIVE_INFO";
    public static final String PREFS_DEV_NAVIGATION_LOCATION = "PREFS_DEV_NAVIGATION_LOCATION";
    public static final String PREFS_DEV_FAKE_GPS = "PREFS_DEV_FAKE_GPS";
    public static final String PREFS_DEV_LIMIT_BOUNDS = "PREFS_DEV_LIMIT_BOUNDS";
    public static final String PREFS_CYCLE_PATHS = "PREFS_CYCLE_PATHS";
    public static final String PREFS_AUTO_RECALCULATION = "PREFS_AUTO_RECALCULATION";
    public static final String PREFS_OFF_LINE = "PREFS_OFF_LINE";
    /**
     * The stored key is IS_DEVELOPER, without the PREFS_ prefix that the other keys carry in their
     * values.
     */
    public static final String PREFS_IS_DEVELOPER = "IS_DEVELOPER";
    public static final String PREFS_MAP_STYLE_URI = "PREFS_MAP_STYLE_URI";



    /**
     * The request codes take the distinct values 0 to 3, and a new code must not reuse one of them
     * or results could not be told apart.
     */
    public static final int REQ_CODE_LOGIN_ACTIVITY = 0;
    public static final int REQ_CODE_HOME_ACTIVITY = 1;
    public static final int REQ_CODE_CRC_CLOSE = 2;
    public static final int REQ_CODE_CRC_ACTIVITY = 3;
    /**
     * MAP_DEFAULT_ZOOM (18) and MAP_DEFAULT_ZOOM_ALL_PARIS (10) both lie inside this 0 to 22
     * range.
     */
    public static final int MAP_ZOOM_MIN = 0;
    public static final int MAP_ZOOM_MAX = 22;
    public static final int MAP_DEFAULT_ZOOM = 18;
    public static final int MAP_DEFAULT_ZOOM_ALL_PARIS = 10;

    public static final double MAP_DEFAULT_LAT = 48.857656;
    public static final double MAP_DEFAULT_LONG = 2.339637;

    /**
     * Each MAP_TR value is larger than the matching MAP_BL value, so the two pairs are opposite
     * corners of a latitude/longitude box.
     */
    public static final double MAP_TR_LAT = 49.05546;
    public static final double MAP_TR_LONG = 2.662193;

    public static final double MAP_BL_LAT = 48.572554;
    public static final double MAP_BL_LONG = 1.898879;

    public static final double MAPBOX_PROXIMITY_LAT = 48.856273;
    public static final double MAPBOX_PROXIMITY_LONG = 2.352941;
    public static final int MAPBOX_DEFAULT_LIMIT = 10;

    public static final String STATUS_CODE_SUCCESS = "success";
    public static final String STATUS_CODE_FAILED = "failed";

    public static final int UNDERAGE_MINOR = 18;//Indicate that a person is minor acoording to age
    public static final int UNDERAGE_CHILD = 14;//Indicate that a person is child acoording to age
    public static final String ENDPOINT_FACEBOOK_WEB = "https://www.facebook.com/example.bikes/",
            ENDPOINT_FACEBOOK_APP = "fb://page/PAGE_ID",
            ENDPOINT_TWITTER_WEB = "https://twitter.com/examplebikes",
            ENDPOINT_TWITTER_APP = "twitter://user?user_id=USER_ID",
            ENDPOINT_INSTAGRAM_WEB = "https://www.instagram.com/examplebikes/?hl=fr",
            ENDPOINT_INSTAGRAM_APP = "http://instagram.com/_u/examplebikes",
            ENDPOINT_YOUTUBE_WEB = "https://www.youtube.com/user/ExampleBikes/videos",
            ENDPOINT_SMOOVENGO_WEB = "https://www.bikeshare.example/";

    public static final String
            URL_FAQ = "https://www.bikeshare.example/api/secured/faqs/",
            URL_LEGAL_NOTICE = "https://www.bikeshare.example/api/secured/legalnotice/";


    /**
     * An ISO 4217 currency code.
     */
    public static final String INGENICO_CURRENCY_VALUE = "EUR";


    public static final String ADDRESS = "address";
    public static final String BIKE_ID = "bikeId";
    public static final String STATION = "station";
    public static final String OPEN_BIKE_NUMBER_ENTRY = "openBikeNumberEntry";
    public static final String DOCKING_POINT_ENTRY = "dockingPointEntry";
    public static final String PATH = "path";
    public static final String COMMENT = "comment";
    public static final String SUB_CATEGORY_LABLE = "subCategoryLable";
    public static final String SUB_CATEGORY_VALUE = "subCategoryValue";
    public static final String SUB_SUB_CATEGORY_VALUE = "subSubCategoryValue";
    public static final String SUB_SUB_CATEGORY_LABLE = "subSubCategoryLable";
    public static final String OBBEZA_CARD_PRODUCT_CODE = "PRODUCT_CARD_OBBEZA";
    public static final String MAP_CACHE_PATH = "Smoovengo";
    public static final int ANIMATION_DURATION = 300;
    public static final String WS_CLIENT_ORIGIN = "MOBA";

    /**
     * These are declared before MAINTAINED_LANGUAGES because a static initializer may not read, by
     * simple name, a static field declared later in the class.
     */
    public static final Locale SPANISH = new Locale("es");
    public static final Locale ITALIAN = new Locale("it");
    public static final Locale PORTUGUESE = new Locale("pt");
    public static final Locale MANDARIN = new Locale("zh");

    /**
     * CompatUtils.getLocale keeps the device locale only when its language is one of these six
     * codes.
     */
    public static final String[] MAINTAINED_LANGUAGES = {Locale.ENGLISH.getLanguage(),Locale.FRENCH.getLanguage(),
                                                        SPANISH.getLanguage(),PORTUGUESE.getLanguage(),
                                                        ITALIAN.getLanguage(),MANDARIN.getLanguage()};
    /**
     * A narrower English/French list, which CompatUtils.getLocaleNavigation checks instead.
     */
    public static final String[] MAINTAINED_LANGUAGES_NAVIGATION = {Locale.ENGLISH.getLanguage(),Locale.FRENCH.getLanguage()};

    public static final String CONNECTIVITY_WIFI = "wifi";
    public static final String CONNECTIVITY_CELLULAR = "cellular";
    public static final String CONNECTIVITY_NONE = "none";

    public static final int UPGRADE_ITEM = 2;
    public static final int UPGRADE_CATEGORY = 4;
    public static final int UPGRADE_SUBCATEGORY = 4;
    public static final int MAX_BIKE_ID_LENGHT = 5;
    /**
     * SC_ASSISTANCE_ELECTRIQUE and SC_VELO_BLOQUE equal the lowercased names of the matching
     * BikeElements constants.
     */
    public static final String SC_BORNETTE ="sc_bornette";
    public static final String SC_AUTRE ="Autre";
    public static final String SC_ASSISTANCE_ELECTRIQUE ="sc_assistance_electrique";
    public static final String SC_VELO_BLOQUE ="sc_velo_bloque";
    public static final String SUB_CATEGORY_ABANDONED_BIKE ="sc_velo_abandonne";
    public static final String SUB_SUB_CATEGORY_ABANDONED_BIKE ="velo_abandonne";


    //Regular expressions
    public static final String PASSWORD_REGEX = "^(?=.*[a-z])(?=.*[A-Z])(?=.*[@$€#%*.;!?])(?=.*\\d)^.{10,50}$";

    /*Map*/
    public static final long MAP_OFFLINE_REFRESH_INTERVAL = 2 * 60 * 1000;
    /**
     * Like the refresh interval above, 2 * 60 * 1000 is worked out in int as 120000 and then
     * widened to long; the product is far from int overflow.
     */
    public static final long MAP_OFFLINE_DELETE_DURATION = 2 * 60 * 1000;
    public static final int MAP_TILE_SIZE = 256;
    public static final int MAP_OFFLINE_NB_MAX_TILES_ALLOWED = 10000;
    /**
     * Offline zoom stops at 15, seven levels below MAP_ZOOM_MAX.
     */
    public static final int MAP_OFFLINE_ZOOM_MAX = 15;

    /*Navgation*/
    public static final boolean NAVIGATION_BETA_ENABLE = true;
    public static final int NB_METERS_ITINERARY_IS_CONSIDERED_AS_SHORT = 20;

}
