/*
 * Holds one mutable snapshot of a navigation session: the current, next and previous instructions,
 * the segment, section and itinerary in use, remaining distances and arrival time, the snapped and
 * real positions, and speed. One data class can be both sent as an Android Parcelable and encoded
 * with kotlinx.serialization. Every property is a var, so a holder can update a snapshot in place.
 * Fields with defaults start at zero, false or null when not given.
 */
package fr.nornetor.core.navigation

import android.os.Parcelable
import fr.nornetor.core.engine.GeoPoint
import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItineraryInstruction
import fr.nornetor.core.itinerary.ItinerarySection
import fr.nornetor.core.plateforms.specifics.InstantParceler
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable

/**
 * The two Instant fields each name InstantParceler for Parcel writing and are encoded as ISO-8601
 * text when serialized. Every other property type must itself be Parcelable and serializable for
 * both paths to work.
 */
@Parcelize
@Serializable
data class NavigationProgress (

    @Serializable(with = InstantIso8601Serializer::class)
    @TypeParceler<Instant, InstantParceler>()
    var created: Instant,

    var currentInstruction: ItineraryInstruction,
    var nextInstruction: ItineraryInstruction? = null,

    var previousInstruction: ItineraryInstruction? = null,

    var currentSegment: ItinerarySegment,

    var currentItinerary: Itinerary,

    var distanceToNextInstruction: Double = 0.0,
    var distanceToNextSection: Double = 0.0,
    var distanceToNextItinerary: Double = 0.0,

    var isLastItineraryInstruction: Boolean = false,
    var isLastSectionInstruction: Boolean = false,
    var distanceToArrival: Double = 0.0,
    var timeToArrival: Long = 0L,

    var snappedLocation: GeoPoint,
    var realLocation: GeoPoint,
    @Serializable(with = InstantIso8601Serializer::class)
    @TypeParceler<Instant, InstantParceler>()
    var estimatedDateOfArrival: Instant,

    var speed: Double = 0.0,

    var nextSection: ItinerarySection? = null,

    var nextItinerary: Itinerary? = null,

    var currentSection: ItinerarySection
) : Parcelable
