/*
 * Converts the quotation response into the app's Quotation model, turning the error code into a
 * coupon error case and a missing coupon into an empty id and an empty description.
 */
@file:JvmName("QuotationResponseDtoKt")

package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.welvetor.obbeza.common.model.quotation.Quotation

fun QuotationResponseDto.toModel(): Quotation = Quotation(
    customerInternalCode = customerInternalCode,
    couponError = when (errorCode) {
        // Only a null code means no error. Any other code besides the two listed maps to Other.
        null -> Quotation.CouponError.None
        "ERR156" -> Quotation.CouponError.CouponInvalidOrExpired
        "ERR159" -> Quotation.CouponError.CouponUnavailable
        else -> Quotation.CouponError.Other
    },
    couponId = coupon?.id ?: "",
    couponDescription = coupon?.description ?: "",
    quotationId = quotationDetails.quotationId,
    quotationAmountWithTaxes = quotationDetails.quotationAmountWithTaxes,
    quotationAmountWithoutTaxes = quotationDetails.quotationAmountWithoutTaxes,
    quotationTaxesAmount = quotationDetails.quotationTaxesAmount
)
