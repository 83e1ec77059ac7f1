/*
 * Files an incident report for the current user and first uploads a photo if one is given. invoke
 * reads the user snapshot, runs UploadImage when photoUri is set, and maps its outcome: success
 * passes the URL on, an upload error still sends the report without a photo, and oversize stops
 * before sending. sendReport builds the request through CreateIncidentRequest and maps the
 * CrcService send result onto Result.
 */
package com.welvetor.obbeza.feature.report.renraro.usecase

import android.net.Uri
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.feature.crc.service.CrcService
import com.welvetor.obbeza.feature.report.usecase.CreateIncidentRequest
import com.welvetor.obbeza.feature.user.service.UserService
import javax.inject.Inject

class SendRenraRoReport @Inject constructor(
    private val crcService: CrcService,
    private val uploadImage: UploadImage,
    private val userService: UserService,
    private val createIncidentRequest: CreateIncidentRequest,
) {

    /**
     * PHOTO_OVERSIZE means no report was sent, unlike an upload error, which still sends one.
     */
    enum class Result {
        SUCCESS,
        ERROR,
        PHOTO_OVERSIZE
    }

    suspend operator fun invoke(
        bikeId: String,
        address: String,
        description: String = "",
        photoUri: Uri?,
    ): Result {
        // If there is no signed-in user value, nothing is uploaded or sent.
        val user = userService.observeUser.value ?: return Result.ERROR

        return if (photoUri != null) {
            when (val result = uploadImage(photoUri)) {
                // A failed upload does not abort: the report still goes out with a null photo URL.
                UploadImage.Result.Error -> sendReport(bikeId, address, description, null, user)
                UploadImage.Result.Oversize -> Result.PHOTO_OVERSIZE
                is UploadImage.Result.Success -> sendReport(bikeId, address, description, result.url, user)
            }
        } else {
            sendReport(bikeId, address, description, null, user)
        }
    }

    private suspend fun sendReport(
        bikeId: String,
        address: String,
        description: String,
        photoUrl: String?,
        user: User
    ): Result {

        // The sub-category and specific-case codes and the report type are fixed. The identity
        // fields come from the user read once in invoke. This local value shadows the injected
        // property of the same name.
        val createIncidentRequest = createIncidentRequest.execute(
            subCategory = "sc_velo_abandonne",
            specificCase = "velo_abandonne",
            description = description,
            hardwareId = bikeId,
            customerInternalCode = user.customerInternalCode,
            firstName = user.firstName,
            lastName = user.lastName,
            email = user.email,
            address = address,
            reportType = ReportType.RenraRo,
        )

        return when (crcService.sendIncident(createIncidentRequest)) {
            CrcService.SendResult.Error -> Result.ERROR
            CrcService.SendResult.Success -> Result.SUCCESS
        }
    }
}
