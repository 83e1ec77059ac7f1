/*
 * Pairs each of the two offer kinds, pass and subscription, with string resource IDs for its title
 * and subtitle.
 */
package com.welvetor.obbeza.views.tunnel.duration

import androidx.annotation.StringRes

import com.welvetor.obbeza.R

enum class OfferType(@StringRes val title: Int, @StringRes val subtitle: Int) {
  PASS(R.string.offer_list_short_offer_title, R.string.offer_list_short_offer_detail),
  SUBSCRIPTION(R.string.offer_list_long_offer_title, R.string.offer_list_long_offer_detail)
}
