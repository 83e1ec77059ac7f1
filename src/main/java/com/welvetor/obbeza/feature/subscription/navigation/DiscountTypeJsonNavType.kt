/*
 * Makes DiscountType usable as a navigation argument. In a Bundle it travels as a Parcelable, and
 * as a route string it is JSON encoded and decoded by the supplied Json instance.
 */
package com.welvetor.obbeza.feature.subscription.navigation

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.welvetor.obbeza.common.model.subscription.DiscountType
import compat.getDiscountTypeParcelable
import kotlinx.serialization.json.Json

class DiscountTypeJsonNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<DiscountType>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): DiscountType? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getDiscountTypeParcelable(key)
        } else {
            @Suppress("Deprecation")
            bundle.getParcelable(key)
        }

    /**
     * Malformed or mismatched JSON makes decodeFromString throw instead of returning null.
     */
    override fun parseValue(value: String): DiscountType =
        json.decodeFromString(DiscountType.serializer(), value)

    override fun put(bundle: Bundle, key: String, value: DiscountType) =
        bundle.putParcelable(key, value)

    /**
     * Its output is what parseValue expects back, since both use DiscountType.serializer() with
     * the same Json.
     */
    override fun serializeAsValue(value: DiscountType): String =
        json.encodeToString(DiscountType.serializer(), value)
}
