package com.welvetor.obbeza.feature.report.sellarel.presentation.success

import com.welvetor.obbeza.common.model.report.ReportSubCategory

/**
 * UI state for the anomaly reporting success screen.
 *
 * Represents the final summary of the completed reporting flow.
 * Uses a single data class for all attributes.
 *
 * @property stationName The name of the reported station
 * @property stationId The id of the reported station
 * @property description optional description, visible only on `subCategory.isOther` option
 * @property dockingId The id of the reported docking point, visible only on `subCategory.isDocking` option
 * @property subCategory The selected sub-category (e.g., "Broken Screen")
 */
data class SellaRelSuccessState(
    val stationName: String = "",
    val stationId: String = "",
    val description: String = "",
    val dockingId: String = "",
    val subCategory: ReportSubCategory? = null,
)
