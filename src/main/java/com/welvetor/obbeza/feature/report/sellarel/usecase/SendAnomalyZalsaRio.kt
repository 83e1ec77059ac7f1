/*
 * Reports a station problem for the signed-in user. It reads the current user, builds an incident
 * request of type SellaRel, and sends it through CrcService. The service's two outcomes map one to
 * one onto this class's own Result.
 */
package com.welvetor.obbeza.feature.report.sellarel.usecase

import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.feature.crc.service.CrcService
import com.welvetor.obbeza.feature.report.usecase.CreateIncidentRequest
import com.welvetor.obbeza.feature.user.service.UserService
import javax.inject.Inject

class SendAnomalyZalsaRio @Inject constructor(
    private val createIncidentRequest: CreateIncidentRequest,
    private val crcService: CrcService,
    private val userService: UserService,
) {
    suspend fun execute(
        stationId: String,
        dockingId: String? = null,
        description: String = "",
        subCategory: ReportSubCategory
    ): Result {
        // If no user is present, this returns Error before any request is built or sent.
        val user = userService.observeUser.value ?: return Result.Error

        return when (
            crcService.sendIncident(
                createIncidentRequest.execute(
                    subCategory = subCategory.id,
                    specificCase = subCategory.specificCases.first().id,
                    description = description,
                    hardwareId = stationId,
                    customerInternalCode = user.customerInternalCode,
                    firstName = user.firstName,
                    lastName = user.lastName,
                    email = user.email,
                    dockingId = dockingId,
                    reportType = ReportType.SellaRel,
                )
            )
        ) {
            // This `when` has no else branch, so these two cases are every SendResult the service
            // can return.
            CrcService.SendResult.Success -> Result.Success
            CrcService.SendResult.Error -> Result.Error
        }
    }

    enum class Result {
        Success, Error
    }
}
