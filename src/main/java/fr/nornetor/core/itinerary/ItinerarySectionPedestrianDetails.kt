/*
 * Holds the walking details of one itinerary section so they can be decoded with
 * kotlinx.serialization and passed between Android components as a Parcelable, with custom
 * serializers for elevations and instructions.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import fr.nornetor.core.itinerary.clients.serializers.EncodedElevationsSerializer
import fr.nornetor.core.itinerary.clients.serializers.EncodedInstructionsSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing a key still decodes; the summary is read from the
 * "direction" key.
 */
@Parcelize
@Serializable
data class ItinerarySectionPedestrianDetails(
    @SerialName("direction")
    var summary: String? = null,
    var averageSpeed: Int = 0,
    var verticalGain: Int = 0,
    var verticalLoss: Int = 0,
    var distances: RoadTypeDistances = RoadTypeDistances(),
    var calories: Int = 0,
    @Serializable(with = EncodedElevationsSerializer::class)
    var elevations: MutableList<ItineraryElevation> = mutableListOf(),
    @Serializable(with = EncodedInstructionsSerializer::class)
    var instructions: MutableList<ItineraryInstruction> = mutableListOf()
) : Parcelable {
    /**
     * Copies each field from the general section details; both lists become new lists, while
     * distances stays the same shared object.
     */
    internal constructor(details: ItinerarySectionDetails) : this(
        details.summary,
        details.averageSpeed,
        details.verticalGain,
        details.verticalLoss,
        details.distances,
        details.calories,
        details.elevations.toMutableList(),
        details.instructions.toMutableList()
    )
}
