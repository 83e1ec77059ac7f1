/*
 * Lists the four states the offer list screen can show: loaded offers, loading, no offer, or an
 * error with a message string resource.
 */
package com.welvetor.obbeza.views.tunnel.list.presentation.model

import androidx.annotation.StringRes
import com.welvetor.obbeza.views.tunnel.list.domain.model.OfferItem

sealed class OfferListViewState {
    data class Data(val offers: List<OfferItem>) : OfferListViewState()
    object Loading : OfferListViewState()
    object NoOffer : OfferListViewState()
    data class Error(@StringRes val messageResId: Int) : OfferListViewState()
}
