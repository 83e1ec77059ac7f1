/*
 * Holds a parcelable, serializable suggestion entry: a display title and subtitle plus an id
 * string.
 */
package com.welvetor.obbeza.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AddressSuggestion(
    val title: String,
    val subtitle: String,
    val id: String
) : Parcelable
