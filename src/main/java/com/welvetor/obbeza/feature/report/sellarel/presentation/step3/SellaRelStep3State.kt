/*
 * Immutable UI state for step three, including a CTA flag derived from the subcategory and entered
 * text.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step3

import com.welvetor.obbeza.common.model.report.ReportSubCategory

data class SellaRelStep3State(
    val selectedSubCategory: ReportSubCategory? = null,
    val inFlight: Boolean = false,
    val description: String = "",
    val dockingId: String = "",
    val stationId: String = "",
    val stationName: String = ""
) {
    /**
     * Computed in the constructor, so each copy() recomputes it; with a null subcategory it stays
     * false.
     */
    val isCtaEnabled: Boolean = (description.isNotEmpty() && selectedSubCategory?.isOther == true)
            || (dockingId.isNotEmpty() && selectedSubCategory?.isDocking == true)
}
