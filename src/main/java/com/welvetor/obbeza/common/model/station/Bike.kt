/*
 * Models a bike at a station: dock slot, status flags, rating and battery level, with Rate
 * classifying itself and converting to and from an integer score.
 */
package com.welvetor.obbeza.common.model.station

import java.time.LocalDateTime

data class Bike(
    val dockPosition: Int?,
    val name: String,
    val isElectrical: Boolean,
    val isInMaintenance: Boolean,
    val isOverflow: Boolean,
    val rate: Rate,
    val batteryLevel: BatteryLevel,
    val lastRateDate: LocalDateTime?,
) {

    enum class Rate {
        UNRATED,
        ONE,
        TWO,
        THREE;

        fun isLowRating(): Boolean = when (this) {
            ONE,
            TWO,
            -> true
            else -> false
        }

        /**
         * TWO passes both this check and isLowRating, so the two ranges overlap.
         */
        fun isWellRated(): Boolean = when (this) {
            TWO,
            THREE,
            -> true
            else -> false
        }

        fun toIntOrNull() = when (this) {
            ONE -> 1
            TWO -> 2
            THREE -> 3
            UNRATED -> null
        }

        companion object {
            /**
             * Null or any value outside 1 to 3, such as 0 or 4, becomes UNRATED, which toIntOrNull
             * maps back to null.
             */
            fun Int?.toBikeRate(): Rate = when (this) {
                1 -> ONE
                2 -> TWO
                3 -> THREE
                else -> UNRATED
            }
        }
    }

    enum class BatteryLevel {
        UNKNOWN,
        EMPTY,
        LOW,
        MEDIUM,
        HIGH,
    }
}
