/*
 * Holds the options of a route query and converts them to JSON and back through the shared
 * JsonDefaults encoder and decoder, and is Parcelable so it can be passed between Android
 * components. The constructor is private, so instances come either from Builder.build or from
 * deserialize. Builder collects flags, dates, waypoints, transport modes and the optional bike,
 * navigation and loop detail objects, creating each detail object the first time one of its
 * setters is called. build checks that the request has enough endpoints and at least one transport
 * mode, then copies every builder field into the request.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import fr.nornetor.core.commons.clients.serializers.JsonDefaults
import fr.nornetor.core.engine.GeoPoint
import fr.nornetor.core.engine.Waypoint
import fr.nornetor.core.itinerary.clients.serializers.EncodedLineStringSerializer
import fr.nornetor.core.itinerary.exceptions.RequestBuilderException
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import fr.nornetor.core.plateforms.specifics.InstantParceler
import fr.nornetor.core.itinerary.exceptions.RequestBuidlerException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * InstantParceler is used for every Instant? property when writing to or reading from a Parcel,
 * which covers both date fields.
 */
@Parcelize
@Serializable
@TypeParceler<Instant?, InstantParceler>()
data class ItineraryRequest private constructor(
    @SerialName("queryInstructions") val instructions: Boolean,
    @SerialName("queryElevations") val elevations: Boolean,
    @SerialName("queryGeometry") val geometry: Boolean,
    @SerialName("queryAlternatives") val alternatives: Boolean,
    @SerialName("queryEnergy") val energy: Boolean,
    @SerialName("queryFacilities") val facilities: Boolean,

    @Serializable(with = InstantIso8601Serializer::class) val datetimeOfArrival: Instant? = null,
    @Serializable(with = InstantIso8601Serializer::class) val datetimeOfDeparture: Instant? = null,

    val waypoints: List<Waypoint>,

    @SerialName("geometry")
    @Serializable(with = EncodedLineStringSerializer::class)
    val arrivalGeometry: List<GeoPoint>? = null,
    val transportModes: List<TransportMode>,
    val bikeDetails: ItineraryRequestBikeDetails? = null,
    val navigationDetails: ItineraryRequestNavigationDetails? = null,
    @SerialName("loop_details") val loopDetails: ItineraryRequestLoopDetails? = null
) : Parcelable {

    companion object {

        /**
         * A request written here and read back with deserialize goes through the field names and
         * serializers declared on the constructor, including the ISO-8601 instants and the encoded
         * line string for arrivalGeometry.
         */
        fun serialize(itineraryRequest: ItineraryRequest): String {
            return JsonDefaults.encoder.encodeToString(itineraryRequest)
        }

        fun deserialize(json: String): ItineraryRequest {
            return JsonDefaults.decoder.decodeFromString(json)
        }
    }

    // Defaults turn on every query flag except energy, set no dates, leave waypoints empty and put
    // only BIKE in transportModes. Build therefore succeeds on defaults only once two waypoints, a
    // loop or an arrival geometry is set. Each setter returns this through apply, so calls chain
    // and a later call overwrites an earlier one.
    data class Builder(
        var instructions: Boolean = true,
        var elevations: Boolean = true,
        var geometry: Boolean = true,
        var alternatives: Boolean = true,
        var energy: Boolean = false,
        var facilities: Boolean = true,
        var dateOfArrival: Instant? = null,
        var dateOfDeparture: Instant? = null,
        var waypoints: List<Waypoint> = mutableListOf(),
        var arrivalGeometry: List<GeoPoint>? = null,
        var transportModes: List<TransportMode> = mutableListOf(TransportMode.BIKE),
        var bikeDetails: ItineraryRequestBikeDetails? = null,
        var navigationDetails: ItineraryRequestNavigationDetails? = null,
        var loopDetails: ItineraryRequestLoopDetails? = null,

        ) {
        companion object

        fun instructions(instructions: Boolean) = apply { this.instructions = instructions }
        fun elevations(elevations: Boolean) = apply { this.elevations = elevations }
        fun geometry(geometry: Boolean) = apply { this.geometry = geometry }
        fun alternatives(alternatives: Boolean) = apply { this.alternatives = alternatives }
        fun energy(energy: Boolean) = apply { this.energy = energy }
        fun facilities(facilities: Boolean) = apply { this.facilities = facilities }
        fun dateOfArrival(dateOfArrival: Instant) = apply { this.dateOfArrival = dateOfArrival }
        fun dateOfDeparture(dateOfDeparture: Instant) = apply { this.dateOfDeparture = dateOfDeparture }
        fun transportModes(transportModes: List<TransportMode>) = apply { this.transportModes = transportModes }
        /**
         * Replaces any earlier waypoints, including the single start set by a loop or geometry
         * method, with exactly these two, departure first.
         */
        fun waypoints(departure: Waypoint, arrival: Waypoint) = apply { this.waypoints = mutableListOf(departure, arrival) }
        fun waypoints(waypoints: List<Waypoint>) = apply { this.waypoints = waypoints }

        /**
         * Each bike setter reuses bikeDetails if present and otherwise creates a new
         * ItineraryRequestBikeDetails. An existing object is changed in place, not copied, so a
         * request already built from this builder sees the change too.
         */
        fun bikeProfile(profile: ItineraryBikeProfile) = apply {
            val details = bikeDetails ?: ItineraryRequestBikeDetails()
            details.bikeProfile = profile
            bikeDetails = details
        }

        fun bikeType(bikeType: ItineraryBikeType) = apply {
            val details = bikeDetails ?: ItineraryRequestBikeDetails()
            details.bikeType = bikeType
            bikeDetails = details
        }

        fun bikeAverageSpeed(averageSpeed: Int) = apply {
            val details = bikeDetails ?: ItineraryRequestBikeDetails()
            details.bikeAverageSpeed = averageSpeed
            bikeDetails = details
        }

        fun useElectricBike(eBike: Boolean) = apply {
            val details = bikeDetails ?: ItineraryRequestBikeDetails()
            details.eBike = eBike
            bikeDetails = details
        }

        fun eBikeBatteryCapacity(batteryCapacity: Int) = apply {
            val details = bikeDetails ?: ItineraryRequestBikeDetails()
            details.batteryCapacity = batteryCapacity
            bikeDetails = details
        }

        fun eBikeElectricPower(electricPower: Int) = apply {
            val details = bikeDetails ?: ItineraryRequestBikeDetails()
            details.electricPower = electricPower
            bikeDetails = details
        }

        fun eBikeMotorType(motorType: ItineraryBikeMotorType) = apply {
            val details = bikeDetails ?: ItineraryRequestBikeDetails()
            details.motorType = motorType
            bikeDetails = details
        }

        // During navigation
        fun currentOrientationDuringNavigation(orientation: Float) = apply {
            val details = navigationDetails ?: ItineraryRequestNavigationDetails()
            details.orientation = orientation.toInt()
            navigationDetails = details
        }

        fun currentTransportModeDuringNavigation(transportMode: TransportMode) = apply {
            val details = navigationDetails ?: ItineraryRequestNavigationDetails()
            details.transportMode = transportMode
            navigationDetails = details
        }

        fun currentSpeedDuringNavigation(speed: Float) = apply {
            val details = navigationDetails ?: ItineraryRequestNavigationDetails()
            details.speed = speed.toInt()
            navigationDetails = details
        }

        // Generate loops
        fun generateLoopUsingDistance(waypoint: Waypoint, radius: Int) = apply {
            val details = loopDetails ?: ItineraryRequestLoopDetails()
            details.loopType = ItineraryLoopType.TOTAL_DISTANCE
            details.distance = radius
            loopDetails = details
            this.waypoints = mutableListOf(waypoint)
            alternatives(false)
        }

        /**
         * The loop details object is reused, so a distance or maxRadius set by an earlier loop
         * call on the same builder stays in it; only the loop type and duration change here.
         */
        fun generateLoopUsingDuration(waypoint: Waypoint, duration: Int) = apply {
            val details = loopDetails ?: ItineraryRequestLoopDetails()
            details.loopType = ItineraryLoopType.POI_TOTAL_DISTANCE
            details.duration = duration
            loopDetails = details
            this.waypoints = mutableListOf(waypoint)
            alternatives(false)
        }

        /**
         * As with the other loop methods, only loopType and maxRadius are overwritten; an earlier
         * distance or duration remains in the details.
         */
        fun generateLoopUsingRadius(waypoint: Waypoint, radius: Int) = apply {
            val details = loopDetails ?: ItineraryRequestLoopDetails()
            details.loopType = ItineraryLoopType.MAX_RADIUS
            details.maxRadius = radius
            loopDetails = details
            this.waypoints = mutableListOf(waypoint)
            alternatives(false)
        }

        // Generate itinerary towards an arrival geometry
        fun generateItineraryToGeometry(departure: Waypoint, arrivalGeometry: List<GeoPoint>) = apply {
            this.waypoints = mutableListOf(departure)
            this.arrivalGeometry = arrivalGeometry
            geometry(true)
            alternatives(false)
        }

        // Getters
        fun needTransportModes(): Boolean = transportModes.isEmpty()
        fun getBikeProfile(): ItineraryBikeProfile? = bikeDetails?.bikeProfile
        /**
         * Reports false when no bike details exist yet or eBike has no value.
         */
        fun isElectricBike(): Boolean = bikeDetails?.eBike ?: false
        fun hasEnergy(): Boolean = energy
        fun getBikeType(): ItineraryBikeType? = bikeDetails?.bikeType

        /**
         * With one waypoint, no loop details and no arrival geometry, the first check throws
         * notEnoughWaypoints; the same single waypoint after generateLoopUsingRadius passes
         * because loopDetails is set. Even an empty waypoints list passes that check when
         * loopDetails or arrivalGeometry is present.
         */
        @Throws(RequestBuidlerException::class)
        fun build(): ItineraryRequest {
            if (waypoints.size < 2 && loopDetails == null && arrivalGeometry == null) {
                throw RequestBuilderException.notEnoughWaypoints
            }

            // Only emptiness is checked, so a list holding any modes passes, including the default
            // single BIKE.
            if (transportModes.isEmpty()) {
                throw RequestBuilderException.invalidTransportMode
            }

            // Lists and detail objects are passed by reference, so the request holds the same
            // instances the builder holds.
            return ItineraryRequest(
                instructions = instructions,
                elevations = elevations,
                geometry = geometry,
                alternatives = alternatives,
                energy = energy,
                facilities = facilities,
                datetimeOfArrival = dateOfArrival,
                datetimeOfDeparture = dateOfDeparture,
                waypoints = waypoints,
                arrivalGeometry = arrivalGeometry,
                transportModes = transportModes,
                bikeDetails = bikeDetails,
                navigationDetails = navigationDetails,
                loopDetails = loopDetails
            )
        }
    }
}
