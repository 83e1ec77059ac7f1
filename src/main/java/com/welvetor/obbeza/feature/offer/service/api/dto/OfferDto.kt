/*
 * Maps server offers to the app's Offer model. toModel copies the top-level flags and details
 * fields and converts each mechanical and electrical PriceDto through toOfferPrice. It builds
 * OfferPayment from the three TarifDetailDto groups only when arborescence is present.
 */
package com.welvetor.obbeza.feature.offer.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welvetor.obbeza.common.model.offer.Offer
import com.welvetor.obbeza.common.model.offer.OfferPayment
import com.welvetor.obbeza.common.model.offer.OfferPrice
import com.welvetor.obbeza.common.model.offer.offerIdToOfferType

@JsonClass(generateAdapter = true)
data class OfferDto(
    val id: String,
    val name: String,
    val title: String,
    val description: String?,
    @Json(name = "categorie") val category: String?,
    @Json(name = "isShort") val isShortTerm: Boolean,
    @Json(name = "reabonnement") val isRenewableAllowed: Boolean,
    val details: OfferDetailsDto,
)

private fun PriceDto.toOfferPrice(): OfferPrice {
    /**
     * Any other descType falls back to ONE_TRIP, while an unknown valueType below maps to ABSENT.
     */
    val range = when (descType) {
        "ONE_TRIP" -> OfferPrice.Range.ONE_TRIP
        "0_30" -> OfferPrice.Range.FROM_0_TO_30_MNS
        "0_45" -> OfferPrice.Range.FROM_0_TO_45_MNS
        "0_60" -> OfferPrice.Range.FROM_0_TO_60_MNS
        "BEYOND" -> OfferPrice.Range.BEYOND
        else -> OfferPrice.Range.ONE_TRIP
    }

    val item = when (valueType) {
        "FREE_TRIP" -> OfferPrice.Item.FREE_TRIP
        "PRICE" -> OfferPrice.Item.PRICE_PER_TRIP
        "PRICE_PER_HALF_HOUR" -> OfferPrice.Item.PRICE_PER_HALF_HOUR
        "FREE" -> OfferPrice.Item.FREE
        "FREE_TRIP_PER_DAY" -> OfferPrice.Item.FREE_TRIP_PER_DAY
        "DISCOUNTED_TRIP_PER_DAY" -> OfferPrice.Item.DISCOUNTED_TRIP_PER_DAY
        else -> OfferPrice.Item.ABSENT
    }

    /**
     * Missing amounts become 0.0; for example, a PRICE entry with a null cappingPrice gets
     * cappingPrice 0.0.
     */
    return OfferPrice(
        range = range,
        item = item,
        value = value ?: 0.0,
        cappingPrice = cappingPrice ?: 0.0
    )
}

/**
 * Tariff prices arrive as strings: "9.5" becomes 9.5 and an unparseable one becomes 0.0, while an
 * absent firstTripsPrice stays null rather than 0.0.
 */
private fun TarifDetailDto.toPaymentRate(): OfferPayment.PaymentRate =
    OfferPayment.PaymentRate(
        monthlyTarif.price.toDoubleOrNull() ?: 0.0,
        monthlyTarif.offerId,
        yearlyTarif.price.toDoubleOrNull() ?: 0.0,
        yearlyTarif.offerId,
        firstTripsPrice?.toDoubleOrNull()
    )

/**
 * offerType is derived from the id alone through offerIdToOfferType.
 */
fun OfferDto.toModel() = Offer(
    id = id,
    title = title,
    offerType = offerIdToOfferType(id),
    price = details.price,
    isShortTerm = isShortTerm,
    isRenewalAllowed = isRenewableAllowed,
    mechanicalPrices = details.tarifs.mechanicalPrices.map { it.toOfferPrice() },
    electricalPrices = details.tarifs.electricalPrices.map { it.toOfferPrice() },
    subscriptionFee = details.subscriptionFee,
    minuteBonus = details.minuteBonus,
    paymentData = details.arborescence?.let {
        // The young group fills the youngOrSenior slot.
        OfferPayment(
            standard = it.standard.toPaymentRate(),
            youngOrSenior = it.young.toPaymentRate(),
            solidarity = it.solidarity.toPaymentRate()
        )
    }
)
