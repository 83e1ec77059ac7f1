/*
 * Holds optional energy figures for minimum and maximum assistance, serialized under the names
 * "min" and "max" and passable as an Android Parcelable.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class ItineraryEBikeEnergies(
    @SerialName("min")
    var usingMinimumAssistance: ItinerarySectionEnergy? = null,
    @SerialName("max")
    var usingMaximumAssistance: ItinerarySectionEnergy? = null
) : Parcelable
