/*
 * Converts report subcategories and their specific cases between the domain model and the
 * navigation form. Label and id are encoded going to navigation and decoded coming back, while the
 * flags are copied unchanged.
 */
@file:JvmName("ReportSubCategoryNavKt")

package com.welvetor.obbeza.navigation.model

import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory

/**
 * Specific cases are converted one by one in their original order, and an empty list stays empty.
 */
fun ReportSubCategory.toNav() =
    ReportSubCategoryNav(
        label = label.encode(),
        id = id.encode(),
        isOther = isOther,
        isDocking = isDocking,
        specificCases = specificCases.map { it.toNav() },
    )

fun ReportSubCategoryNav.toModel() =
    ReportSubCategory(
        label = label.decode(),
        id = id.decode(),
        isOther = isOther,
        isDocking = isDocking,
        specificCases = specificCases.map { it.toModel() },
    )

fun ReportSpecificCase.toNav() =
    ReportSpecificCaseNav(
        label = label.encode(),
        id = id.encode(),
    )

fun ReportSpecificCaseNav.toModel() =
    ReportSpecificCase(
        label = label.decode(),
        id = id.decode(),
    )
