/*
 * Navigation-argument form of a report subcategory, both parcelable and serializable, holding an
 * encoded label and id plus its nested specific cases.
 */
package com.welvetor.obbeza.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ReportSubCategoryNav(
    val label: EncodedString,
    val id: EncodedString,
    val isOther: Boolean = false,
    val isDocking: Boolean = false,
    val specificCases: List<ReportSpecificCaseNav> = emptyList(),
) : Parcelable
