/*
 * Holds ready-to-show values for one offer entry: plain strings, drawable and string resource ids,
 * and display flags. Every property has a default, so callers set only what differs from an empty
 * offer with the blue rounded icon.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvetor.obbeza.core.ui.ResourceIds

data class DisplayedMyOfferData(
    @DrawableRes val iconId: Int = ResourceIds.drawable.offer_rounded_blue,
    val title: String = "",
    val offerId: String = "",
    val subtitle: String = "",
    val showInfoIcon: Boolean = false,
    val ctaInRed: Boolean = false,
    val offerStartDate: String = "",
    val offerEndDate: String = "",
    val bikeCount: Int? = null,
    @StringRes val offerStateLabel: Int = ResourceIds.string.account_subscription_info_start_date_text,
    val showAutomaticRenewalSwitch: Boolean = false,
    @StringRes val ctaTextId: Int? = null,
    val ctaTarget: Target = Target.SUBSCRIBE
) {
    /**
     * The kind of action the call-to-action leads to; ctaTarget defaults to SUBSCRIBE, and
     * ctaTextId stays null unless it is set.
     */
    enum class Target {
        SUBSCRIBE,
        UPGRADE
    }
}
