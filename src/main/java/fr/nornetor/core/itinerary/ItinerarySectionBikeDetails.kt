/*
 * Bike-specific details of one itinerary section, decoded from JSON by kotlinx.serialization and
 * passed between Android components as a Parcelable. Four list fields arrive in an encoded form
 * and are decoded by their own serializers. A secondary constructor builds an instance from an
 * ItinerarySectionDetails.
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
 * Several JSON keys differ from the property names: "direction" fills summary, "profile" fills
 * bikeProfile and "electric_adapted_itinerary" fills isElectricAdapted. Renaming a property
 * therefore does not change the wire format, but editing a SerialName does. Keys missing from the
 * JSON fall back to the defaults shown, such as zero for the numeric stats or empty lists.
 * Parcelize writes every primary-constructor property, so any new property must itself be
 * parcelable.
 */
@Serializable
@Parcelize
data class ItinerarySectionBikeDetails(
    @SerialName("direction")
    var summary: String? = null,

    @SerialName("distances")
    var distances: RoadTypeDistances = RoadTypeDistances(),

    @SerialName("bikeType")
    @Serializable(with = ItineraryBikeTypeSerializer::class)
    var bikeType: ItineraryBikeType = ItineraryBikeType.REGULAR,

    @SerialName("profile")
    var bikeProfile: ItineraryBikeProfile = ItineraryBikeProfile.MEDIAN,

    @SerialName("bikeStations")
    var bikeStations: ItinerarySectionBikeStations? = null,

    @SerialName("averageSpeed")
    var averageSpeed: Int = 0,

    @SerialName("verticalGain")
    var verticalGain: Int = 0,

    @SerialName("verticalLoss")
    var verticalLoss: Int = 0,

    @SerialName("electric_adapted_itinerary")
    var isElectricAdapted: Boolean = false,

    @SerialName("calories")
    var calories: Int = 0,

    @SerialName("elevations")
    @Serializable(with = EncodedElevationsSerializer::class)
    var elevations: MutableList<ItineraryElevation> = mutableListOf(),

    @SerialName("instructions")
    @Serializable(with = EncodedInstructionsSerializer::class)
    var instructions: MutableList<ItineraryInstruction> = mutableListOf(),

    @SerialName("facilities")
    @Serializable(with = EncodedFacilitiesSerializer::class)
    var facilities: MutableList<ItineraryFacility> = mutableListOf(),

    @SerialName("roadCyclingQualities")
    @Serializable(with = EncodedRoadCyclingQualitiesSerializer::class)
    var roadCyclingQualities: MutableList<ItineraryRoadCyclingQuality> = mutableListOf(),
) : Parcelable {

    // The four lists are copied with toMutableList, so adding to or removing from this instance's
    // lists leaves the source lists untouched. distances, bikeStations and the other objects are
    // passed by reference and stay shared with the source.
    constructor(
        details: ItinerarySectionDetails
    ) : this(
        details.summary,
        details.distances,
        details.bikeType,
        details.bikeProfile,
        details.bikeStations,
        details.averageSpeed,
        details.verticalGain,
        details.verticalLoss,
        details.isElectricAdapted,
        details.calories,
        details.elevations.toMutableList(),
        details.instructions.toMutableList(),
        details.facilities.toMutableList(),
        details.roadCyclingQualities.toMutableList()
    )
}
