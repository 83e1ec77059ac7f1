/*
 * Maps the DTO to the Subscription model, converting both millisecond timestamps to date-times and
 * defaulting a null renewal to false and a null bikeCount to 0.
 */
@file:JvmName("SubscriptionDtoKt")

package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.welvetor.obbeza.common.model.subscription.Subscription
import com.welvetor.obbeza.core.common.locale.toLocalDateTimeFromMilli

fun SubscriptionDto.toModel(): Subscription = Subscription(
    offerId,
    title,
    subscriptionDateMs.toLocalDateTimeFromMilli(),
    endDateMs.toLocalDateTimeFromMilli(),
    isShort,
    renewal ?: false,
    bikeCount ?: 0,
)
