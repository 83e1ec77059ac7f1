/*
 * Adapts UnlockMean to a navigation argument type. A Bundle stores it as a Parcelable, and a route
 * carries it as a JSON string produced and parsed by the supplied Json.
 */
package com.welvetor.obbeza.feature.subscription.navigation

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import compat.getUnlockMeanParcelable
import kotlinx.serialization.json.Json

class UnlockMeanJsonNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<UnlockMean>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): UnlockMean? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getUnlockMeanParcelable(key)
        } else {
            @Suppress("Deprecation")
            bundle.getParcelable(key)
        }

    /**
     * Malformed or mismatched JSON throws from decodeFromString instead of giving null.
     */
    override fun parseValue(value: String): UnlockMean =
        json.decodeFromString(UnlockMean.serializer(), value)

    override fun put(bundle: Bundle, key: String, value: UnlockMean) =
        bundle.putParcelable(key, value)

    /**
     * Produces exactly what parseValue reads, via the same UnlockMean.serializer().
     */
    override fun serializeAsValue(value: UnlockMean): String =
        json.encodeToString(UnlockMean.serializer(), value)
}
