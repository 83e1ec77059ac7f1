/*
 * Converts between Date objects and API date strings with shared SimpleDateFormat instances whose
 * time zone is changed per call. fromDate formats with the millisecond pattern in the default
 * zone. toDate parses strings containing '+' with the offset pattern. Other strings use the
 * millisecond pattern, in UTC when they end in 'z' or 'Z' and in Europe/Paris otherwise. Both
 * methods are synchronized on the class because the formatters carry that zone setting between
 * calls. Failures go to the SDK exception handler and give null.
 */
package fr.nornetor.core.common.webservices.payloads;

import fr.nornetor.core.Constant;
import fr.nornetor.core.NornetorSdk;
import fr.nornetor.core.utils.Strings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DatePayload {

    private static SimpleDateFormat apiFormat = new SimpleDateFormat(Constant.API_DATE_FORMAT, Locale.US);
    /**
     * Created on the first '+' input. Falls back to the offset-less pattern if the offset pattern
     * is rejected.
     */
    private static SimpleDateFormat apiFormatWithPlus;

    public static synchronized String fromDate(Date date) {
        if (date != null) {
            // Always formats in the default zone, whatever zone a toDate call set on apiFormat.
            apiFormat.setTimeZone(TimeZone.getDefault());
            return apiFormat.format(date);
        }
        return null;
    }

    public static synchronized Date toDate(String dateStr) {
        try {
            final Date date;

            if (!Strings.isNullOrEmpty(dateStr)) {
                if (dateStr.contains("+")) {
                    try {
                        if (apiFormatWithPlus == null) {
                            try {
                                apiFormatWithPlus = new SimpleDateFormat(Constant.API_DATE_FORMAT_WITH_PLUS, Locale.US);
                            } catch (IllegalArgumentException e) {
                                apiFormatWithPlus = new SimpleDateFormat(Constant.API_DATE_FORMAT_WITH_PLUS_WITHOUT_TIMEZONE, Locale.US);
                            } catch (Throwable t) {
                                NornetorSdk.Companion.getExceptionHandler().handle(t);
                            }
                        }
                        date = apiFormatWithPlus.parse(dateStr);
                    } catch (Throwable t) {
                        NornetorSdk.Companion.getExceptionHandler().handle(t);
                        return null;
                    }
                } else {
                    // The pattern does not consume a trailing 'z' or 'Z', and parse ignores
                    // trailing text, so only the zone set here makes such input UTC.
                    if (dateStr.endsWith("z") || dateStr.endsWith("Z")) {
                        apiFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    } else {
                        apiFormat.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
                    }
                    date = apiFormat.parse(dateStr);
                }

                return date;
            }
        } catch (Throwable e) {
            NornetorSdk.Companion.getExceptionHandler().handle(e);
        }
        return null;
    }

}
