package com.welvetor.obbeza.feature.tutorial.faq.service

import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.feature.tutorial.faq.service.api.FaqApi
import com.welvetor.obbeza.feature.tutorial.faq.service.dto.FaqDto
import com.welvetor.obbeza.feature.tutorial.faq.service.dto.toModel
import javax.inject.Inject

internal class FaqServiceRemote @Inject constructor(
    private val safeHttpCaller: SafeHttpCaller,
    private val faqApi: FaqApi,
) : FaqService {

    override suspend fun getFaq(): FaqService.Result {
        // SafeHttpCaller runs the request and maps the body with toModel. Any error outcome it
        // reports becomes the single Error result, with no detail kept.
        val fetchedResponse = safeHttpCaller.call(
            action = faqApi::getFaq,
            transform = FaqDto::toModel,
        )

        return when (fetchedResponse) {
            is FetchedResponse.Error -> FaqService.Result.Error
            is FetchedResponse.Success -> FaqService.Result.Success(faqThemes = fetchedResponse.value)
        }
    }
}
