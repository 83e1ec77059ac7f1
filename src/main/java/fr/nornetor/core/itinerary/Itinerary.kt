package fr.nornetor.core.itinerary

import android.os.Parcelable
import fr.nornetor.core.commons.clients.serializers.InstantSerializer
import fr.nornetor.core.commons.clients.serializers.JsonDefaults
import fr.nornetor.core.engine.Bounds
import fr.nornetor.core.engine.GeoPoint
import fr.nornetor.core.engine.Waypoint
import fr.nornetor.core.navigation.RecalculationBehavior
import itinerary.data.ItineraryAggregate
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

@Serializable
@Parcelize
data class Itinerary(

        /**
         * Itinerary ID To use
         */
        var id: String,

        /**
         * Date of arrival
         */
        @Serializable(InstantSerializer::class)
        var estimatedDatetimeOfArrival: @RawValue Instant? = null,

        /**
         * Date of departure
         */
        @Serializable(InstantSerializer::class)
        var estimatedDatetimeOfDeparture: @RawValue Instant? = null,

        /**
         * Estimated journey duration
         */
        var duration: Int = 0,

        /**
         * Calculated itinerary type
         */
        @SerialName("title")
        var type: ItineraryType = ItineraryType.RECOMMENDED,

        /**
         * Distance covered for each cycle of road
         */
        var distances: RoadTypeDistances = RoadTypeDistances(),

        /**
         * Start point, waypoints and arrival point
         */
        var waypoints: List<Waypoint> = arrayListOf(),

        /**
         * Itinerary sections
         */
        var sections: List<ItinerarySection> = arrayListOf(),

        /**
         * Next itinerary ID to go to
         */
        var nextItineraryId: String? = null,
) : Parcelable {

    /**
     * When not empty, replaces [id]
     */
    private val computedRouteId: String = ""

    /**
     * Every lazy value below is cached on first read, so later changes to sections or waypoints
     * are not reflected.
     */
    val bounds: Bounds by lazy {
        Bounds(sections.flatMap { it.geometry })
    }

    /**
     * Departure Waypoint
     */
    val departure: Waypoint by lazy {
        ItineraryAggregate(this, 12)() as Waypoint
    }

    /**
     * Arrival Waypoint
     */
    val arrival: Waypoint by lazy {
        ItineraryAggregate(this, 13)() as Waypoint
    }

    /**
     * The intermediate points of the itinerary, departure and arrival left out
     */
    val steps: List<Waypoint> by lazy {
        ItineraryAggregate(this, 14)() as List<Waypoint>
    }

    /**
     * The first section of the itinerary
     */
    val firstSection: ItinerarySection by lazy {
        // first and last throw on an empty section list.
        sections.first()
    }

    /**
     * The last section of the itinerary
     */
    val lastSection: ItinerarySection by lazy {
        sections.last()
    }

    /**
     * A section with no calorie value counts as 0. verticalGain and verticalLoss do the same.
     */
    val calories: Int by lazy {
        sections.fold(0) { total, section ->
            val calories = section.calories ?: 0
            total + calories
        }
    }

    /**
     * Integer division truncates, so 2999 gives 2.
     */
    val kiloCalories: Int by lazy { calories / 1000 }

    /**
     * The list of all [GeoPoint] composing the itinerary
     */
    val geometry: MutableList<GeoPoint> by lazy {
        // This is a new list, so editing it leaves the sections' geometry untouched.
        sections.flatMap { it.geometry }.toMutableList()
    }

    /**
     * The list of all [ItineraryInstruction] concerning the whole itinerary
     */
    val instructions: List<ItineraryInstruction> by lazy {
        sections.flatMap { it.instructions }
    }

    /**
     * The list of all [ItineraryElevation] found on the itinerary
     */
    val elevations: List<ItineraryElevation> by lazy {
        sections.flatMap { it.elevations }
    }

    /**
     * The list of all [ItineraryRoadCyclingQuality] found on the itinerary
     */
    val roadCyclingQuality: List<ItineraryRoadCyclingQuality> by lazy {
        ItineraryAggregate(this, 2)() as List<ItineraryRoadCyclingQuality>
    }

    /**
     * distinct list of all [TransportMode] concerning the itinerary
     */
    val transportModes: List<TransportMode> by lazy {
        ItineraryAggregate(this, 3)() as List<TransportMode>
    }

    /**
     * Itinerary total positive ascent
     */
    val verticalGain: Int by lazy {
        sections.fold(0) { result, itinerarySection ->
            val gain = itinerarySection.verticalGain ?: 0
            result + gain
        }
    }

    /**
     * Itinerary total negative ascent
     */
    val verticalLoss: Int by lazy {
        sections.fold(0) { result, itinerarySection ->
            val loss = itinerarySection.verticalLoss ?: 0
            result + loss
        }
    }

    /**
     * Is this an electric-adapted itinerary?
     */
    val isElectricAdapted: Boolean by lazy {
        ItineraryAggregate(this, 6)() as Boolean
    }

    /**
     * Computed once at construction, so changing type later updates neither this flag nor
     * recalculationBehavior.
     */
    val isTouristic: Boolean = type == ItineraryType.RIDE

    /**
     * A ride keeps the current itinerary and inserts the recalculated one before it. Any other
     * type replaces it.
     */
    var recalculationBehavior: RecalculationBehavior = if (isTouristic) {
        RecalculationBehavior.InsertBeforeCurrentItinerary
    } else {
        RecalculationBehavior.ReplaceCurrentItinerary
    }

    /**
     * The sections' direction summaries joined with commas, bike first, pedestrian otherwise
     */
    val mainDirections: String by lazy {
        ItineraryAggregate(this, 7)() as String
    }

    /**
     * The last bike section with details decides; MEDIAN when there is none.
     */
    val bikeProfile: ItineraryBikeProfile by lazy {
        ItineraryAggregate(this, 8)() as ItineraryBikeProfile
    }

    /**
     * Compute the bike average speed
     */
    val bikeAverageSpeed: Int by lazy {
        ItineraryAggregate(this, 11)() as Int
    }

    val bikeType: ItineraryBikeType by lazy {
        // Throws when no section has a bike type.
        sections.firstNotNullOf { it.bikeDetails?.bikeType }
    }

    init {
        // computedRouteId is declared above this block, so it already holds its value when checked
        // here.
        if (computedRouteId.isNotEmpty()) {
            id = computedRouteId
        }

        // Index the sections and check if shared bike transport
        var hasSharedBike = false
        // Indexes must be set here, before the distance loop below, because that loop orders
        // sections by index.
        sections.forEachIndexed { index, section ->
            section.index = index
            // A single shared-bike section is enough to switch the arrival wording across all
            // qualifying sections below.
            if (section.isBike && section.bikeDetails?.bikeType == ItineraryBikeType.SHARED) {
                hasSharedBike = true
            }
        }

        if (hasSharedBike) {
            // -- Change the REACHED_YOUR_DESTINATION instruction by REACHED_THE_STATION --
            for (index in sections.indices) {
                val currentSection = sections[index]
                val nextSection: ItinerarySection? = if (index < sections.size - 1) {
                    sections[index + 1]
                } else {
                    null
                }
                // Applies to bike sections and to a walking section that leads into a bike
                // section.
                if (currentSection.isBike || (currentSection.isPedestrian && nextSection != null && nextSection.transportMode == TransportMode.BIKE)) {
                    val instructions = currentSection.instructions
                    // Scans backwards and stops at the first match, so only the last
                    // REACHED_YOUR_DESTINATION in a section is changed.
                    for (i in instructions.indices.reversed()) {
                        val instruction = instructions[i]
                        if (instruction.type == ItineraryInstructionType.REACHED_YOUR_DESTINATION) {
                            instruction.type = ItineraryInstructionType.REACHED_THE_STATION
                            break
                        }
                    }
                }
            }
        }

        // We add the parent and the distanceFromItineraryStart of each section
        sections.forEach { section ->
            section.itinerary = this

            // Adds up the totals of every earlier section. With totals 100, 250 and 400 and a
            // start of 0, the offsets become 0, 100 and 350. It uses +=, so any existing offset is
            // added to, not replaced.
            sections.forEach { previousSection ->
                when (section.index > previousSection.index) {
                    true -> {
                        section.distanceFromItineraryStart += previousSection.distances.total
                    }

                    else -> {}
                }
            }

            // Runs after the section's own offset is complete. An elevation 30 into a section that
            // starts at 350 gets 380.
            section.elevations.forEach { elevation ->
                elevation.distanceFromItineraryStart = section.distanceFromItineraryStart + elevation.distanceFromSectionStart
            }
        }
    }

    companion object {
        /**
         * Serialize [Itinerary]
         */
        fun serialize(itinerary: Itinerary): String = JsonDefaults.encoder.encodeToString(itinerary)

        /**
         * Deserialize
         */
        fun deserialize(json: String): Itinerary = JsonDefaults.decoder.decodeFromString(json)
    }

    /**
     * 0 marks that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Compares only the constructor properties. Derived and lazy values are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Itinerary) return false

        if (id != other.id) return false
        if (estimatedDatetimeOfArrival != other.estimatedDatetimeOfArrival) return false
        if (estimatedDatetimeOfDeparture != other.estimatedDatetimeOfDeparture) return false
        if (duration != other.duration) return false
        if (type != other.type) return false
        if (distances != other.distances) return false
        if (waypoints != other.waypoints) return false
        if (sections != other.sections) return false
        if (nextItineraryId != other.nextItineraryId) return false

        return true
    }

    /**
     * Uses the same fields as equals. Because they are var, changing one while the object sits in
     * a hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (estimatedDatetimeOfArrival?.hashCode() ?: 0)
        result = 31 * result + (estimatedDatetimeOfDeparture?.hashCode() ?: 0)
        result = 31 * result + duration
        result = 31 * result + type.hashCode()
        result = 31 * result + distances.hashCode()
        result = 31 * result + waypoints.hashCode()
        result = 31 * result + sections.hashCode()
        result = 31 * result + (nextItineraryId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Itinerary(id=$id, estimatedDatetimeOfArrival=$estimatedDatetimeOfArrival, estimatedDatetimeOfDeparture=$estimatedDatetimeOfDeparture, duration=$duration, type=$type, distances=$distances, waypoints=$waypoints, sections=$sections, nextItineraryId=$nextItineraryId)"
}
