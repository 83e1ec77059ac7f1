/*
 * Carries the bike settings of an itinerary request, serialized by kotlinx.serialization (bikeType
 * through ItineraryBikeTypeSerializer, bikeProfile under the "profile" key) and parcelable for
 * passing between Android components.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import fr.nornetor.core.itinerary.clients.serializers.ItineraryBikeTypeSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is a var with a default, so a no-argument instance describes a regular,
 * non-electric bike with zero speed, battery capacity and power.
 */
@Serializable
@Parcelize
class ItineraryRequestBikeDetails(
    @Serializable(with = ItineraryBikeTypeSerializer::class) var bikeType: ItineraryBikeType = ItineraryBikeType.REGULAR,
    @SerialName("profile") var bikeProfile: ItineraryBikeProfile = ItineraryBikeProfile.MEDIAN,
    var motorType: ItineraryBikeMotorType = ItineraryBikeMotorType.BELT_DRIVE,
    var bikeAverageSpeed: Int = 0,
    var batteryCapacity: Int = 0,
    var electricPower: Int = 0,
    var eBike: Boolean = false
) : Parcelable
