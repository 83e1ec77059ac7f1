/*
 * Counts a null subscription as expired; one ending exactly at the given time is not.
 */
@file:JvmName("SubscriptionKt")

package com.welvetor.obbeza.common.model.subscription

import java.time.LocalDateTime

fun Subscription?.isExpiredOrNull(now: LocalDateTime = LocalDateTime.now()): Boolean {
  return this == null || this.endDate.isBefore(now)
}
