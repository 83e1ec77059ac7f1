/*
 * Carries energy figures for one itinerary section, parcelable between Android components and
 * serializable with kotlinx.serialization.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ItinerarySectionEnergy(
    var duration: Double = 0.0,
    var battery: Double = 0.0,
    var assistance: Double = 0.0,
    val calories: Int = 0,
) : Parcelable {
    init {
        // A NaN battery value is replaced with zero at construction.
        if (battery.isNaN()) {
            battery = 0.0
        }
    }
}
