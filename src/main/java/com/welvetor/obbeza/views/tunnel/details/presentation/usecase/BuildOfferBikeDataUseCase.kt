/*
 * Turns an offer's tariff details into the bike section of the offer details screen for one bike
 * type. execute picks the tariff entry that matches the bike type. It then builds a label and a
 * styled price text for that entry's first and second tariffs through getDescLabel and
 * buildPriceSpan. Each price text takes its colour from the bike type, and some value types also
 * get a bold font. Missing data yields an empty label or a null price rather than an error.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation.usecase

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.welvetor.obbeza.R
import com.welvetor.obbeza.core.data.offers.OfferCategoryId
import com.welvetor.obbeza.utils.CustomTypefaceSpanV2
import com.welvetor.obbeza.views.tunnel.details.presentation.model.BikeType
import com.welvetor.obbeza.views.tunnel.details.presentation.model.OfferDetailsViewState
import fr.jalterix.corelibrary.data.offer.Offer
import fr.jalterix.corelibrary.data.offer.OfferDetailTariff
import fr.jalterix.corelibrary.data.offer.OfferDetailTariffByType
import fr.jalterix.corelibrary.data.offer.TariffDescType
import fr.jalterix.corelibrary.data.offer.TariffType
import fr.jalterix.corelibrary.data.offer.TariffValueType

class BuildOfferBikeDataUseCase {

    /**
     * Maps each listed description type to its string resource; a null or unlisted type gives an
     * empty string, so the label is never null.
     */
    private fun getDescLabel(descType: TariffDescType?, context: Context): String {
        val resId = when (descType) {
            TariffDescType.PERIOD_0_30 -> R.string.offer_list_usage_0_30
            TariffDescType.PERIOD_0_45 -> R.string.offer_list_usage_0_45
            TariffDescType.PERIOD_0_60 -> R.string.offer_list_usage_0_60
            TariffDescType.BEYOND -> R.string.offer_list_usage_beyond
            TariffDescType.ONE_TRIP -> R.string.offer_list_one_travel_of_choice
            else -> null
        }
        return resId?.let { context.getString(it) } ?: ""
    }

    /**
     * Returns null when the tariff, its value type or a value the chosen branch needs is missing,
     * or when the price formatter yields null.
     */
    private fun buildPriceSpan(
        tariff: OfferDetailTariff?,
        bikeType: BikeType,
        context: Context
    ): Spannable? {
        // Lazy, so the colour is looked up only in branches that apply it; MECA_OR_ELEC returns
        // plain text and never resolves it.
        val colorSpan = lazy { ForegroundColorSpan(ContextCompat.getColor(context, bikeType.color)) }
        if (tariff == null) return null
        val valueType = tariff.valueType ?: return null

        return when (valueType) {
            TariffValueType.PRICE -> {
                // The tariff value is converted to Float before formatting, and the whole price is
                // both coloured and bold.
                val price = FormatPriceUseCase().execute(tariff.value?.toFloat()) ?: return null
                SpannableStringBuilder(price).apply {
                    setSpan(colorSpan.unwrapColorSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(CustomTypefaceSpanV2(ResourcesCompat.getFont(context, R.font.nunito_bold)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            TariffValueType.PRICE_PER_HALF_HOUR -> {
                val price = FormatPriceUseCase().execute(tariff.value?.toFloat()) ?: return null
                SpannableStringBuilder(price).apply {
                    // The colour covers only the price, since its end is fixed at the price length
                    // with exclusive bounds; the text appended after it keeps the default colour
                    // and gets no bold font.
                    setSpan(colorSpan.unwrapColorSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(" ")
                    // The literal 30 fills the format argument of the per-minute resource.
                    append(context.getString(R.string.offer_list_usage_per_minute, 30))
                }
            }
            TariffValueType.FREE_TRIP -> {
                val value = tariff.value ?: return null
                // A marker at index 0 also fails the takeIf test, so the whole text is coloured in
                // that case.
                SpannableStringBuilder(context.getString(R.string.offer_list_free_usage, value.toInt())).apply {
                    // Colour only the text before the marker, or all of it when there is none
                    setSpan(colorSpan.unwrapColorSpan(), 0, indexOf("*").takeIf { it > 0 } ?: length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Bold covers the full text, including any part after the marker that the
                    // colour leaves out.
                    setSpan(CustomTypefaceSpanV2(ResourcesCompat.getFont(context, R.font.nunito_bold)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            TariffValueType.FREE_TRIP_PER_DAY -> {
                val value = tariff.value ?: return null
                SpannableStringBuilder(context.getString(R.string.offer_list_usage_per_day, value.toInt())).apply {
                    // Same split rule with "/": if the formatted text has "/" at index 3,
                    // characters 0 to 2 are coloured and the rest is not; with no "/", or one at
                    // index 0, everything is coloured.
                    setSpan(colorSpan.unwrapColorSpan(), 0, indexOf("/").takeIf { it > 0 } ?: length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(CustomTypefaceSpanV2(ResourcesCompat.getFont(context, R.font.nunito_bold)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            TariffValueType.FREE -> {
                SpannableStringBuilder(context.getString(R.string.offer_list_usage_free)).apply {
                    setSpan(colorSpan.unwrapColorSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            TariffValueType.MECA_OR_ELEC -> {
                SpannableString.valueOf(context.getString(R.string.offer_list_meca_or_elec))
            }
        }
    }

    /**
     * Forces the lazy colour span; only one branch runs per buildPriceSpan call, so it is resolved
     * at most once per call.
     */
    private fun Lazy<ForegroundColorSpan>.unwrapColorSpan(): ForegroundColorSpan {
        return this.value
    }

    /**
     * CLASSIC maps to MECA and ELECTRIC to ELEC; only the first entry of that type is used, and
     * null details or a null tariff list give null.
     */
    private fun findTariffByType(offer: Offer, bikeType: BikeType): OfferDetailTariffByType? {
        val targetType = when (bikeType) {
            BikeType.CLASSIC -> TariffType.MECA
            BikeType.ELECTRIC -> TariffType.ELEC
        }
        return offer.details?.tarifs?.firstOrNull { it.type == targetType }
    }

    /**
     * Returns null when the category id is null or no tariff entry matches the bike type; apart
     * from that check, the category id plays no part in the result.
     */
    fun execute(
        bikeType: BikeType,
        offerCategoryId: OfferCategoryId?,
        offer: Offer,
        context: Context
    ): OfferDetailsViewState.BikeData? {
        offerCategoryId ?: return null
        val tariffType = findTariffByType(offer, bikeType) ?: return null
        return OfferDetailsViewState.BikeData(
            type = bikeType,
            firstPeriod = getDescLabel(tariffType.firstTariff?.descType, context),
            firstPeriodPrice = buildPriceSpan(tariffType.firstTariff, bikeType, context),
            otherPeriod = getDescLabel(tariffType.secondTariff?.descType, context),
            otherPeriodPrice = buildPriceSpan(tariffType.secondTariff, bikeType, context)
        )
    }
}
