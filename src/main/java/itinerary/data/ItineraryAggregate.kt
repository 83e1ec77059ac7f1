/*
 * A function object that, when invoked, derives one value from an Itinerary, with the selector
 * fixing which one. Each call walks the current sections, waypoints or geometry again, and nothing
 * is cached. Most cases go through the sections in order and do one of three things: concatenate
 * their lists, add up a number, or keep what the last bike section with details says. The result
 * is typed Any?, so callers must cast it to the type their selector yields.
 */
package itinerary.data

import fr.nornetor.core.engine.Bounds
import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItineraryBikeProfile
import fr.nornetor.core.itinerary.ItineraryBikeType
import fr.nornetor.core.itinerary.ItinerarySection
import fr.nornetor.core.itinerary.ItinerarySectionBikeDetails
import fr.nornetor.core.itinerary.ItinerarySectionPedestrianDetails

/** Computes one derived value of [itinerary], chosen by [selector]. */
internal class ItineraryAggregate(
    private val itinerary: Itinerary,
    private val selector: Int,
) : () -> Any? {

    /**
     * Selectors 0 to 2, and the else branch for any value outside 0 to 18, concatenate the
     * per-section lists in section order into a new mutable list.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> itinerary.sections.flatMapTo(mutableListOf()) { it.instructions }
        1 -> itinerary.sections.flatMapTo(mutableListOf()) { it.elevations }
        2 -> itinerary.sections.flatMapTo(mutableListOf()) { it.roadCyclingQualities }
        // distinct keeps the order in which modes first appear; for example, sections BIKE,
        // PEDESTRIAN, BIKE give BIKE, PEDESTRIAN.
        3 -> itinerary.sections.map { it.transportMode }.distinct()
        // An itinerary with no sections sums to zero here and in selector 5.
        4 -> itinerary.sections.sumOf { it.verticalGain }
        5 -> itinerary.sections.sumOf { it.verticalLoss }
        6 -> itinerary.sections.any { it.isBike && it.bikeDetails?.isElectricAdapted == true }
        // A section's bike summary wins over its pedestrian summary; sections with neither, or
        // with only empty ones, are skipped.
        7 -> itinerary.sections
            .mapNotNull { section ->
                section.bikeDetails?.summary?.takeIf { it.isNotEmpty() }
                    ?: section.pedestrianDetails?.summary?.takeIf { it.isNotEmpty() }
            }
            .fold("") { acc, summary -> "$acc,$summary" }
            .let { if (it.isNotEmpty()) it.substring(1, it.length) else it }
        // The last bike section with details decides; the default stays when there is none.
        8 -> itinerary.sections.fold(ItineraryBikeProfile.MEDIAN) { acc, section ->
            if (section.isBike && section.bikeDetails != null) section.bikeDetails!!.bikeProfile else acc
        }
        // This follows the same rule as selector 8: the bike type comes from the last bike section
        // with details, and REGULAR is used when there is none.
        9 -> itinerary.sections.fold(ItineraryBikeType.REGULAR) { acc, section ->
            if (section.isBike && section.bikeDetails != null) section.bikeDetails!!.bikeType else acc
        }
        10 -> Bounds(itinerary.geometry)
        // The average speed comes from the last bike section with details, and 15 is used when
        // there is none.
        11 -> itinerary.sections.fold(15) { acc, section ->
            if (section.isBike && section.bikeDetails != null) section.bikeDetails!!.averageSpeed else acc
        }
        // Selectors 12 and 13 throw on an empty waypoint list; with a single waypoint both return
        // that waypoint.
        12 -> itinerary.waypoints[0]
        13 -> itinerary.waypoints[itinerary.waypoints.size - 1]
        // Only the inner waypoints are returned: with 4 waypoints, subList(1, 3) gives the second
        // and third; 2 or fewer give an empty list.
        14 -> if (itinerary.waypoints.size > 2) itinerary.waypoints.subList(1, itinerary.waypoints.size - 1) else emptyList()
        // Selectors 15 and 16 throw when there are no sections.
        15 -> itinerary.sections[0]
        16 -> itinerary.sections[itinerary.sections.size - 1]
        // Only positive section calories are added, so zero or negative values leave the total
        // unchanged.
        17 -> itinerary.sections.fold(0) { acc, section ->
            if (section.calories > 0) acc + section.calories else acc
        }
        18 -> itinerary.calories / 1000
        else -> itinerary.sections.flatMapTo(mutableListOf()) { it.geometry }
    }
}
