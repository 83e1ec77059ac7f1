/*
 * Turns a JSON object of tariffs into a list of OfferDetailTariffByType for Gson. deserialize
 * walks every TariffType constant and looks up its key. getTariffDataForType reads the first two
 * entries of that key's array and builds each one with getTariff. Types that are missing or fail
 * to parse are dropped, so the list follows TariffType declaration order and may be empty.
 */
package fr.jalterix.wslibrary.core.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import fr.jalterix.corelibrary.data.offer.OfferDetailTariff
import fr.jalterix.corelibrary.data.offer.OfferDetailTariffByType
import fr.jalterix.corelibrary.data.offer.TariffDescType
import fr.jalterix.corelibrary.data.offer.TariffType
import fr.jalterix.corelibrary.data.offer.TariffValueType
import java.lang.reflect.Type

class OfferTariffDeserializer : JsonDeserializer<List<OfferDetailTariffByType>> {

    companion object {
        private const val KEY_DESC_TYPE: String = "descType"
        private const val KEY_VALUE_TYPE: String = "valueType"
        private const val KEY_VALUE: String = "value"
        private const val KEY_CAPPING_PRICE: String = "cappingPrice"
    }

    private fun getTariff(element: JsonObject): OfferDetailTariff? {
        // descType is required: a missing key throws here, and getTariffDataForType catches it and
        // skips the whole type.
        val descType = element[KEY_DESC_TYPE].asString
        val valueType = element[KEY_VALUE_TYPE]?.takeUnless { it.isJsonNull }?.asString
        // Keys match case-insensitively; an unknown descType discards the entry, while an unknown
        // valueType only leaves that field null.
        val tariffDescType = TariffDescType.values().find { it.key.equals(descType, true) }
        val tariffValueType = valueType?.let { t ->
            TariffValueType.values().find { it.key.equals(t, true) }
        }
        return when (tariffDescType) {
            null -> null
            else -> {
                // A non-numeric value or capping price throws, which is also caught upstream.
                val intValue = element[KEY_VALUE]?.takeUnless { it.isJsonNull }?.asInt
                val intCappingPrice = element[KEY_CAPPING_PRICE]?.takeUnless { it.isJsonNull }?.asInt
                OfferDetailTariff(
                    tariffDescType,
                    tariffValueType,
                    intValue,
                    intCappingPrice
                )
            }
        }
    }

    private fun getTariffDataForType(
        tarifs: JsonObject,
        tariffTypeAvailable: TariffType
    ): OfferDetailTariffByType? {
        return try {
            // Only indexes 0 and 1 are read; an array shorter than two throws and the type is
            // skipped, while extra entries are ignored.
            tarifs[tariffTypeAvailable.key]?.let { tariffsElements ->
                tariffsElements.asJsonArray?.let { tArray ->
                    OfferDetailTariffByType(
                        tariffTypeAvailable,
                        tArray[0].asJsonObject?.let { getTariff(it) },
                        tArray[1].asJsonObject?.let { getTariff(it) }
                    )
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<OfferDetailTariffByType> {
        val tariffsByType: ArrayList<OfferDetailTariffByType> = ArrayList()
        // Non-object input throws here and is swallowed, so the method returns whatever was
        // collected, possibly an empty list.
        try {
            json?.asJsonObject?.let {
                TariffType.values().forEach { tariffTypeAvailable ->
                    getTariffDataForType(it, tariffTypeAvailable)?.let { tariffsByType.add(it) }
                }
            }
        } catch (e: Exception) {
        }
        return tariffsByType
    }
}
