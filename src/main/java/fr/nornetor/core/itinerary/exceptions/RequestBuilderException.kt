/*
 * Defines the errors raised while building an itinerary request; each one carries a Type that
 * selects its fixed message.
 */
package fr.nornetor.core.itinerary.exceptions

internal class RequestBuilderException(val type: Type): RequestBuidlerException() {

    internal companion object {

        /**
         * Each getter returns the one instance held by the companion, so repeated reads give the
         * same object rather than a new exception.
         */
        val notEnoughWaypoints: RequestBuilderException
            get() = notEnoughWaypointsException

        val invalidTransportMode: RequestBuilderException
            get() = invalidTransportModeException

        private val notEnoughWaypointsException = RequestBuilderException(type = Type.NotEnoughWaypoints)
        private val invalidTransportModeException = RequestBuilderException(type = Type.InvalidTransportMode)
    }

    /**
     * The message is worked out from type on every read, not stored.
     */
    override val message: String
        get() = when (type) {
            Type.NotEnoughWaypoints -> "Not enough waypoints"
            Type.InvalidTransportMode -> "Invalid transport mode"
        }

    enum class Type {
        NotEnoughWaypoints,
        InvalidTransportMode
    }
}
