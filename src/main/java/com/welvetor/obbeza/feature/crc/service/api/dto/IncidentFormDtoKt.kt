@file:JvmName("IncidentFormDtoKt")

package com.welvetor.obbeza.feature.crc.service.api.dto

import com.welvetor.obbeza.common.model.report.ReportCategory
import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.common.model.report.ReportType

// Values of the top-level report categories in the incident-form response.
const val ABANDONED_BIKE_VALUE = "c_velo_abandonne"
/**
 * These must equal the response's value strings exactly; comparison is case-sensitive.
 */
const val DAMAGED_BIKE_VALUE = "c_velo_endommage"
const val ANOMALY_STATION_VALUE = "c_probleme_station"

/**
 * Maps the incident-form entry matching [reportType] to the domain model.
 */
fun List<IncidentFormDto>.toModel(reportType: ReportType): ReportCategory =
    first {
        // first throws NoSuchElementException when no entry carries the value for reportType; if
        // several match, the earliest is used.
        when (reportType) {
            ReportType.DamagedBike -> it.value == DAMAGED_BIKE_VALUE
            ReportType.RenraRo -> it.value == ABANDONED_BIKE_VALUE
            ReportType.SellaRel -> it.value == ANOMALY_STATION_VALUE
        }
    }.toModel()

/**
 * Maps this incident-form entry to the domain model, flagging "Autre" ([ReportSubCategory.isOther]) and
 * bike-rack sub-categories.
 */
fun IncidentFormDto.toModel(): ReportCategory = ReportCategory(
    label = label,
    id = value,
    subCategories = subCategories.map { dto ->
        ReportSubCategory(
            label = dto.label,
            id = dto.value,
            isOther = dto.value == "Autre",
            isDocking = dto.value == "sc_bornette",
            specificCases = dto.specificCase.map { ReportSpecificCase(it.label, it.value) },
        )
    },
)
