/*
 * Pairs an index in a geometry with a road cycling quality type, defaulting to index 0 and
 * UNKNOWN.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ItineraryRoadCyclingQuality (
    var indexInGeometry: Int = 0,
    var qualityType: ItineraryRoadCyclingQualityType = ItineraryRoadCyclingQualityType.UNKNOWN
): Parcelable
