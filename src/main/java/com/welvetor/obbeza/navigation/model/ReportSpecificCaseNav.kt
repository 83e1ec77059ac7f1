/*
 * Navigation argument whose label and id are each held as Base64 EncodedString values, so it can
 * be serialized and parceled.
 */
package com.welvetor.obbeza.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ReportSpecificCaseNav(
    val label: EncodedString,
    val id: EncodedString
) : Parcelable
