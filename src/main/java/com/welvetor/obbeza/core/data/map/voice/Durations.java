package com.welvetor.obbeza.core.data.map.voice;

import android.content.Context;

import com.welvetor.obbeza.R;

/**
 * Durations utils
 */
public class Durations {
    public static final double ONE_MINUTE = 60;
    public static final double ONE_HOUR = ONE_MINUTE * 60;
    public static final double ONE_DAY = ONE_HOUR * 24;

    /**
     * Return formated duration h min or j
     */
    public static String format(long duration) {
        return format(duration, false);
    }

    /**
     * speakable format
     * @param context The context
     * @param duration duration in seconds
     * @return speakable duration
     */
    public static String formatForVoice(Context context, long duration) {
        return Durations.format(duration)
                .replace("min", context.getString(R.string.common_minute))
                .replace("h", context.getString(R.string.common_hour))
                .replace("j", context.getString(R.string.common_day))
                .replace("", "")
                ;
    }

    /**
     * Formate Duration in seconds
     * @param seconds duration in seconds
     * @param rounded If cut seconds time must me rounded
     * @return de formated string (such as 1h 15min , 15min, 2h)
     */
    public static String format(long seconds, boolean rounded) {
        if (rounded) {
            // Converts to minutes rounding up, snaps to a multiple of 15, then converts back to
            // seconds. For example, 4000 s → 67 min → 60 min → 3600 s.
            seconds = (long) (Numbers.roundToNearest((int) Math.ceil((double) seconds/60), 15)*ONE_MINUTE);
        }

        // Minutes round up, so 61 s shows "2min" and 0 shows "0min".
        if (seconds < ONE_HOUR) { //less than 1 hour
            return (int) Math.ceil((double)seconds/ONE_MINUTE)+"min";
        }else if (seconds < ONE_DAY) { //less than 1 day
            int h = (int) Math.floor((double)seconds/ONE_HOUR);
            int sInH = (int)((double)seconds%ONE_HOUR);
            int min = (int) Math.floor(sInH/ONE_MINUTE);
            // Whole hours keep a trailing space ("2h "). 4500 s gives "1h 15min".
            return h+"h "+(min != 0 ? min+"min" : "");
        }
        else{ //more than 1 day
            // From 86400 s on, only whole days are shown, e.g. 90000 s → "1 j".
            int j = (int) (seconds/ONE_DAY);
            return j+" j";
        }
    }

    public static String formatHours(long seconds, boolean rounded) {
        if (rounded) {
            seconds = (long) (Numbers.roundToNearest((int) Math.ceil((double) seconds/60), 15)*ONE_MINUTE);
        }

        // Any duration under an hour reads "~ 1h".
        if (seconds < ONE_HOUR) { //less than 1 hour
            return "~ 1h";
        }else if (seconds < ONE_DAY) { //less than 1 day
            int h = (int) Math.floor((double)seconds/ONE_HOUR);
            int sInH = (int)((double)seconds%ONE_HOUR);
            int min = (int) Math.floor(sInH/ONE_MINUTE);
            String result;
            // Minutes map to a rough label. With h = 1: 0 → "1h", 15 → "~ 1h", 30 → "1-2h",
            // anything else → "~ 2h".
            if (min == 0) {
                result = h+"h";
            } else if (min == 15) {
                result = "~ "+h+"h";
            } else if (min == 30) {
                result = h+"-"+(h+1)+"h";
            } else {
                result = "~ "+(h+1)+"h";
            }
            return result;
        }
        else{ //more than 1 day
            int j = (int) (seconds/ONE_DAY);
            return j+" j";
        }
    }
}
