/*
 * Holds the shared constants: the age limits read by BirthdayDateRule, the regexes the validation
 * rules match whole values against, log settings and reusable date formats.
 */
package fr.jalterix.corelibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Regroup constants for all the application.
 */
public final class AppConstants {

    /**
     * Ages in years; BirthdayDateRule subtracts these from today to build its cutoff dates.
     */
    public static final int UNDERAGE_CHILD = 14;
    public static final int UNDERAGE_MINOR = 18;

    public static final String YES = "yes";
    public static final String NO = "no";

    //Regex
    public static final String LOGIN_REGEX = ".{6,}";
    /**
     * The rules call String.matches, which already demands a full match, so the anchors here
     * change nothing.
     */
    public static final String NAME_REGEX = "^[’a-zA-Z\\p{L}\\s-]{1,40}$";
    public static final String COUNTRY_REGEX = "^([a-zA-Z-\\s\\p{L}]){4,}$";
    public static final String POSTAL_CODE_REGEX = "^[a-zA-Z0-9_]{3,10}$";
    public static final String TEXT_REGEX = "^([a-zA-Z-\\s\\p{L}]+)$";
    public static final String LONG_TEXT_REGEX = "^([a-zA-Z-0-9'\\s\\p{L},]+)$";
    /**
     * The leading lookahead rejects a value starting with a dot or containing two apostrophes in a
     * row, two dots in a row, or a dot touching the @.
     */
    public static final String EMAIL_REGEX = "^(?![.]|.*(?:''|\\.\\.|\\.@|@\\.))^[A-Za-z0-9._\\-]+@[A-Za-z0-9._\\-]+\\.[A-Za-z]{2,}$";
    /**
     * Needs ten to fifty characters with at least one lowercase letter, one uppercase letter, one
     * digit and one of the listed symbols.
     */
    public static final String PASSWORD_REGEX = "^(?=.*[a-z])(?=.*[A-Z])(?=.*[@$€#%*.;!?])(?=.*\\d)^.{10,50}$";
    public static final String PIN_REGEX = "^\\d{4}$";
    public static final String PHONE_IND_REGEX = "^\\d{1,5}$";
    public static final String PHONE_END_REGEX = "^\\d{8,10}$";
    /**
     * Checks shape only: "99/99/2000" matches, so real ranges come from date parsing.
     */
    public static final String BIRTHDATE_REGEX = "\\d{2}/\\d{2}/\\d{4}";
    /**
     * Log
     */
    public static final boolean LOG = false;
    public static final String LOG_DEBUG = "OBBEZA_DEBUG";
    public static final String LOG_ERROR = "OBBEZA_ERROR";
    /**
     * These formats are built once with the default locale at class load, so a later locale change
     * does not affect them.
     */
    public static final SimpleDateFormat YYYY_MM_DD_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat DD_MM_YYYY_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    public static final SimpleDateFormat MM_DD_YYYY_DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
    public static final SimpleDateFormat MM_YY_DATE_FORMAT = new SimpleDateFormat("MM/yy", Locale.getDefault());
    public static final SimpleDateFormat DD_MM_YYYY_HH_MM_Z_DATE_FORMAT = new SimpleDateFormat("dd MMMM yyyy HH:mm z", Locale.getDefault());
    public static final SimpleDateFormat DD_MM_YYYY_HH_MM_DATE_FORMAT = new SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault());
    public static final SimpleDateFormat DD_MM_YYYY_HH_MM_DATE_FORMAT_TRIP = new SimpleDateFormat("dd/MM/yyyy - HH'h'mm", Locale.getDefault());

    public static final String WS_CLIENT_ORIGIN = "MOBA";

    //No instanciation
    private AppConstants() {
    }

}
