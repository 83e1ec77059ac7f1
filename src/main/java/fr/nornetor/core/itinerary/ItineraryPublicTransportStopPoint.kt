/*
 * Describes one stop on a public transport route: its coordinates, an optional title and optional
 * estimated arrival and departure times. It can be read and written as JSON and passed between
 * Android components as a Parcelable.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import fr.nornetor.core.commons.clients.serializers.InstantSerializer
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import fr.nornetor.core.plateforms.specifics.InstantParceler
import kotlinx.serialization.Serializable

/**
 * The class-level TypeParceler lets Parcelize write the nullable Instant fields, and
 * InstantSerializer does the same for JSON.
 */
@Serializable
@Parcelize
@TypeParceler<Instant?, InstantParceler>()
/**
 * Every property has a default, so JSON missing a key decodes to 0.0 or null instead of failing.
 */
data class ItineraryPublicTransportStopPoint(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var title: String? = null,
    @Serializable(with = InstantSerializer::class)
    var estimatedDatetimeOfArrival: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    var estimatedDatetimeOfDeparture: Instant? = null
) : Parcelable
