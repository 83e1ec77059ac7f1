/*
 * Converts a domain Offer into a DisplayedOffer. The title is upper-cased, the OfferType picks the
 * description string and thumbnail, and the price becomes a localized sentence. Strings come from
 * Resources, and the id and electric-bike flag pass through unchanged.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.model

import android.content.res.Resources
import com.welvetor.obbeza.common.model.offer.Offer
import com.welvetor.obbeza.common.model.offer.OfferType
import com.welvetor.obbeza.core.common.locale.getSupportedLocale
import com.welvetor.obbeza.core.common.util.toEuro
import com.welvetor.obbeza.core.ui.R
import java.util.Locale

fun Offer.toDisplayedOffer(
    resources: Resources,
    locale: Locale = getSupportedLocale()
): DisplayedOffer {
    // Locale.ROOT makes upper-casing independent of the device language, so "vmax" always becomes
    // "VMAX".
    val title = title.uppercase(Locale.ROOT)
    val id = id
    val description = when (offerType) {
        OfferType.SD_TICKET_V -> R.string.ticket_v_text
        OfferType.SD_PASS_24_CLASSIC -> R.string.ticket_24h_classic_text
        OfferType.SD_PASS_24_ELECTRIC -> R.string.ticket_24h_elec_text
        OfferType.SD_PASS_3_DAYS -> R.string.ticket_3j_text
        OfferType.LD_V_LIBRE -> R.string.pass_vlibre_text
        OfferType.LD_V_PLUS -> R.string.pass_vplus_text
        OfferType.LD_V_MAX -> R.string.pass_vmax_text
        // OTHER gets no offer-specific text. Both whens are exhaustive expressions, so a new
        // OfferType will not compile until it is mapped here and below.
        OfferType.OTHER -> R.string.empty_string
    }.let { resources.getString(it) }
    val showElectricBike = allowElectricBike
    // The sentence is the label, one space, then the price formatted with locale, which defaults
    // to getSupportedLocale() on each call.
    val priceSentence = resources.getString(R.string.bike_price_from_label) + " " + price.toEuro(locale)
    val imageId = when (offerType) {
        OfferType.SD_TICKET_V -> R.drawable.photo_ticket_v_thumbnail
        OfferType.SD_PASS_24_CLASSIC -> R.drawable.photo_pass_24_classic_thumbnail
        OfferType.SD_PASS_24_ELECTRIC -> R.drawable.photo_pass_24_electric_thumbnail
        OfferType.SD_PASS_3_DAYS -> R.drawable.photo_pass_3_days_thumbnail
        OfferType.LD_V_LIBRE -> R.drawable.photo_vlibre_thumbnail
        OfferType.LD_V_PLUS -> R.drawable.photo_vplus_thumbnail
        OfferType.LD_V_MAX -> R.drawable.photo_vmax_thumbnail
        // OTHER reuses the ticket V thumbnail, so every offer still has an image.
        OfferType.OTHER -> R.drawable.photo_ticket_v_thumbnail
    }

    return DisplayedOffer(
        id,
        title,
        description,
        showElectricBike,
        priceSentence,
        imageId
    )
}
