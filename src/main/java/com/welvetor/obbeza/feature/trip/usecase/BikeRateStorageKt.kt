/*
 * Storage keys that BikeRateStorage uses for rating data.
 */
package com.welvetor.obbeza.feature.trip.usecase

internal const val key_bike_rate = "key_bike_rate"

internal const val key_last_rate_id = "key_last_rate_id"
