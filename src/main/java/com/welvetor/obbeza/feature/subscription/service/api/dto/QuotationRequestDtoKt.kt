/*
 * Maps a QuotationRequest to its DTO, converting each service entry, fixing origin to a constant
 * code and sending an empty previousQuotationId as null.
 */
@file:JvmName("QuotationRequestDtoKt")

package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.welvetor.obbeza.feature.subscription.model.QuotationRequest

/**
 * An empty `previousQuotationId` is sent as null.
 */
fun QuotationRequest.toDto(): QuotationRequestDto = QuotationRequestDto(
    offerCode = offerId,
    quantity = quantity,
    services = services.map {
        QuotationServiceRequestDto(
            productCode = it.productCode,
            productQuantity = it.quantity,
        )
    },
    origin = "MOBA",
    previousQuotationId = previousQuotationId.ifEmpty { null },
    couponCode = couponCode,
)
