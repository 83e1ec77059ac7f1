/*
 * Names a group of instruction indices; both fields are mutable and the list defaults empty.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ItinerarySectionRideSet(
    var name: String,
    var instructions_indices: List<Int> = ArrayList()
) : Parcelable
