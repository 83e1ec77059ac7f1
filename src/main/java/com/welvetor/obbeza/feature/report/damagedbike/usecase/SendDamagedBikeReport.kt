/*
 * Builds an incident request from the current user and the chosen damaged-bike details, sends it
 * through crcService, and reduces the reply to a two-value Result. When no user value is present
 * it returns Error before any request is built or sent.
 */
package com.welvetor.obbeza.feature.report.damagedbike.usecase

import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.feature.crc.service.CrcService
import com.welvetor.obbeza.feature.report.usecase.CreateIncidentRequest
import com.welvetor.obbeza.feature.user.service.UserService
import javax.inject.Inject

class SendDamagedBikeReport @Inject constructor(
    private val createIncidentRequest: CreateIncidentRequest,
    private val crcService: CrcService,
    private val userService: UserService
) {

    enum class Result {
        Success,
        Error
    }

    /**
     * The sub-category and specific case travel only as their ids, and bikeId is sent as the
     * hardware id.
     */
    suspend fun execute(
        bikeId: String,
        description: String = "",
        subCategory: ReportSubCategory,
        specificCase: ReportSpecificCase
    ): Result {
        // Reads the current user value once; nothing here waits for a user to arrive.
        val userValue = userService.observeUser.value
        if (userValue == null) {
            return Result.Error
        } else {
            // Each service result maps to exactly one Result, so Error stands for both a missing
            // user and a failed send, and callers cannot tell the two apart.
            return when (
                crcService.sendIncident(
                    createIncidentRequest.execute(
                        subCategory = subCategory.id,
                        specificCase = specificCase.id,
                        description = description,
                        hardwareId = bikeId,
                        customerInternalCode = userValue.customerInternalCode,
                        firstName = userValue.firstName,
                        lastName = userValue.lastName,
                        email = userValue.email,
                        reportType = ReportType.DamagedBike
                    )
                )
            ) {
                CrcService.SendResult.Success -> {
                    Result.Success
                }
                CrcService.SendResult.Error -> {
                    Result.Error
                }
            }
        }
    }
}
