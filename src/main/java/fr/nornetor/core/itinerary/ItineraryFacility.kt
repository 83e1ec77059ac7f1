/*
 * Records which road type applies at one index of the itinerary geometry; serializable and
 * parcelable.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ItineraryFacility(
    var indexInGeometry: Int = 0,
    var roadType: ItineraryInstructionRoadType = ItineraryInstructionRoadType.UNKNOWN
) : Parcelable
