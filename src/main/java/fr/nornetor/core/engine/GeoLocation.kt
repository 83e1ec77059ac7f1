/*
 * Holds one location sample that can be passed between Android components and serialized with
 * kotlinx.serialization.
 */
package fr.nornetor.core.engine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only geoPoint is required; createdEpochMilliSecond defaults to null and the other fields to zero
 * or false.
 */
@Parcelize
@Serializable
data class GeoLocation(
    val geoPoint: GeoPoint,
    val speed: Float = 0F,
    val bearing: Float = 0F,
    val accuracy: Double = 0.0,
    val isFake: Boolean = false,
    val createdEpochMilliSecond: Long? = null
) : Parcelable
