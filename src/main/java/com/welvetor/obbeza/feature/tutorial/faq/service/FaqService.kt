/*
 * Contract for fetching the FAQ, whose result is either the themes list or a detail-free error.
 */
package com.welvetor.obbeza.feature.tutorial.faq.service

import com.welvetor.obbeza.common.model.tutorial.FaqTheme

interface FaqService {

    sealed interface Result {
        data class Success(
            val faqThemes: List<FaqTheme>
        ) : Result

        data object Error : Result
    }

    suspend fun getFaq(): Result
}
