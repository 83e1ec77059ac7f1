/*
 * Rounds to the nearest multiple, ties upward: 25 by 10 gives 30.
 */
package com.welvetor.obbeza.core.data.map.voice;

public class Numbers {
    public static long roundToNearest(long number, long roundTo) {

        // Round it
        return (long)Math.round( ( number + roundTo / 2 ) / roundTo ) * roundTo;
    }
}
