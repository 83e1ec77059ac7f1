/*
 * Implements CardService over the HTTP card API. SafeHttpCaller runs the request and maps the
 * response body to Card models, and its FetchedResponse outcome is translated into
 * CardService.Result.
 */
package com.welvetor.obbeza.feature.card.service

import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.feature.card.service.api.CardApi
import com.welvetor.obbeza.feature.card.service.api.dto.toModel
import javax.inject.Inject

class CardServiceRemote @Inject constructor(
    private val safeHttpCaller: SafeHttpCaller,
    private val cardApi: CardApi
) : CardService {

    override suspend fun getCards(): CardService.Result {
        // The mapping lambda turns each paymentMethods entry into a Card through toModel. Any
        // FetchedResponse.Error collapses into the detail-less Result.Error.
        return when (val result = safeHttpCaller.call(
            { cardApi.getCurrentCards() },
            { response -> response.paymentMethods.map { it.toModel() } }
        )) {
            is FetchedResponse.Success -> CardService.Result.Success(cards = result.value)
            is FetchedResponse.Error -> CardService.Result.Error
        }
    }
}
