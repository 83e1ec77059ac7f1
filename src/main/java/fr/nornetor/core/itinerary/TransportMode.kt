/*
 * Parses a label into one of three transport modes, ignoring letter case.
 */
package fr.nornetor.core.itinerary

enum class TransportMode {
    BIKE,
    PEDESTRIAN,
    PUBLIC_TRANSPORT;

    companion object {
        fun fromString(value: String): TransportMode {
            return when (value.lowercase()) {
                "bike" -> BIKE
                "pedestrian" -> PEDESTRIAN
                "public_transport" -> PUBLIC_TRANSPORT
                else -> {
                    // Labels must use the underscore form, so "public transport" with a space
                    // throws here.
                    throw(RuntimeException("Unknown TransportMode : $value"))
                }
            }
        }
    }
}
