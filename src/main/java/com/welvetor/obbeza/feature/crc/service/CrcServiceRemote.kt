/*
 * Implements CrcService over the secured CRC API. Each method gives SafeHttpCaller an action that
 * calls the API and a transform for its result, then maps FetchedResponse onto the matching
 * service result, so Error carries no detail. Both read calls pass the injected locale's language
 * code to the API.
 */
package com.welvetor.obbeza.feature.crc.service

import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.feature.crc.service.api.SecuredCrcApi
import com.welvetor.obbeza.feature.crc.service.api.dto.ContactCategoryDto
import com.welvetor.obbeza.feature.crc.service.api.dto.ContactRequestDto
import com.welvetor.obbeza.feature.crc.service.api.dto.IncidentRequestDto
import com.welvetor.obbeza.feature.crc.service.api.dto.toModel
import java.util.Locale
import javax.inject.Inject

/**
 * The locale is fixed at construction, so forms are requested in the language of the injected
 * Locale; for example, a French Locale sends "fr".
 */
class CrcServiceRemote @Inject constructor(
    private val safeHttpCaller: SafeHttpCaller,
    private val crcApi: SecuredCrcApi,
    private val locale: Locale
) : CrcService {

    override suspend fun getContactForm(): CrcService.ContactFormResult {
        return when (val response = safeHttpCaller.call(
            action = { crcApi.getContactForm(locale.language) },
            transform = { it.map(ContactCategoryDto::toModel) }
        )) {
            is FetchedResponse.Success -> CrcService.ContactFormResult.Success(response.value)
            is FetchedResponse.Error -> CrcService.ContactFormResult.Error
        }
    }

    /**
     * The incident form is fetched the same way for every report type; reportType only steers the
     * toModel mapping of the response.
     */
    override suspend fun getReportCategories(reportType: ReportType): CrcService.ReportResult {
        return when (val response = safeHttpCaller.call(
            action = { crcApi.getIncidentForm(locale.language) },
            transform = { it.toModel(reportType) }
        )) {
            is FetchedResponse.Success -> CrcService.ReportResult.Success(response.value)
            is FetchedResponse.Error -> CrcService.ReportResult.Error
        }
    }

    /**
     * The empty transform discards the response value, so only whether the call succeeded reaches
     * the caller; sendIncident works the same way.
     */
    override suspend fun sendContactRequest(request: ContactRequestDto): CrcService.SendResult {
        return when (safeHttpCaller.call(
            action = { crcApi.postContactRequest(request) },
            transform = { }
        )) {
            is FetchedResponse.Success -> CrcService.SendResult.Success
            is FetchedResponse.Error -> CrcService.SendResult.Error
        }
    }

    override suspend fun sendIncident(request: IncidentRequestDto): CrcService.SendResult {
        return when (safeHttpCaller.call(
            action = { crcApi.postIncident(request) },
            transform = { }
        )) {
            is FetchedResponse.Success -> CrcService.SendResult.Success
            is FetchedResponse.Error -> CrcService.SendResult.Error
        }
    }
}
