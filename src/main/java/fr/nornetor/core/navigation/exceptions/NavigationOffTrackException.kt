package fr.nornetor.core.navigation.exceptions

/**
 * Exception thrown when the current location is too far from the itinerary being followed.
 */
class NavigationOffTrackException : Exception()
