package com.welvetor.obbeza.feature.home.model

/** Sets the type of search between the map search input and itinerary inputs. */
enum class SearchType {
    /** The map search input. */
    Map,

    /** The itinerary start point input. */
    ItineraryStartPoint,

    /** The itinerary end point input. */
    ItineraryEndPoint,
}
