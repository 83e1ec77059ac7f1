/*
 * Mutable, kotlinx-serializable and parcelable holder of transport mode, speed, orientation and a
 * recalculation flag.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default; the flag is keyed is_recalculating when serialized and starts true.
 */
@Serializable
@Parcelize
class ItineraryRequestNavigationDetails (
    var transportMode: TransportMode = TransportMode.BIKE,
    var speed: Int = 0,
    var orientation : Int = 0,
    @SerialName("is_recalculating")
    var isRecalculating : Boolean = true
): Parcelable
