/*
 * Rounds a double half-up to a given number of decimal places.
 */
package com.welvetor.obbeza.utils;

import java.math.BigDecimal;

public class DecimalUtils {

    public static double round(double value, int scaleInt) {
        // It rounds the double's exact binary value, so round(2.675, 2) gives 2.67.
        BigDecimal bigDecimal = new BigDecimal(value).setScale(scaleInt, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }
}
