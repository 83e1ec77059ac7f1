/*
 * Two-constant enum with a companion lookup from an integer index to a constant.
 */
package com.welvetor.obbeza.feature.offer.presentation.model

/**
 * Periodicity enum.
 */
enum class PaymentRate {
    MONTHLY,
    YEARLY,
    ;

    companion object {
        /**
         * Matches ordinals: 0 gives MONTHLY, 1 gives YEARLY, and any other index such as 2 or -1
         * throws IllegalArgumentException.
         */
        fun fromIndex(index: Int): PaymentRate = when(index) {
            MONTHLY.ordinal -> MONTHLY
            YEARLY.ordinal -> YEARLY
            else -> throw IllegalArgumentException("Index $index is illegal.")
        }
    }
}
