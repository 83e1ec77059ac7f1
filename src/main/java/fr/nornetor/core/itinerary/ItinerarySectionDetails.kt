/*
 * Holds the details of one itinerary section. It is read from and written to JSON through
 * kotlinx.serialization, and passed between Android components as a Parcelable. The elevation,
 * instruction, facility and road-quality lists and the bike type go through their own serializer
 * classes, so those classes decide their JSON form. Some properties use a different JSON key:
 * summary is read from "direction", bikeProfile from "profile", isElectricAdapted from
 * "electric_adapted_itinerary" and stopPoints from "stoppoints".
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import fr.nornetor.core.itinerary.clients.serializers.EncodedElevationsSerializer
import fr.nornetor.core.itinerary.clients.serializers.EncodedFacilitiesSerializer
import fr.nornetor.core.itinerary.clients.serializers.EncodedInstructionsSerializer
import fr.nornetor.core.itinerary.clients.serializers.EncodedRoadCyclingQualitiesSerializer
import fr.nornetor.core.itinerary.clients.serializers.ItineraryBikeTypeSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object that lacks a key still decodes. For example, a
 * section with no "profile" key gets MEDIAN, and one with no averageSpeed gets 0. The Parcelable
 * form covers all constructor properties and ignores the JSON key names.
 */
@Serializable
@Parcelize
data class ItinerarySectionDetails(
    @SerialName("direction")
    var summary: String? = null,
    var distances: RoadTypeDistances = RoadTypeDistances(),
    @Serializable(with = EncodedElevationsSerializer::class)
    var elevations: List<ItineraryElevation> = mutableListOf(),
    @Serializable(with = EncodedInstructionsSerializer::class)
    var instructions: List<ItineraryInstruction> = mutableListOf(),
    @Serializable(with = EncodedFacilitiesSerializer::class)
    var facilities: List<ItineraryFacility> = mutableListOf(),
    @Serializable(with = EncodedRoadCyclingQualitiesSerializer::class)
    var roadCyclingQualities: List<ItineraryRoadCyclingQuality> = mutableListOf(),
    @Serializable(with = ItineraryBikeTypeSerializer::class)
    var bikeType: ItineraryBikeType = ItineraryBikeType.REGULAR,
    @SerialName("profile")
    var bikeProfile: ItineraryBikeProfile = ItineraryBikeProfile.MEDIAN,
    var bikeStations: ItinerarySectionBikeStations? = null,
    var averageSpeed: Int = 0,
    var verticalGain: Int = 0,
    var verticalLoss: Int = 0,
    @SerialName("electric_adapted_itinerary")
    var isElectricAdapted: Boolean = false,
    var calories: Int = 0,
    var ridesets: List<ItinerarySectionRideSet> = mutableListOf(),
    var lineNetwork: String? = null,
    var lineNumber: String? = null,
    var lineDirection: String? = null,
    var lineLabel: String? = null,
    var lineColor: String? = null,
    var lineModeLabel: String? = null,
    @SerialName("stoppoints")
    var stopPoints: List<ItineraryPublicTransportStopPoint> = mutableListOf()
) : Parcelable
