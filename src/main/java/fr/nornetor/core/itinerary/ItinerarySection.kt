/*
 * Represents one section of an itinerary: its arrival and departure instants, duration, decoded
 * geometry, transport mode, waypoints with their positions in the geometry, optional energy and
 * detail data, and its place within the itinerary. The section is serializable with
 * kotlinx.serialization, using custom serializers for the instants and the geometry. It is also
 * parcelable through Parcelize, using an Instant parceler. Views derived from the details are
 * computed lazily on first read and then cached. Those lazy fields and the itinerary
 * back-reference are left out of both the serialized and the parceled form.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import fr.nornetor.core.commons.clients.serializers.InstantSerializer
import fr.nornetor.core.engine.Bounds
import fr.nornetor.core.engine.GeoPoint
import fr.nornetor.core.engine.Waypoint
import fr.nornetor.core.itinerary.clients.serializers.EncodedLineStringSerializer
import kotlinx.datetime.Instant
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import fr.nornetor.core.plateforms.specifics.InstantParceler
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import itinerary.data.SectionDetailsAccessor

@Serializable
@Parcelize
@TypeParceler<Instant?, InstantParceler>()
/**
 * Only the constructor properties are serialized and parceled. Two of them appear as
 * "eBikeDetails" and "waypointsIndices" in serialized form, and absent keys decode to the
 * defaults: empty lists, zero, null, or BIKE.
 */
data class ItinerarySection(
    @Serializable(with = InstantSerializer::class)
    var estimatedDatetimeOfArrival: Instant? = null,

    @Serializable(with = InstantSerializer::class)
    var estimatedDatetimeOfDeparture: Instant? = null,

    var duration: Int = 0,

    @Serializable(with = EncodedLineStringSerializer::class)
    var geometry: List<GeoPoint> = arrayListOf(),

    var transportMode: TransportMode = TransportMode.BIKE,

    var waypoints: List<Waypoint> = arrayListOf(),

    @SerialName("eBikeDetails")
    var eBikeEnergies: ItineraryEBikeEnergies? = null,

    @SerialName("waypointsIndices")
    var indicesOfWaypointsInGeometry: List<Int> = arrayListOf(),

    var details: ItinerarySectionDetails? = null,

    var bikeSharingSystemName: String? = null,

    var distanceFromItineraryStart: Int = 0,

    var index: Int = 0,

    var bounds: Bounds? = null,
) : Parcelable {

    // The itinerary reference is excluded from both forms, so a decoded or unparceled section
    // keeps it null until it is assigned.
    @Transient
    @IgnoredOnParcel
    var itinerary: Itinerary? = null

    @Transient
    @IgnoredOnParcel
    private val bikeDetailsLazy = lazy {
        // Each accessor-backed view builds a SectionDetailsAccessor for this section with an
        // integer selector and invokes it. The nullable cast throws if the call returns a non-null
        // value of another type.
        SectionDetailsAccessor(this, 4)() as ItinerarySectionBikeDetails?
    }

    @Transient
    @IgnoredOnParcel
    private val pedestrianDetailsLazy = lazy {
        SectionDetailsAccessor(this, 5)() as ItinerarySectionPedestrianDetails?
    }

    @Transient
    @IgnoredOnParcel
    private val publicTransportDetailsLazy = lazy {
        SectionDetailsAccessor(this, 6)() as ItinerarySectionPublicTransportDetails?
    }

    val bikeDetails: ItinerarySectionBikeDetails?
        get() = bikeDetailsLazy.value

    val pedestrianDetails: ItinerarySectionPedestrianDetails?
        get() = pedestrianDetailsLazy.value

    val publicTransportDetails: ItinerarySectionPublicTransportDetails?
        get() = publicTransportDetailsLazy.value

    @Transient
    @IgnoredOnParcel
    private val instructionsLazy = lazy {
        details?.instructions ?: emptyList()
    }

    val instructions: List<ItineraryInstruction>
        get() = instructionsLazy.value

    @Transient
    @IgnoredOnParcel
    private val distancesLazy = lazy {
        // Details of another transport mode, or none, yield an empty `RoadTypeDistances` rather
        // than null.
        SectionDetailsAccessor(this, 8)() as RoadTypeDistances
    }

    val distances: RoadTypeDistances
        get() = distancesLazy.value

    @Transient
    @IgnoredOnParcel
    private val elevationsLazy = lazy {
        details?.elevations ?: emptyList()
    }

    val elevations: List<ItineraryElevation>
        get() = elevationsLazy.value

    @Transient
    @IgnoredOnParcel
    @Suppress("UNCHECKED_CAST")
    private val facilitiesLazy = lazy {
        // The list cast is unchecked, so a wrong element type fails only when an element is read
        // as ItineraryFacility.
        SectionDetailsAccessor(this, 10)() as List<ItineraryFacility>
    }

    val facilities: List<ItineraryFacility>
        get() = facilitiesLazy.value

    @Transient
    @IgnoredOnParcel
    @Suppress("UNCHECKED_CAST")
    private val roadCyclingQualitiesLazy = lazy {
        SectionDetailsAccessor(this, 0)() as List<ItineraryRoadCyclingQuality>
    }

    val roadCyclingQualities: List<ItineraryRoadCyclingQuality>
        get() = roadCyclingQualitiesLazy.value

    // Every lazy value is fixed on its first read, so reassigning details afterwards does not
    // change an instruction, elevation, calorie or vertical figure that was already read.
    @Transient
    @IgnoredOnParcel
    private val caloriesLazy = lazy { details?.calories ?: 0 }

    // A section without details reports 0, and toInt converts the stored value to Int.
    val calories: Int
        get() = caloriesLazy.value.toInt()

    @Transient
    @IgnoredOnParcel
    private val verticalGainLazy = lazy { details?.verticalGain ?: 0 }

    val verticalGain: Int
        get() = verticalGainLazy.value.toInt()

    @Transient
    @IgnoredOnParcel
    private val verticalLossLazy = lazy { details?.verticalLoss ?: 0 }

    val verticalLoss: Int
        get() = verticalLossLazy.value.toInt()

    // This block runs once per constructed instance, so details assigned later are not linked back
    // to this section.
    init {
        // Inside apply the receiver is details, so these elevations and instructions are the
        // details' own lists, and the labelled this is needed to refer to the section.
        details?.apply {
            elevations.forEach { elevation -> elevation.section = this@ItinerarySection }
            instructions.forEach { instruction -> instruction.section = this@ItinerarySection }
        }
    }

    // Any transport mode other than BIKE or PEDESTRIAN makes both isBike and isPedestrian false.
    val isBike: Boolean get() = transportMode == TransportMode.BIKE

    val isPedestrian: Boolean get() = transportMode == TransportMode.PEDESTRIAN
}
