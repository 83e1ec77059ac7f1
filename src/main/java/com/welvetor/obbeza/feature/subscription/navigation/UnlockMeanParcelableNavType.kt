/*
 * Gives UnlockMean a NavType that stores it in a Bundle as a Parcelable and writes it into a route
 * as JSON. The same Json instance handles both the encoding and decoding directions.
 */
package com.welvetor.obbeza.feature.subscription.navigation

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import compat.getUnlockMeanParcelable
import kotlinx.serialization.json.Json

class UnlockMeanParcelableNavType(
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
     * Invalid or mismatched JSON throws from decodeFromString.
     */
    override fun parseValue(value: String): UnlockMean =
        json.decodeFromString(UnlockMean.serializer(), value)

    override fun put(bundle: Bundle, key: String, value: UnlockMean) =
        bundle.putParcelable(key, value)

    /**
     * Both directions share UnlockMean.serializer(), so this output parses back unchanged.
     */
    override fun serializeAsValue(value: UnlockMean): String =
        json.encodeToString(UnlockMean.serializer(), value)
}
