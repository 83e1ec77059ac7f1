/*
 * Lists the e-bike motor types. fromString lowercases its input, matches "belt_drive" or
 * "mid_drive", and throws RuntimeException for any other value.
 */
package fr.nornetor.core.itinerary

public enum class ItineraryBikeMotorType {
    BELT_DRIVE,
    MID_DRIVE;

    public companion object {
        public fun fromString(value: String): ItineraryBikeMotorType = when (value.lowercase()) {
            "belt_drive" -> BELT_DRIVE
            "mid_drive" -> MID_DRIVE
            else -> throw RuntimeException("Unknown ItineraryBikeMotorType : $value")
        }
    }
}
