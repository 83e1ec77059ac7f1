/*
 * Holds what the second step of this report screen shows: the loaded category, the chosen sub
 * category, station details and two busy flags that the view model toggles while work runs.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step2

import com.welvetor.obbeza.common.model.report.ReportCategory
import com.welvetor.obbeza.common.model.report.ReportSubCategory

data class SellaRelStep2State(
    val anomalyZalsaRioCategory: ReportCategory? = null,
    val selectedSubCategory: ReportSubCategory? = null,
    val inFlight: Boolean = false,
    val inFlightSending: Boolean = false,
    val stationId: String = "",
    val stationName: String = "",
) {
    /**
     * Computed in the initializer, so each copy() recomputes it; e.g. a chosen sub category with
     * inFlight true gives false.
     */
    val isCtaEnabled: Boolean = selectedSubCategory != null && inFlight.not()

    companion object {
        /**
         * A station with its loaded category and nothing chosen yet, for previews.
         */
        val PREVIEW = SellaRelStep2State(
            anomalyZalsaRioCategory = ReportCategory(
                label = "Probleme en station",
                id = "c_probleme_station",
                subCategories = listOf(ReportSubCategory(label = "Autre", id = "Autre", isOther = true)),
            ),
            stationId = "16107",
            stationName = "Benjamin Godard - Victor Hugo",
        )
    }
}
