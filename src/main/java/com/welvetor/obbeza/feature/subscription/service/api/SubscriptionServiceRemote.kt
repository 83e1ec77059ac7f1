/*
 * Implements SubscriptionService over HTTP. Each method hands SafeHttpCaller a lambda that calls
 * SubscriptionApi and a lambda that maps the response, then folds the returned FetchedResponse
 * into that method's own sealed result type. Only fetchSubscription tells an empty outcome apart
 * from a failure; the other three methods turn every error into TechnicalError. The methods share
 * no state beyond the two injected collaborators and need no particular call order.
 */
package com.welvetor.obbeza.feature.subscription.service.api

import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.network.HTTP_CODE_NO_BODY
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.feature.subscription.model.QuotationRequest
import com.welvetor.obbeza.common.model.subscription.Subscription
import com.welvetor.obbeza.feature.subscription.service.api.dto.QuotationResponseDto
import com.welvetor.obbeza.feature.subscription.service.api.dto.buildOfferUpgradeRequestDto
import com.welvetor.obbeza.feature.subscription.service.api.dto.toDto
import com.welvetor.obbeza.feature.subscription.service.api.dto.toModel
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

class SubscriptionServiceRemote @Inject constructor(
    private val safeHttpCaller: SafeHttpCaller,
    private val subscriptionApi: SubscriptionApi,
) : SubscriptionService {
    override suspend fun fetchSubscription(locale: Locale): SubscriptionService.SubscriptionResult {
        // Declaring the mapped type as Subscription? lets a Success carry null, which the when
        // below turns into None rather than Present.
        val response = safeHttpCaller.call<_, Subscription?>(
            { subscriptionApi.getSubscription(locale.toReqLang()) },
            { it.toModel() },
        ) {
            // No subscription available: handled as a successful empty result
            null
        }
        // An answer without a body (no subscription) is None; any other error becomes TechnicalError.
        return when (response) {
            is FetchedResponse.Success -> {
                val subscription = response.value
                if (subscription == null) {
                    SubscriptionService.SubscriptionResult.None
                } else {
                    SubscriptionService.SubscriptionResult.Present(subscription)
                }
            }
            is FetchedResponse.Error ->
                if (response.error.httpCode == HTTP_CODE_NO_BODY) SubscriptionService.SubscriptionResult.None
                else SubscriptionService.SubscriptionResult.TechnicalError
        }
    }

    /**
     * The type arguments are inferred from the mapper here, and the error detail is dropped, so
     * callers cannot tell a network failure from a server rejection.
     */
    override suspend fun getOfferUpgrade(): SubscriptionService.GetOfferUpgradeResult {
        return when (val response = safeHttpCaller.call(
            { subscriptionApi.getOfferUpgrade() },
            { it.toModel() },
        )) {
            is FetchedResponse.Success -> SubscriptionService.GetOfferUpgradeResult.Success(response.value)
            is FetchedResponse.Error -> SubscriptionService.GetOfferUpgradeResult.TechnicalError
        }
    }

    override suspend fun getSubscriptionValidation(
        locale: Locale,
        quotation: QuotationRequest,
    ): SubscriptionService.SubscriptionValidationResult {
        // Error bodies are read through parseErrorBody, but the Error branch never looks at the
        // parsed DTO, so any failure still ends as TechnicalError.
        return when (val result = safeHttpCaller.call(
            { subscriptionApi.getSubscriptionValidation(locale.toReqLang(), quotation.toDto()) },
            { it.toModel() },
            manageErrorBodyAsDto = { parseErrorBody(it.string()) },
        )) {
            is FetchedResponse.Success -> SubscriptionService.SubscriptionValidationResult.Success(result.value)
            is FetchedResponse.Error -> SubscriptionService.SubscriptionValidationResult.TechnicalError
        }
    }

    /**
     * The response body is mapped to Unit and ignored; only whether the call succeeded decides
     * between Success and TechnicalError.
     */
    override suspend fun sendOfferUpgrade(offerId: String, quotationId: String): SubscriptionService.OfferUpgradeResult {
        return when (safeHttpCaller.call(
            { subscriptionApi.postOfferUpgrade(buildOfferUpgradeRequestDto(offerId, quotationId)) },
            { Unit },
        )) {

            is FetchedResponse.Success -> SubscriptionService.OfferUpgradeResult.Success
            else -> SubscriptionService.OfferUpgradeResult.TechnicalError
        }
    }
}

/** The language path segment of the subscription endpoints, e.g. "fr". */
private fun Locale.toReqLang(): String = language

/**
 * Parses a quotation error body, returning null when it cannot be read.
 */
private fun parseErrorBody(errorBody: String): QuotationResponseDto? {
    // A new Moshi instance and adapter are built on every call, so nothing is cached between error
    // bodies.
    val adapter = Moshi.Builder().build().adapter(QuotationResponseDto::class.java)
    // Text the JSON reader rejects raises an IOException, which becomes null here instead of
    // propagating to the caller.
    return try {
        adapter.fromJson(errorBody)
    } catch (e: IOException) {
        null
    }
}
