/*
 * Contract for fetching cards: the result is either the mapped card list or an Error that carries
 * no detail.
 */
package com.welvetor.obbeza.feature.card.service

import com.welvetor.obbeza.common.model.card.Card

interface CardService {

    suspend fun getCards(): Result

    sealed interface Result {
        data class Success(val cards: List<Card>) : Result

        data object Error : Result
    }
}
