/*
 * Immutable tariff entry made of a description type plus an optional value type, value and capping
 * price.
 */
package fr.jalterix.corelibrary.data.offer

data class OfferDetailTariff(
        val descType: TariffDescType,
        val valueType: TariffValueType?,
        val value: Int?,
        val cappingPrice: Int?
)
