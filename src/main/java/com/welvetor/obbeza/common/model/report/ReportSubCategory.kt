/*
 * A report subcategory with two flags, both false by default, and its specific cases.
 */
package com.welvetor.obbeza.common.model.report

data class ReportSubCategory(
    val label: String,
    val id: String,
    val isOther: Boolean = false,
    val isDocking: Boolean = false,
    val specificCases: List<ReportSpecificCase> = listOf()
)
