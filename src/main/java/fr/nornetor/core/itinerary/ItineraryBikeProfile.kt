package fr.nornetor.core.itinerary

/**
 * Represent wanted bike profile for an itinerary.
 *
 * @property averageSpeed the average speed matching the itinerary profile.
 */
public enum class ItineraryBikeProfile {
  BEGINNER,
  MEDIAN,
  EXPERT,
  RIDE,
  VTC,
  WALKING,
  CARGO;

  /**
   * Average speed matching this bike itinerary
   */
  public val averageSpeed: Int by lazy {
    // WALKING is the only profile well below the cycling speeds of 16 to 20.
    when (this) {
      BEGINNER -> 16
      MEDIAN -> 18
      EXPERT -> 20
      RIDE -> 20
      VTC -> 20
      CARGO -> 20
      WALKING -> 4
    }
  }

  public companion object {
    /**
     * Case-insensitive, so "VTC" and "vtc" both match; unknown names throw instead of falling back
     * to a default.
     */
    public fun fromString(value: String): ItineraryBikeProfile = when (value.lowercase()) {
      "beginner" -> BEGINNER
      "median" -> MEDIAN
      "expert" -> EXPERT
      "ride" -> RIDE
      "vtc" -> VTC
      "walking" -> WALKING
      "cargo" -> CARGO
      else -> throw RuntimeException("Unknown ItineraryBikeProfile : $value")
    }
  }
}
