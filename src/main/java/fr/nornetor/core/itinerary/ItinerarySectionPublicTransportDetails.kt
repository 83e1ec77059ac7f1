package fr.nornetor.core.itinerary

import android.os.Parcelable
import fr.nornetor.core.itinerary.clients.serializers.EncodedInstructionsSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ItinerarySectionPublicTransportDetails(
        var lineNetwork: String? = null,
        var lineNumber: String? = null,
        var lineDirection: String? = null,
        var lineLabel: String? = null,
        var lineColor: String? = null,
        var lineModeLabel: String? = null,
        var distances: RoadTypeDistances = RoadTypeDistances(),
        @SerialName("stoppoints") var stopPoints: MutableList<ItineraryPublicTransportStopPoint> = mutableListOf(),
        @Serializable(with = EncodedInstructionsSerializer::class)
        var instructions: MutableList<ItineraryInstruction> = mutableListOf()

) : Parcelable {

    /**
     * The same distances object as in details is reused, not copied. The stopPoints and
     * instructions lists are copies, and init replaces stopPoints with a filtered copy again.
     */
    constructor(details: ItinerarySectionDetails) : this(
            lineNetwork = details.lineNetwork,
            lineNumber = details.lineNumber,
            lineDirection = details.lineDirection,
            lineLabel = details.lineLabel,
            lineColor = details.lineColor,
            lineModeLabel = details.lineModeLabel,
            distances = details.distances,
            stopPoints = details.stopPoints.toMutableList(),
            instructions = details.instructions.toMutableList()
    )

    /**
     * Either coordinate at 0.0 drops the point, so real stops on the equator or prime meridian are
     * dropped too. The filter builds a new list, so the list passed in is never changed.
     */
    init {
        // Drop stop points whose latitude or longitude equals 0.0
        stopPoints = stopPoints
                .filter { it.latitude != 0.0 && it.longitude != 0.0 }
                .toMutableList()
    }
}
