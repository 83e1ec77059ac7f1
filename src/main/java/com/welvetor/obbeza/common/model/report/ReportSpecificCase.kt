/*
 * A labelled, identified specific case, the innermost level beneath a report subcategory.
 */
package com.welvetor.obbeza.common.model.report

data class ReportSpecificCase(
    val label: String,
    val id: String
)
