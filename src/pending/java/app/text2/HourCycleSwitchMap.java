/*
 * Fills, once at class initialization, a lookup array that maps hour cycle positions to case
 * numbers 1 to 4, for HOUR_CYCLE_11, 12, 23 and 24 in that order.
 */
package app.text2;

import android.icu.text.DateFormat;

import app.compat.ApiCompat;

// Maps each hour cycle to its case index; constants missing at runtime are skipped
public abstract class HourCycleSwitchMap {
    /**
     * The array is sized from values() at runtime, so it covers every constant present; slots that
     * are not filled stay 0, which matches no case.
     */
    public static final int[] $SwitchMap$android$icu$text$DateFormat$HourCycle = new int[DateFormat.HourCycle.values().length];

    static {
        try {
            // The constant is read first, so a constant absent at runtime throws NoSuchFieldError
            // before the array is written, and the catch leaves its slot at 0. The index comes
            // from ApiCompat rather than from cycle.ordinal().
            DateFormat.HourCycle cycle = DateFormat.HourCycle.HOUR_CYCLE_11;
            $SwitchMap$android$icu$text$DateFormat$HourCycle[ApiCompat.hourCycle11Ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DateFormat.HourCycle cycle = DateFormat.HourCycle.HOUR_CYCLE_12;
            $SwitchMap$android$icu$text$DateFormat$HourCycle[ApiCompat.hourCycle12Ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            DateFormat.HourCycle cycle = DateFormat.HourCycle.HOUR_CYCLE_23;
            $SwitchMap$android$icu$text$DateFormat$HourCycle[ApiCompat.hourCycle23Ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            DateFormat.HourCycle cycle = DateFormat.HourCycle.HOUR_CYCLE_24;
            $SwitchMap$android$icu$text$DateFormat$HourCycle[ApiCompat.hourCycle24Ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
