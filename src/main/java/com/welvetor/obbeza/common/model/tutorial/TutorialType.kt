/*
 * Names the tutorials as an enum that can be serialized and passed in a Parcel.
 */
package com.welvetor.obbeza.common.model.tutorial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class TutorialType: Parcelable {
    /**
     * Declaration order sets each ordinal, so inserting a constant shifts those after it.
     */
    ACTIVATE_CARD,
    UNLOCK_BIKE_WITH_CARD,
    UNLOCK_BIKE_WITH_CODE,
    UNLOCK_BIKE_WITH_NFC,

    TAKE_BREAK_DURING_TRIP,
    BRING_BACK_BIKE_TO_STATION,
    USE_ELECTRIC_BIKE,
    BRING_BACK_BIKE_TO_FULL_STATION;
}
