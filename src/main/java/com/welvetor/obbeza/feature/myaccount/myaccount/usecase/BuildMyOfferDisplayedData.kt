/*
 * Turns an optional subscription into the display data for the account's offer card, choosing one
 * of three layouts. A missing or expired subscription gives a red subscribe prompt. A short
 * subscription shows only its end date and bike count, with no button. Any other subscription
 * shows start and end dates and the renewal switch, plus a button whose text and target depend on
 * the offer type. All dates pass through a string template that uses the injected locale.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.usecase

import android.content.res.Resources
import com.welvetor.obbeza.common.model.offer.OfferType
import com.welvetor.obbeza.common.model.offer.offerIdToOfferType
import com.welvetor.obbeza.common.model.subscription.Subscription
import com.welvetor.obbeza.common.model.subscription.isExpiredOrNull
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.common.locale.displayHours
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedMyOfferData
import java.time.LocalDateTime
import java.time.format.FormatStyle
import java.util.Locale
import javax.inject.Inject

class BuildMyOfferDisplayedData @Inject constructor(
    private val resources: Resources,
    private val locale: Locale,
) {
    /**
     * `now` defaults to the current time, and callers can pass a fixed value to pin the time used
     * for the expiry check.
     */
    operator fun invoke(
        subscription: Subscription?,
        now: LocalDateTime = LocalDateTime.now()
    ): DisplayedMyOfferData {

        // Null is tested first so the later branches can read the subscription as non-null through
        // the smart cast.
        return if (subscription == null || subscription.isExpiredOrNull(now)) {
            DisplayedMyOfferData(
                iconId = R.drawable.offer_rounded_red,
                title = resources.getString(R.string.account_no_subscription_title),
                subtitle = resources.getString(R.string.account_no_subscription_subtitle),
                ctaInRed = true,
                ctaTextId = R.string.subscribe_button,
            )
        } else if (subscription.isShort) {
            DisplayedMyOfferData(
                title = subscription.title,
                offerId = subscription.offerId,
                showInfoIcon = true,
                offerStateLabel = R.string.account_subscription_info_valid_until_text,
                offerEndDate = subscription.endDate.formatDateAndHour(),
                bikeCount = subscription.bikeCount,
                ctaTextId = null,
            )
        } else {
            // Only LD_V_LIBRE and LD_V_PLUS offers get upgrade text and target. Every other long
            // offer gets no button text but still targets SUBSCRIBE.
            val isEbikeOffer = offerIdToOfferType(subscription.offerId)
                .let { it == OfferType.LD_V_LIBRE || it == OfferType.LD_V_PLUS }
            DisplayedMyOfferData(
                title = subscription.title,
                offerId = subscription.offerId,
                showInfoIcon = true,
                offerStateLabel = R.string.account_subscription_info_valid_until_text,
                offerStartDate = subscription.subscriptionDate.formatDateAndHour(),
                offerEndDate = subscription.endDate.formatDateAndHour(),
                showAutomaticRenewalSwitch = subscription.renewal,
                ctaTextId = if (isEbikeOffer) R.string.button_offer_upgrade else null,
                ctaTarget = if (isEbikeOffer) DisplayedMyOfferData.Target.UPGRADE else DisplayedMyOfferData.Target.SUBSCRIBE
            )
        }
    }

    /**
     * Fills the date_and_hour template with the LONG-style localized date and the hours. The
     * locale is passed only to the date part.
     */
    private fun LocalDateTime.formatDateAndHour(): String {
        return resources.getString(
            R.string.date_and_hour,
            displayDate(FormatStyle.LONG, locale),
            displayHours()
        )
    }
}
