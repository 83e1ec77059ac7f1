/*
 * Describes one price entry of an offer: the duration range it covers, the kind of charge that
 * applies, and its amount.
 */
package com.welvetor.obbeza.common.model.offer

data class OfferPrice(
    val range: Range,
    val item: Item,
    val value: Double,
    val cappingPrice: Double = 0.0,
) {
    enum class Range {
        FROM_0_TO_30_MNS, FROM_0_TO_45_MNS, FROM_0_TO_60_MNS, BEYOND, ONE_TRIP
    }

    enum class Item {
        FREE, FREE_TRIP, FREE_TRIP_PER_DAY, DISCOUNTED_TRIP_PER_DAY, PRICE_PER_TRIP, PRICE_PER_HALF_HOUR, ABSENT
    }
}
