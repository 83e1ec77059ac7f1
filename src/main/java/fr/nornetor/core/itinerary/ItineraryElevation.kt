/*
 * Elevation sample positioned by distance and geometry index, with a back-reference to its
 * section.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class ItineraryElevation(
    var distanceFromSectionStart: Int = 0,
    var elevation: Double = 0.0,
    var indexInGeometry: Int = 0
) : Parcelable {
    /**
     * Excluded from serialization; reading it before assignment throws.
     */
    @Transient
    lateinit var section: ItinerarySection

    var distanceFromItineraryStart: Int = 0
}
