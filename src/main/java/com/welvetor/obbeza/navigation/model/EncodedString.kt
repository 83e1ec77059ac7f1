/*
 * Carries text as URL-safe Base64 inside a serializable, parcelable wrapper, with extensions that
 * encode UTF-8 text into it and decode it back.
 */
package com.welvetor.obbeza.navigation.model

import android.os.Parcelable
import android.util.Base64
import java.nio.charset.StandardCharsets
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class EncodedString(val value: String) : Parcelable

fun EncodedString.decode(): String {
    return Base64.decode(value, Base64.URL_SAFE or Base64.NO_WRAP)
        .toString(StandardCharsets.UTF_8)
}

fun String.encode(): EncodedString {
    // The no-wrap flag keeps the output on one line, with no newline characters.
    val encoded = Base64.encodeToString(toByteArray(StandardCharsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)
    return EncodedString(encoded)
}
