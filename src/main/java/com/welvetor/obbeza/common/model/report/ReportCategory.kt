/*
 * A labelled report category holding its subcategories, empty by default.
 */
package com.welvetor.obbeza.common.model.report

data class ReportCategory(
    val label: String,
    val id: String,
    val subCategories: List<ReportSubCategory> = listOf()
)
