/*
 * Turns reporting fields into an IncidentRequestDto, with no dependencies and no state. The
 * caller's last name becomes the DTO's name, the customer internal code becomes customerId, and
 * the report type selects a fixed type code. Every request carries the fixed origin "MOBA".
 */
package com.welvetor.obbeza.feature.report.usecase

import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.feature.crc.service.api.dto.IncidentRequestDto
import javax.inject.Inject

class CreateIncidentRequest @Inject constructor(
) {
    /**
     * dockingId sits between firstName and lastName and has a default, so callers should pass
     * named arguments. address stays null unless a caller sets it.
     */
    fun execute(
        subCategory: String,
        specificCase: String,
        description: String,
        hardwareId: String,
        customerInternalCode: String,
        firstName: String,
        dockingId: String? = null,
        lastName: String,
        email: String,
        address: String? = null,
        reportType: ReportType
    ): IncidentRequestDto = IncidentRequestDto(
        firstName = firstName,
        name = lastName,
        email = email,
        type = when (reportType) {
            // This `when` has no else branch, so a new ReportType will not compile until it is
            // mapped to a code here.
            ReportType.DamagedBike -> "c_velo_endommage"
            ReportType.RenraRo -> "c_velo_abandonne"
            ReportType.SellaRel -> "c_probleme_station"
        },
        subCategory = subCategory,
        specificCase = specificCase,
        customerId = customerInternalCode,
        description = description,
        origin = "MOBA",
        hardwareId = hardwareId,
        dockingId = dockingId,
        address = address,
    )
}
