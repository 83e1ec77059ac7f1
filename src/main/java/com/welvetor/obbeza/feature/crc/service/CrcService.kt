/*
 * Defines the CRC operations: loading contact categories and report categories, and sending
 * contact requests and incidents. Each call suspends and returns a sealed result, so callers
 * branch on Success or a bare Error object rather than catching exceptions. Send results carry no
 * data on success.
 */
package com.welvetor.obbeza.feature.crc.service

import com.welvetor.obbeza.common.model.contact.ContactCategory
import com.welvetor.obbeza.common.model.report.ReportCategory
import com.welvetor.obbeza.common.model.report.ReportForm
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.feature.crc.service.api.dto.ContactRequestDto
import com.welvetor.obbeza.feature.crc.service.api.dto.IncidentRequestDto

interface CrcService {

    suspend fun getContactForm(): ContactFormResult
    suspend fun getReportCategories(reportType: ReportType): ReportResult
    suspend fun sendContactRequest(request: ContactRequestDto): SendResult
    suspend fun sendIncident(request: IncidentRequestDto): SendResult

    sealed interface ContactFormResult {

        data class Success(val contactCategories: List<ContactCategory>) : ContactFormResult
        data object Error : ContactFormResult
    }

    sealed interface ReportFormResult {

        data class Success(val reportForm: ReportForm) : ReportFormResult
        data object Error : ReportFormResult
    }

    sealed interface ReportResult {

        /**
         * Holds one ReportCategory despite the plural property name; the remote implementation
         * builds it for the requested ReportType.
         */
        data class Success(val reportCategories: ReportCategory) : ReportResult
        data object Error : ReportResult
    }

    sealed interface SendResult {

        data object Success : SendResult
        data object Error : SendResult
    }
}
