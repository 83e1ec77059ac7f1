/*
 * Copies the three DTO fields unchanged into OfferUpgrade, keeping nulls as they are.
 */
@file:JvmName("UpgradeOfferDtoKt")

package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.welvetor.obbeza.common.model.offer.OfferUpgrade

fun UpgradeOfferDto.toModel(): OfferUpgrade =
    OfferUpgrade(isEligible, offerAllowed, reasonNotEligible)
