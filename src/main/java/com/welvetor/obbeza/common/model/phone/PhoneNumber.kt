package com.welvetor.obbeza.common.model.phone

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PhoneNumber(val countryCode: Int,
                       val localPhoneNumber: String): Parcelable {
    // Derived forms: not parcelled, only serialized when they differ from the default
    @IgnoredOnParcel
    val internationalPhoneNumber: String = "+$countryCode$localPhoneNumber"

    /**
     * Country code and local number joined by '#', e.g. 33 and "612345678" give "33#612345678".
     */
    @IgnoredOnParcel
    val serverPhoneNumber: String = "$countryCode#$localPhoneNumber"
}
