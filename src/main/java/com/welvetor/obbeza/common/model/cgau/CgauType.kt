/*
 * Lists the three CgauType values; annotations make them serializable and parcelable for Android
 * bundles.
 */
package com.welvetor.obbeza.common.model.cgau

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class CgauType : Parcelable {
    Short,
    Long,
    LegalMention
}
