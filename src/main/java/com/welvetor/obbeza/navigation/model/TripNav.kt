/*
 * Holds one trip's data as an immutable value that can be both parcelled and serialized; stations
 * default to null, and bikeRate is nullable but has no default.
 */
package com.welvetor.obbeza.navigation.model

import android.os.Parcelable
import com.welvetor.obbeza.common.model.station.LocatedStation
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations read the primary constructor's properties, so every parameter type added here
 * must be serializable and parcelable.
 */
@Serializable
@Parcelize
data class TripNav(
    val isMeca: Boolean,
    val duration: Double,
    val price: EncodedString,
    val date: Long,
    val startDate: Long,
    val endDate: Long,
    val departureStation: LocatedStation? = null,
    val arrivalStation: LocatedStation? = null,
    val bikeId: EncodedString,
    val savedCarbon: EncodedString,
    val distance: EncodedString,
    val averageSpeed: Double,
    val earnedBonus: Int,
    val usedBonus: Int,
    val rideId: EncodedString,
    val bikeRate: Int?,
) : Parcelable
