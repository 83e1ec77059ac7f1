/*
 * Holds everything the dashboard draws as one immutable value. The defaults give a screen that is
 * neither loading nor refreshing and whose sections are empty. Statistics and endOfYear arrive as
 * ready-made strings. dialogDisplayedBadge carries a one-off badge event that the screen consumes
 * with getAndReset and then keeps in its own state.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation

import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.common.model.user.BadgeLevel
import com.welvetor.obbeza.common.model.user.BadgeType
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.model.StatusItems

data class DashboardState(
  val inFlight: Boolean = false,
  val isRefreshing: Boolean = false,
  val accountStatusItems: StatusItems = StatusItems(items = listOf()),
  val badges: Map<BadgeType, BadgeLevel> = mapOf(),
  val dialogDisplayedBadge: SingleDataEvent<Pair<BadgeType, BadgeLevel>> = SingleDataEvent(),
  val bonusMinutesCount: Int = 0,
  val deprecatedBonusMinutesCount: Int = 0,
  val endOfYear: String = "",
  val statisticsTrips: String = "",
  val statisticsTotalDistance: String = "",
  val statisticsAverageTripDuration: String = "",
  val statisticsLongestTrip: String = "",
  val statisticsSavedCo2: String = "",
  val lastTrip: Trip? = null,
)
