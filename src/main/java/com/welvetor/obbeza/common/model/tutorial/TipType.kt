/*
 * Names the kinds of tip as an enum that kotlinx.serialization can encode and Android can pass in
 * a Parcel.
 */
package com.welvetor.obbeza.common.model.tutorial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class TipType : Parcelable {
    RESTITUTION,
    REPORTING,
    REACTIVATE,
    OPTIMIZE,
    FULL_STATION,
    THREE_MINUTES,
    DISCOVER,
    MINUTES_BONUS,
    PREDICTION
}
