/*
 * Pairs a station id and name with coordinates, parcelable for Android and serializable with
 * kotlinx.serialization.
 */
package com.welvetor.obbeza.common.model.station

import android.os.Parcelable
import com.welvetor.obbeza.common.model.LatLng
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LocatedStation(
    val id: String,
    val name: String,
    val location: LatLng,
) : Parcelable
