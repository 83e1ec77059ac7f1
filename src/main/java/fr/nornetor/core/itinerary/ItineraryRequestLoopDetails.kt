/*
 * Holds the parameters of a loop itinerary request, serialized with snake_case keys through
 * kotlinx.serialization and passed between Android components as a Parcelable.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Loop type defaults to MAX_RADIUS, and every numeric limit is nullable with a null default.
 */
@Parcelize
@Serializable
data class ItineraryRequestLoopDetails(
  @SerialName("loop_type")
  var loopType: ItineraryLoopType = ItineraryLoopType.MAX_RADIUS,

  @SerialName("max_radius")
  var maxRadius: Int? = null,

  @SerialName("distance")
  var distance: Int? = null,

  @SerialName("duration")
  var duration: Int? = null,
) : Parcelable
