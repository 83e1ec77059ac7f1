/*
 * Turns a DiscountType into a navigation argument in two ways. It stores the value in a Bundle as
 * a Parcelable, and it converts it to and from a route string as JSON through the given Json.
 */
package com.welvetor.obbeza.feature.subscription.navigation

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.welvetor.obbeza.common.model.subscription.DiscountType
import compat.getDiscountTypeParcelable
import kotlinx.serialization.json.Json

class DiscountTypeOfferNavType(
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
     * Input that is not valid DiscountType JSON throws from decodeFromString, so route strings
     * must come from serializeAsValue.
     */
    override fun parseValue(value: String): DiscountType =
        json.decodeFromString(DiscountType.serializer(), value)

    override fun put(bundle: Bundle, key: String, value: DiscountType) =
        bundle.putParcelable(key, value)

    override fun serializeAsValue(value: DiscountType): String =
        json.encodeToString(DiscountType.serializer(), value)
}
