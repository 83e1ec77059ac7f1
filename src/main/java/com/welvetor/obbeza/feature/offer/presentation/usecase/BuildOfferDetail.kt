/*
 * Builds the display model for an offer detail screen from an Offer, and also supplies the
 * headline price text and bike count limits. buildDetail picks the first-trips price for the
 * selected discount type and passes it to buildBulletList, but only for the electrical prices.
 * buildBulletList turns each price into a bullet through buildPriceText and may add one capping
 * line at the end. getDisplayedPrice multiplies the chosen rate by the bike count and adds a
 * period suffix. Private OfferType extensions at the bottom map each type to an image, a title and
 * display flags.
 */
package com.welvetor.obbeza.feature.offer.presentation.usecase

import android.content.res.Resources
import com.welvetor.obbeza.common.model.offer.Offer
import com.welvetor.obbeza.common.model.offer.OfferPrice
import com.welvetor.obbeza.common.model.offer.OfferType
import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.core.common.util.toEuro
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.offer.presentation.model.OfferDetail
import com.welvetor.obbeza.feature.offer.presentation.model.PaymentRate
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

/**
 * Every string comes from the injected Resources, and every amount is formatted with toEuro using
 * the injected locale.
 */
class BuildOfferDetail @Inject constructor(
  private val resources: Resources,
  private val locale: Locale
) {

  fun buildDetail(
    offer: Offer,
    selectedDiscountType: DiscountType? = null,
  ): OfferDetail {
    val offerType = offer.offerType
    val paymentData = offer.paymentData
    // YOUNG and SENIOR share the youngOrSenior rate. The value is null when no discount type is
    // selected or when the payment data or rate is missing. A null value makes
    // DISCOUNTED_TRIP_PER_DAY bullets fall through to the generic price text.
    val firstTripsPrice = when (selectedDiscountType) {
      DiscountType.STANDARD -> paymentData?.standard?.firstTripsPrice
      DiscountType.YOUNG,
      DiscountType.SENIOR -> paymentData?.youngOrSenior?.firstTripsPrice
      DiscountType.SOLIDARITY -> paymentData?.solidarity?.firstTripsPrice
      null -> null
    }
    // Kotlin's uppercase() does not use the injected locale. The mechanical list always gets a
    // null first-trips price, so only electrical bullets can show the discounted per-day text.
    // discountTitle is empty when no discount type is given, and the discount panel is hidden for
    // short-term offers.
    return OfferDetail(
      pageTitle = offer.title.uppercase(),
      title = resources.getString(offerType.toTitleId()),
      imageId = offerType.toImageId(),
      offerType = offer.offerType,
      discountTitle = selectedDiscountType?.let { getDiscountTitle(it) }.orEmpty(),
      mechanicalItems = buildBulletList(
        offer.mechanicalPrices,
        firstTripsPrice = null
      ),
      electricalItems = buildBulletList(
        offer.electricalPrices,
        firstTripsPrice
      ),
      subscriptionFee = offer.subscriptionFee?.let { it.toEuro(locale) },
      minuteBonus = offer.minuteBonus,
      showBikeCount = offerType.canSelectBikeCount,
      showCommitmentSentence = offerType.hasCommitment,
      showDiscountPanel = !offer.isShortTerm,
      mechanicalElectricalExclusivity = offerType.meca
    )
  }

  /**
   * Adds one bullet per price, in list order. Only the first price (index 0) can set the capping
   * text, and that text is added once, after all the bullets.
   */
  private fun buildBulletList(prices: List<OfferPrice>, firstTripsPrice: Double?): ArrayList<String> {
    val result = ArrayList<String>()
    var capping = ""
    for ((index, price) in prices.withIndex()) {
        val bullet = when (price.range) {
            OfferPrice.Range.FROM_0_TO_30_MNS,
            OfferPrice.Range.FROM_0_TO_45_MNS,
            OfferPrice.Range.FROM_0_TO_60_MNS -> {
                buildPriceText(price.range, price.item, price.value, firstTripsPrice)
            }

            OfferPrice.Range.BEYOND -> {
                resources.getString(
                    R.string.offer_bullet_beyond_half_hour,
                    price.value.toEuro(locale))
            }

            // A single trip is shown as a 0-45 minute ride price
            OfferPrice.Range.ONE_TRIP -> {
                // Passing ABSENT sends this case to buildPriceText's fallback. A value of 0.0
                // reads as one included 0-45 journey, and any other value shows that journey's
                // price.
                buildPriceText(
                    range = OfferPrice.Range.FROM_0_TO_45_MNS,
                    item = OfferPrice.Item.ABSENT,
                    value = price.value,
                    firstTripsPrice = firstTripsPrice
                )
            }
        }
        result.add(bullet)
        if (index == 0) {
            // If the first price is BEYOND or ONE_TRIP, the window is an empty string, and the
            // capping text is still built with it when the item qualifies.
            val window = when (price.range) {
                OfferPrice.Range.FROM_0_TO_30_MNS -> "30"
                OfferPrice.Range.FROM_0_TO_45_MNS -> "45"
                OfferPrice.Range.FROM_0_TO_60_MNS -> "60"
                else -> ""
            }
            if (price.item in listOf(
                    OfferPrice.Item.FREE_TRIP,
                    OfferPrice.Item.FREE_TRIP_PER_DAY,
                    OfferPrice.Item.DISCOUNTED_TRIP_PER_DAY
                )
            ) {
            capping = resources.getString(
                R.string.offer_bullet_free_trip_capping_price,
                price.value.toInt() + 1,
                price.cappingPrice.toEuro(locale),
                window
            )
            }
        }
    }
    // The capping text stays empty unless the first price has one of the three trip-count items,
    // so most lists get no extra line.
    if (capping.isNotBlank()) {
        result.add(capping)
    }
    return result
  }

  private fun buildPriceText(
      range: OfferPrice.Range,
      item: OfferPrice.Item,
      value: Double,
      firstTripsPrice: Double?
  ): String {
    // Accepts only the three 0-to-N ranges and throws for any other. buildBulletList handles
    // BEYOND on its own and maps ONE_TRIP to 0-45 before calling.
    val (startMnd, endMnd) = when(range) {
        OfferPrice.Range.FROM_0_TO_30_MNS -> 0 to 30
        OfferPrice.Range.FROM_0_TO_45_MNS -> 0 to 45
        OfferPrice.Range.FROM_0_TO_60_MNS -> 0 to 60
        else -> throw IllegalArgumentException("Shouldn't happen: $range")
    }
    val durationRange = "$startMnd-$endMnd"
    // Branch order matters. FREE uses only the end minute, and FREE_TRIP uses the count with the
    // "0-30" style range. DISCOUNTED_TRIP_PER_DAY with a first-trips price of 0.0 reuses the
    // free-per-day text, and a positive price shows the discounted text. For example, a value of
    // 2.0 with a price of 0.5 over 0-45 passes 2, 0.5 in euros and "45". A null or negative price
    // falls through to the else branch.
    return when {
        item == OfferPrice.Item.FREE -> {
            resources.getString(R.string.offer_bullet_illimited_journeys, endMnd)
        }
        item == OfferPrice.Item.FREE_TRIP -> {
            resources.getString(
                R.string.offer_bullet_journeys_included, value.toInt(), durationRange)
        }
        item == OfferPrice.Item.FREE_TRIP_PER_DAY -> {
            resources.getString(R.string.offer_bullet_free_trip_per_day, value.toInt(), endMnd.toString())
        }
        item == OfferPrice.Item.DISCOUNTED_TRIP_PER_DAY && firstTripsPrice == 0.0 -> {
            resources.getString(R.string.offer_bullet_free_trip_per_day, value.toInt(), endMnd.toString())
        }
        item == OfferPrice.Item.DISCOUNTED_TRIP_PER_DAY && firstTripsPrice != null && firstTripsPrice > 0.0 -> {
            resources.getString(R.string.offer_bullet_discounted_trip_per_day, value.toInt(), firstTripsPrice.toEuro(locale), endMnd.toString())
        }
        else -> {
            if (value == 0.0) {
                resources.getString(
                    R.string.offer_bullet_one_journey_included, durationRange)
            }
            else {
                resources.getString(
                    R.string.offer_bullet_one_journey,
                    durationRange,
                    value.toEuro(locale))
            }
        }
    }
  }

    /**
     * Short-term offers, and offers without payment data, use offer.price. Otherwise the rate is
     * picked by discount type, and then its monthly or yearly amount is used.
     */
    fun getDisplayedPrice(offer: Offer, bikeCount: Int, discountType: DiscountType, paymentRate: PaymentRate): String {
        val paymentData = offer.paymentData
        val rateValue = when {
            offer.isShortTerm || paymentData == null -> offer.price
            else -> {
                val rate = when (discountType) {
                    DiscountType.STANDARD -> paymentData.standard
                    DiscountType.YOUNG -> paymentData.youngOrSenior
                    DiscountType.SENIOR -> paymentData.youngOrSenior
                    DiscountType.SOLIDARITY -> paymentData.solidarity
                }
                when (paymentRate) {
                    PaymentRate.MONTHLY -> rate!!.monthlyEuros
                    PaymentRate.YEARLY -> rate!!.yearlyEuros
                }
            }
        }
        // The total scales with the bike count: a monthly rate of 3.1 with 2 bikes formats 6.2.
        val formatted = (rateValue * bikeCount).toEuro(locale)
        return when {
            // Short-term offers show only the amount, with no period suffix.
            offer.isShortTerm -> formatted
            else -> {
                val periodString = resources.getString(
                    when (paymentRate) {
                        PaymentRate.MONTHLY -> R.string.per_month
                        PaymentRate.YEARLY -> R.string.per_year
                    }
                )
                // An asterisk marks that a subscription fee applies
                val rateString = when (offer.subscriptionFee) {
                    null -> periodString
                    else -> periodString + '*'
                }
                "$formatted $rateString"
            }
        }
    }

    fun getDiscountTitle(discountType: DiscountType): String = when (discountType) {
        DiscountType.STANDARD -> resources.getString(R.string.common_standard)
        DiscountType.YOUNG ->
            resources.getString(R.string.offer_list_long_offer_price_young_title)
        DiscountType.SENIOR ->
            resources.getString(R.string.offer_list_long_offer_price_senior_title)
        DiscountType.SOLIDARITY ->
            resources.getString(R.string.offer_list_long_offer_price_solidarity_title)
    }

    /**
     * STANDARD has no detail sentence and returns an empty string.
     */
    fun getDiscountSentence(discountType: DiscountType): String = when (discountType) {
        DiscountType.STANDARD -> ""
        DiscountType.YOUNG ->
            resources.getString(R.string.offer_list_long_offer_price_young_detail)
        DiscountType.SENIOR ->
            resources.getString(R.string.offer_list_long_offer_price_senior_detail)
        DiscountType.SOLIDARITY ->
            resources.getString(R.string.offer_list_long_offer_price_solidarity_detail)
    }

    /**
     * The bike count range is 1 to 5. The increase and decrease functions clamp their results, so
     * increase(5) gives 5, decrease(1) gives 1, and an out-of-range 7 still increases to 5.
     */
    fun canIncreaseBikeCount(bikeCount: Int) = bikeCount < 5
    fun canDecreaseBikeCount(bikeCount: Int) = bikeCount > 1

    fun increaseBikeCount(bikeCount: Int) = min(bikeCount + 1, 5)
    fun decreaseBikeCount(bikeCount: Int) = max(bikeCount - 1, 1)
}

/**
 * OTHER falls back to the ticket image, and it also gets the ticket title in toTitleId.
 */
private fun OfferType.toImageId(): Int = when (this) {
    OfferType.SD_TICKET_V -> R.drawable.photo_ticket_v
    OfferType.SD_PASS_24_CLASSIC -> R.drawable.photo_pass_24_classic
    OfferType.SD_PASS_24_ELECTRIC -> R.drawable.photo_pass_24_electric
    OfferType.SD_PASS_3_DAYS -> R.drawable.photo_pass_3_days
    OfferType.LD_V_LIBRE -> R.drawable.photo_vlibre
    OfferType.LD_V_PLUS -> R.drawable.photo_vplus
    OfferType.LD_V_MAX -> R.drawable.photo_vmax
    OfferType.OTHER -> R.drawable.photo_ticket_v
}

private fun OfferType.toTitleId(): Int = when (this) {
    OfferType.SD_TICKET_V -> R.string.offer_list_v_pratique_description
    OfferType.SD_PASS_24_CLASSIC -> R.string.offer_list_v_decouverte_description
    OfferType.SD_PASS_24_ELECTRIC -> R.string.offer_list_v_journee_description
    OfferType.SD_PASS_3_DAYS -> R.string.offer_list_v_sejour_description_refonte
    OfferType.LD_V_LIBRE -> R.string.offer_list_v_libre_description
    OfferType.LD_V_PLUS -> R.string.offer_list_v_plus_description
    OfferType.LD_V_MAX -> R.string.offer_list_v_max_description
    OfferType.OTHER -> R.string.offer_list_v_pratique_description
}

/**
 * Only the three short-duration passes let the user choose a bike count; buildDetail uses this for
 * showBikeCount.
 */
private val OfferType.canSelectBikeCount
    get() = when (this) {
        OfferType.SD_TICKET_V -> false
        OfferType.SD_PASS_24_ELECTRIC -> true
        OfferType.SD_PASS_24_CLASSIC -> true
        OfferType.SD_PASS_3_DAYS -> true
        OfferType.LD_V_LIBRE,
        OfferType.LD_V_PLUS,
        OfferType.LD_V_MAX,
        OfferType.OTHER -> false
    }

/**
 * Only LD_V_PLUS and LD_V_MAX show the commitment sentence.
 */
private val OfferType.hasCommitment
    get() = when (this) {
        OfferType.LD_V_PLUS,
        OfferType.LD_V_MAX -> true

        else -> false
    }

/**
 * The classic day pass and LD_V_PLUS are marked as not including mechanical bikes, and the single
 * ticket as OR. Every other type gets NONE.
 */
private val OfferType.meca: OfferDetail.MechanicalElectricalExclusivity
    get() = when (this) {
        OfferType.SD_PASS_24_CLASSIC,
        OfferType.LD_V_PLUS -> OfferDetail.MechanicalElectricalExclusivity.MECA_NOT_INCLUDED

        OfferType.SD_TICKET_V -> OfferDetail.MechanicalElectricalExclusivity.OR
        else -> OfferDetail.MechanicalElectricalExclusivity.NONE
    }
