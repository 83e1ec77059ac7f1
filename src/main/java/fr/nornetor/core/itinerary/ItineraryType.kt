/*
 * Maps text labels to a fixed set of itinerary kinds, matching case-insensitively and throwing on
 * unrecognized input.
 */
package fr.nornetor.core.itinerary

enum class ItineraryType {
    RECOMMENDED,
    BIS,
    FASTER,
    SAFER,
    DIRECT,
    RIDE,
    VISIT;

    companion object {

        fun fromString(value: String): ItineraryType {
            return when (value.lowercase()) {
                "recommended" -> RECOMMENDED
                "bis" -> BIS
                "faster" -> FASTER
                "safer" -> SAFER
                "direct" -> DIRECT
                "ride" -> RIDE
                "visit" -> VISIT
                else -> {
                    // There is no default kind, so callers must validate or catch first; for
                    // example "Faster" lowercases to "faster" and yields FASTER.
                    throw(RuntimeException("Unknown ItineraryType : $value"))
                }
            }
        }

    }

}
