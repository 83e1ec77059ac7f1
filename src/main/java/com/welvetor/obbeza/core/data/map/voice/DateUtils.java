/*
 * Static helpers that shift a Date by seconds and format it as 24-hour text, with "?" for null.
 */
package com.welvetor.obbeza.core.data.map.voice;

import android.content.Context;

import com.welvetor.obbeza.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date utils
 */
public class DateUtils {
    public static Date plusSeconds(Date origin, int seconds) {
        Date shifted = new Date(origin.getTime());
        // Shifts a copy, so origin stays unchanged; seconds become milliseconds.
        shifted.setTime(origin.getTime() + seconds * 1000);
        return shifted;
    }

    public static String formatForVoice(Context context, Date date) {
        // The localized hour word is quoted as literal pattern text, so 14:05 reads "14 <hour
        // word> 05".
        return date == null ? "?" : simpleFormat(date, "kk '" + context.getString(R.string.common_hour)+ "' mm");
    }

    public static String toHoursAndMinutes(Date date) {
        return date == null ? "?" : simpleFormat(date, "kk':'mm");
    }

    public static String simpleFormat(Date date, String format) {
        DateFormat df = new SimpleDateFormat(format, Locale.getDefault());
        return df.format(date);
    }
}
