/*
 * Carries a PhoneNumber as a navigation argument. The Bundle holds it as a Parcelable, while the
 * route string is its JSON form, encoded and decoded by the given Json.
 */
package com.welvetor.obbeza.feature.subscription.navigation

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.welvetor.obbeza.common.model.phone.PhoneNumber
import compat.getPhoneNumberParcelable
import kotlinx.serialization.json.Json

class PhoneNumberParcelableNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<PhoneNumber>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): PhoneNumber? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getPhoneNumberParcelable(key)
        } else {
            @Suppress("Deprecation")
            bundle.getParcelable(key)
        }

    /**
     * Text that is not valid PhoneNumber JSON makes decodeFromString throw.
     */
    override fun parseValue(value: String): PhoneNumber =
        json.decodeFromString(PhoneNumber.serializer(), value)

    override fun put(bundle: Bundle, key: String, value: PhoneNumber) =
        bundle.putParcelable(key, value)

    /**
     * Output round-trips through parseValue because both use PhoneNumber.serializer().
     */
    override fun serializeAsValue(value: PhoneNumber): String =
        json.encodeToString(PhoneNumber.serializer(), value)
}
