/*
 * Reads data that depends on transport mode from one section, with the selector fixing which
 * field. Selectors 4 to 6 build the bike, pedestrian or public transport view from the raw
 * details, but only when the section's mode matches. The other selectors read the section's
 * bikeDetails, pedestrianDetails or publicTransportDetails. They fall back to zero, an empty list
 * or a fresh default object when the mode differs or those details are null.
 */
package itinerary.data

import fr.nornetor.core.itinerary.ItineraryElevation
import fr.nornetor.core.itinerary.ItineraryFacility
import fr.nornetor.core.itinerary.ItineraryInstruction
import fr.nornetor.core.itinerary.ItineraryRoadCyclingQuality
import fr.nornetor.core.itinerary.ItinerarySection
import fr.nornetor.core.itinerary.ItinerarySectionBikeDetails
import fr.nornetor.core.itinerary.ItinerarySectionPedestrianDetails
import fr.nornetor.core.itinerary.ItinerarySectionPublicTransportDetails
import fr.nornetor.core.itinerary.RoadTypeDistances
import fr.nornetor.core.itinerary.TransportMode

internal class SectionDetailsAccessor(
    private val section: ItinerarySection,
    private val selector: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (selector) {
        // Unlike the other selectors, this one checks only that bike details exist and ignores the
        // transport mode.
        0 -> if (section.bikeDetails != null) section.bikeDetails!!.roadCyclingQualities else emptyList<ItineraryRoadCyclingQuality>()
        1 -> when {
            // The bike case is checked before the pedestrian one. A mode such as public transport,
            // or a matching mode whose details are null, gives 0; selectors 2 and 3 follow the
            // same rule.
            section.transportMode == TransportMode.BIKE && section.bikeDetails != null -> section.bikeDetails!!.calories
            section.transportMode == TransportMode.PEDESTRIAN && section.pedestrianDetails != null -> section.pedestrianDetails!!.calories
            else -> 0
        }
        2 -> when {
            section.transportMode == TransportMode.BIKE && section.bikeDetails != null -> section.bikeDetails!!.verticalGain
            section.transportMode == TransportMode.PEDESTRIAN && section.pedestrianDetails != null -> section.pedestrianDetails!!.verticalGain
            else -> 0
        }
        3 -> when {
            section.transportMode == TransportMode.BIKE && section.bikeDetails != null -> section.bikeDetails!!.verticalLoss
            section.transportMode == TransportMode.PEDESTRIAN && section.pedestrianDetails != null -> section.pedestrianDetails!!.verticalLoss
            else -> 0
        }
        // A new details object is built from the raw details on every call. A mode mismatch or
        // missing raw details gives null, not an empty object; selectors 5 and 6 behave the same
        // way.
        4 -> if (section.transportMode == TransportMode.BIKE && section.details != null) {
            ItinerarySectionBikeDetails(section.details!!)
        } else null
        5 -> if (section.transportMode == TransportMode.PEDESTRIAN && section.details != null) {
            ItinerarySectionPedestrianDetails(section.details!!)
        } else null
        6 -> if (section.transportMode == TransportMode.PUBLIC_TRANSPORT && section.details != null) {
            ItinerarySectionPublicTransportDetails(section.details!!)
        } else null
        7 -> when {
            section.transportMode == TransportMode.BIKE && section.bikeDetails != null -> section.bikeDetails!!.instructions
            section.transportMode == TransportMode.PEDESTRIAN && section.pedestrianDetails != null -> section.pedestrianDetails!!.instructions
            // Instructions are the only value here that is also read from public transport
            // details.
            section.transportMode == TransportMode.PUBLIC_TRANSPORT && section.publicTransportDetails != null -> section.publicTransportDetails!!.instructions
            else -> emptyList<ItineraryInstruction>()
        }
        8 -> when {
            // A section with no bike or pedestrian details gets a new, default RoadTypeDistances
            // on each call, not null.
            section.transportMode == TransportMode.BIKE && section.bikeDetails != null -> section.bikeDetails!!.distances
            section.transportMode == TransportMode.PEDESTRIAN && section.pedestrianDetails != null -> section.pedestrianDetails!!.distances
            else -> RoadTypeDistances()
        }
        9 -> when {
            section.transportMode == TransportMode.BIKE && section.bikeDetails != null -> section.bikeDetails!!.elevations
            section.transportMode == TransportMode.PEDESTRIAN && section.pedestrianDetails != null -> section.pedestrianDetails!!.elevations
            else -> emptyList<ItineraryElevation>()
        }
        else -> if (section.transportMode == TransportMode.BIKE && section.bikeDetails != null) {
            // Every selector above 9, or below 0, lands here. Facilities come only from bike
            // sections with details, and all other sections give an empty list.
            section.bikeDetails!!.facilities
        } else emptyList<ItineraryFacility>()
    }
}
