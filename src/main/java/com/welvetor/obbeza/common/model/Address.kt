/*
 * Holds a parcelable, serializable address with coordinates, which can be flattened into one
 * display line or turned into a waypoint named by its title.
 */
package com.welvetor.obbeza.common.model

import android.os.Parcelable
import com.welvetor.obbeza.common.model.itinerary.WayPoint
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Address(
    val title: String,
    val subtitle: String,
    val streetNumber: String?,
    val streetName: String?,
    val zipCode: String?,
    val city: String?,
    val country: String?,
    val coordinates: LatLng
) : Parcelable {
    fun buildFullAddress(): String {
        // A street number without a street name is dropped, and trims remove stray spaces, so
        // number null, name "Main St", city "Lyon" gives "Main St Lyon".
        val fullStreet = if (streetName != null) "${streetNumber.orEmpty()} $streetName".trim() else ""
        val fullCityZipcode = "${zipCode.orEmpty()} ${city.orEmpty()}".trim()
        return "$fullStreet $fullCityZipcode".trim()
    }

    fun toWayPoint(): WayPoint {
        return WayPoint(title, coordinates)
    }
}
