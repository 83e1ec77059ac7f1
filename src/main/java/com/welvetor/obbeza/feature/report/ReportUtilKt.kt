/*
 * Returns the text after the last "FP_". For example, "x_FP_42" gives "42", and a string without
 * "FP_" gives "".
 */
@file:JvmName("ReportUtilKt")

package com.welvetor.obbeza.feature.report

fun String.getBikeId(): String = substringAfterLast("FP_", missingDelimiterValue = "")
