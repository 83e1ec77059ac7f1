/*
 * Holds one latitude and longitude pair that can travel in Android parcels and serialized form.
 */
package com.welvetor.obbeza.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LatLng(
    val latitude: Double,
    val longitude: Double,
) : Parcelable
