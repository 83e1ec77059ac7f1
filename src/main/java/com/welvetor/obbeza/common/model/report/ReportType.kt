/*
 * Report kinds, serializable with kotlinx.serialization and parcelable for passing through Android
 * bundles.
 */
package com.welvetor.obbeza.common.model.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class ReportType: Parcelable {
    DamagedBike,
    RenraRo,
    SellaRel
}
