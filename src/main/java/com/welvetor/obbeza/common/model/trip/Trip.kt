package com.welvetor.obbeza.common.model.trip

import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.common.model.station.LocatedStation
import com.welvetor.obbeza.core.common.locale.displayHours
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.time.Duration

/**
 * Holds informations about a trip. The two arrival/departure station may be null
 */
data class Trip(
  val isMeca: Boolean,
  val duration: Duration,
  val price: String,
  val date: LocalDate,
  val startDate: LocalDateTime,
  val endDate: LocalDateTime,
  val departureStation: LocatedStation? = null,
  val arrivalStation: LocatedStation? = null,
  val bikeId: String,
  val savedCarbon: String,
  val distance: String,
  val averageSpeed: Double,
  val earnedBonus: Int,
  val usedBonus: Int,
  val rideId: String,
  val bikeRate: Bike.Rate
) {
  /**
   * @return Whether the trip has been rated or not
   */
  val isRated: Boolean
    get() = bikeRate != Bike.Rate.UNRATED

  /**
   * @return if end_date > now - 1 day AND if this trip has not been rated
   */
  fun isRatingAvailable(now: LocalDateTime = LocalDateTime.now()): Boolean =
    !isRated && endDate.isAfter(now.minusDays(1))

  fun shouldShowEarnedBonus(): Boolean = earnedBonus != 0

  /**
   * True when either bonus is nonzero, so a negative value also shows the minute bonus.
   */
  fun shouldShowMinuteBonus(): Boolean = shouldShowUsedBonus() || shouldShowEarnedBonus()

  fun shouldShowUsedBonus(): Boolean = usedBonus != 0

  /**
   * This replaces the generated toString; a new property must be added here by hand to appear.
   */
  override fun toString(): String {
    return ("Trip(isMeca=$isMeca, duration=$duration, price=$price, date=$date, startDate=$startDate," +
        " endDate=$endDate, departureStation=$departureStation, arrivalStation=$arrivalStation," +
        " bikeId=$bikeId, savedCarbon=$savedCarbon, distance=$distance, averageSpeed=$averageSpeed," +
        " earnedBonus=$earnedBonus, usedBonus=$usedBonus, rideId=$rideId, bikeRate=$bikeRate)")
  }

  /**
   * @param isStart whether you want the departure station (true) or the arrival station (false)
   * @return Start/End station name, start/end hours
   */
  fun displayStationNameAndHour(isStart: Boolean): String = when {
    // If the station for the chosen side is null, this falls through to the else branch and
    // returns an empty string.
    isStart && departureStation != null ->
      departureStation.name + " – " + startDate.displayHours()

    // The arrival side shows endDate hours, while the departure side shows startDate hours.
    !isStart && arrivalStation != null ->
      arrivalStation.name + " – " + endDate.displayHours()

    else -> ""
  }
}
