/*
 * Lists bike kinds as shared or regular.
 */
package fr.nornetor.core.itinerary

public enum class ItineraryBikeType {
    SHARED,
    REGULAR;

    public companion object {
        /**
         * The match ignores case and accepts two spellings for each kind, so "BSS" gives SHARED
         * and "traditional" gives REGULAR; anything else throws.
         */
        public fun fromString(value: String): ItineraryBikeType = when (value.lowercase()) {
            "shared", "bss" -> SHARED
            "traditional", "regular" -> REGULAR
            else -> throw RuntimeException("Unknown ItineraryBikeType : $value")
        }
    }
}
