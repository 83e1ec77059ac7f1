/*
 * Lists what the step 2 screen can send to its view model: start-up, picking a subcategory, and
 * moving on.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step2

import com.welvetor.obbeza.common.model.report.ReportSubCategory

sealed interface SellaRelStep2Action {
    data object OnInit : SellaRelStep2Action
    data class OnSubCategoryClicked(val subCategory: ReportSubCategory) : SellaRelStep2Action
    data object OnNextClicked : SellaRelStep2Action
}
