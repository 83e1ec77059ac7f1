/*
 * Holds candidate IDs in near plus a mutable selected value, which defaults to 0L.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class ItinerarySectionBikeStationFromTo(
    val near: List<Long>,
    var selected: Long = 0L,
): Parcelable
