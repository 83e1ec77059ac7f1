/*
 * Groups up to two optional tariff entries under a single tariff type.
 */
package fr.jalterix.corelibrary.data.offer

data class OfferDetailTariffByType(
        val type: TariffType,
        val firstTariff: OfferDetailTariff?,
        val secondTariff: OfferDetailTariff?
)
