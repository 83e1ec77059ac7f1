package com.welvetor.obbeza.navigation

import com.welvetor.obbeza.navigation.model.ReportSpecificCaseNav
import com.welvetor.obbeza.navigation.model.ReportSubCategoryNav
import kotlinx.serialization.Serializable

sealed class Screen {

    /**
     * Step 2 of the damaged-bike report, after a subcategory was selected.
     */
    @Serializable
    data class DamagedBikeStep2(
        val bikeId: String,
        val selectedSubCategory: ReportSubCategoryNav,
        val savedReport: List<String>
    ) : Screen()

    /**
     * Step 3 of the damaged-bike report, after a specific case was selected.
     */
    @Serializable
    data class DamagedBikeStep3(
        val bikeId: String,
        val selectedSubCategory: ReportSubCategoryNav,
        val selectedSpecificCase: ReportSpecificCaseNav,
        val description: String?,
        val savedReport: List<String>
    ) : Screen()
}
