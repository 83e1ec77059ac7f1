/*
 * Holds what step 1 renders: a loading flag, the loaded category and the chosen sub-category.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step1

import com.welvetor.obbeza.common.model.report.ReportCategory
import com.welvetor.obbeza.common.model.report.ReportSubCategory

data class DamagedBikeStep1State(
    val inFlight: Boolean = true,
    val damagedBikeReportCategory: ReportCategory? = null,
    val selectedSubCategory: ReportSubCategory? = null,
) {
    /**
     * Recomputed on each copy; false while loading or while nothing is selected.
     */
    val isCtaEnabled = selectedSubCategory != null && !inFlight
}
