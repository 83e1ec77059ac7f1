/*
 * Returns one box enclosing all given itineraries. An empty list yields a fixed default box
 * instead.
 */
package com.welvetor.obbeza.feature.itinerary.usecase

import com.welvetor.obbeza.common.model.BoundingBox
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import javax.inject.Inject

class GetBoundingBox @Inject constructor() {
    operator fun invoke(itineraries: List<Itinerary>): BoundingBox =
        if (itineraries.isEmpty()) {
            // Default area when there is no itinerary
            BoundingBox(
                north = 49.05546,
                south = 48.572_554,
                east = 2.662_193,
                west = 1.898_879
            )
        } else {
            // Each edge is chosen on its own across all boxes: the largest north and east, and the
            // smallest south and west. For example, wests 2.1 and 2.3 with easts 2.2 and 2.4 give
            // a west of 2.1 and an east of 2.4.
            BoundingBox(
                north = itineraries.maxOf { it.boundingBox.north },
                south = itineraries.minOf { it.boundingBox.south },
                west = itineraries.minOf { it.boundingBox.west },
                east = itineraries.maxOf { it.boundingBox.east },
            )
        }
}
