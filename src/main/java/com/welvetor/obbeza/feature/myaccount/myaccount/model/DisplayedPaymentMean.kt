/*
 * Holds preformatted sentences that describe one payment card, plus an icon id; show defaults to
 * false, so a default instance is marked hidden and has empty text.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.model

import androidx.annotation.DrawableRes
import com.welvetor.obbeza.core.ui.ResourceIds

data class DisplayedPaymentMean(
    val show: Boolean = false,
    @DrawableRes val iconId: Int = ResourceIds.drawable.payment_mode_rounded_blue,
    val cardTypeSentence: String = "",
    val ownerSentence: String = "",
    val cardNumberSentence: String = "",
    val expirationDateSentence: String = ""
)
