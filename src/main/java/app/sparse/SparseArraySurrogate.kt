/*
 * Serializable holder of a sparse array's contents as a key list and a nullable value list, under
 * a fixed serial name.
 */
package app.sparse

import android.annotation.SuppressLint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
@SerialName("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate")
class SparseArraySurrogate<T>(
    val keys: List<Int>,
    val values: List<T?>,
)
