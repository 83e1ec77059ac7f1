/*
 * Makes UnlockMean passable between destinations. Bundles hold it as a Parcelable, and route
 * strings hold it as JSON, which the constructor's Json instance reads and writes.
 */
package com.welvetor.obbeza.feature.subscription.navigation

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import compat.getUnlockMeanParcelable
import kotlinx.serialization.json.Json

class UnlockMeanOfferNavType(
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
     * Throws when the string is not JSON for UnlockMean, so it should only receive
     * serializeAsValue output.
     */
    override fun parseValue(value: String): UnlockMean =
        json.decodeFromString(UnlockMean.serializer(), value)

    override fun put(bundle: Bundle, key: String, value: UnlockMean) =
        bundle.putParcelable(key, value)

    override fun serializeAsValue(value: UnlockMean): String =
        json.encodeToString(UnlockMean.serializer(), value)
}
