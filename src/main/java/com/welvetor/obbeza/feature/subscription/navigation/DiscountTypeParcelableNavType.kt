/*
 * Lets navigation pass a DiscountType through a Bundle as a Parcelable and through a route as a
 * JSON string. It uses the Json supplied at construction, so both the encoding and decoding
 * directions share one configuration.
 */
package com.welvetor.obbeza.feature.subscription.navigation

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.welvetor.obbeza.common.model.subscription.DiscountType
import compat.getDiscountTypeParcelable
import kotlinx.serialization.json.Json

class DiscountTypeParcelableNavType(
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
     * Throws on JSON that does not match DiscountType's serializer.
     */
    override fun parseValue(value: String): DiscountType =
        json.decodeFromString(DiscountType.serializer(), value)

    override fun put(bundle: Bundle, key: String, value: DiscountType) =
        bundle.putParcelable(key, value)

    /**
     * Pairs with parseValue, because both go through DiscountType.serializer().
     */
    override fun serializeAsValue(value: DiscountType): String =
        json.encodeToString(DiscountType.serializer(), value)
}
