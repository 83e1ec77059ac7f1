/*
 * Keeps a bike rating per ride in key-value storage as one JSON object from ride id to number,
 * plus the id of the last rated ride. saveBikeRate loads the whole map, sets one entry and writes
 * the whole map back. getBikeRate reads the entry as a Double and rounds it.
 */
package com.welvetor.obbeza.feature.trip.usecase

import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.common.model.station.Bike.Rate.Companion.toBikeRate
import com.welvetor.obbeza.core.storage.KeyValueStorage
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlin.math.roundToInt

class BikeRateStorage @Inject constructor(
    private val storage: KeyValueStorage
) {

    suspend fun saveBikeRate(rideId: String, rate: Bike.Rate) {

        // Rates with no integer form are not stored, and the existing map is left untouched.
        val storedRate = rate.toIntOrNull() ?: return

        val bikeRates = loadBikeRates().toMutableMap().also {
            it[rideId] = storedRate
        }

        val moshi = Moshi.Builder().build()
        val bikeRateJsonAdapter = moshi.adapter(Map::class.java)

        val bikeRateJson = bikeRateJsonAdapter.toJson(bikeRates)

        storage.storeString(key_bike_rate, bikeRateJson)
    }

    suspend fun getBikeRate(rideId: String): Bike.Rate {

        val bikeRateJson = storage.getString(key_bike_rate) ?: return Bike.Rate.UNRATED

        val moshi = Moshi.Builder().build()
        val bikeRateJsonAdapter = moshi.adapter(Map::class.java)

        // Untyped map parsing yields JSON numbers as Double, so a stored 4 comes back as 4.0 and
        // rounds to 4. An unknown ride yields null, which is passed to toBikeRate.
        val rate = bikeRateJsonAdapter.fromJson(bikeRateJson)
            ?.get(rideId)
            ?.let { it as Double }
            ?.roundToInt()

        return rate.toBikeRate()
    }

    suspend fun setRideRated(rideId: String) {
        storage.storeString(key_last_rate_id, rideId)
    }

    /**
     * False when no id has been stored.
     */
    suspend fun isLastTripRateModalAlreadyClosed(rideId: String) = storage.getString(key_last_rate_id) == rideId

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadBikeRates(): Map<String, Int> {

        val bikeRateJson = storage.getString(key_bike_rate) ?: return emptyMap()

        val moshi = Moshi.Builder().build()
        val bikeRateJsonAdapter = moshi.adapter(Map::class.java)

        // The cast is unchecked, so the values can still be Doubles at runtime.
        return bikeRateJsonAdapter.fromJson(bikeRateJson) as? Map<String, Int> ?: emptyMap()
    }


}
