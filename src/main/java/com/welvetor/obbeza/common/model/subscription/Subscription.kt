package com.welvetor.obbeza.common.model.subscription

import java.time.LocalDateTime

data class Subscription(
  val offerId: String,
  val title: String,
  val subscriptionDate: LocalDateTime,
  val endDate: LocalDateTime,
  val isShort: Boolean,
  val renewal: Boolean,
  val bikeCount: Int
) {
  /**
   * Checks if the user is subscribed for long term
   *
   * @return true: user is currently subscribed for long term
   */
  val isLong: Boolean
    get() = !isShort

  /**
   * This replaces the generated toString, so a new constructor property must be added here by hand
   * to appear.
   */
  override fun toString(): String {
    return ("Subscription(offerId=$offerId, title=$title, subscriptionDate=$subscriptionDate," +
        " endDate=$endDate, isShort=$isShort, renewal=$renewal, bikeCount=$bikeCount)")
  }
}
