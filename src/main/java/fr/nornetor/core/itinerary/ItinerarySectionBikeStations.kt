/*
 * Bundles optional from and to endpoint records, each null by default, for parcelling or
 * serialization.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ItinerarySectionBikeStations(
    val from: ItinerarySectionBikeStationFromTo? = null,
    val to: ItinerarySectionBikeStationFromTo? = null
): Parcelable
