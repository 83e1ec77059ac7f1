/*
 * Formats dates and times for display in a given locale with the standard DateFormat styles. Every
 * method except getPaymentCardDate catches any exception and returns an empty string instead, so a
 * caller cannot tell a failure from an empty result.
 */
package fr.jalterix.corelibrary.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getLocalisedDate(final Date date, final Locale locale) {
        String displayedDate = "";

        try {
            // Uses the LONG style, the spelled-out month form for the locale.
            displayedDate = DateFormat.getDateInstance(DateFormat.LONG, locale).format(date);
        } catch (Exception e) {
            // None
        }

        return displayedDate;
    }

    public static String getLocalisedDate(final Date date, final Locale locale, int dateFormat) {
        String displayedDate = "";

        try {
            // dateFormat must be a DateFormat style constant such as SHORT or FULL; any other int
            // throws, which is caught and gives "".
            displayedDate = DateFormat.getDateInstance(dateFormat, locale).format(date);
        } catch (Exception e) {
            // None
        }

        return displayedDate;
    }

    public static String getLocalisedDateFromTimestamp(final Locale locale, final String timestamp) {

        String displayedDate = "";

        try {

            // The timestamp is in seconds and is scaled to milliseconds: "86400" is one day after
            // the epoch. A non-numeric string fails parsing and gives "".
            Date newTimestamp = new Date(Long.parseLong(timestamp) * 1000);

            displayedDate = DateFormat.getDateInstance(DateFormat.SHORT, locale).format(newTimestamp);

        } catch (Exception e) {
            // None
        }

        return displayedDate;
    }

    public static String getLocalisedTime(final Date date, final Locale locale) {
        String displayedTime = "";

        try {
            // Time of day only, in the short style of the locale, such as hours and minutes.
            displayedTime = DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(date);
        } catch (Exception e) {
            // None
        }

        return displayedTime;
    }

    public static String getPaymentCardDate(final Date date, final SimpleDateFormat dateFormat){
        // No try/catch here, so exceptions reach the caller; the format is supplied by the caller,
        // for instance MM_YY_DATE_FORMAT.
        return dateFormat.format(date);
    }


}
