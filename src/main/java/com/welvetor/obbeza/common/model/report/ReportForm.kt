/*
 * Bundles an organisation id, a record type and six string parameters of a report form, none of
 * them defaulted.
 */
package com.welvetor.obbeza.common.model.report

data class ReportForm(
    val orgId: String,
    val recordType: String,
    val firstNameParam: String,
    val specificCaseParam: String,
    val subCategoryParam: String,
    val param1: String,
    val customerInternalCodeParam: String,
    val hardwareIdParam: String
)
