/*
 * Converts ReportSubCategoryNav arguments in both directions. Bundles go through put and get,
 * while route strings go through serializeAsValue and parseValue, which share one Json instance so
 * that encoded text decodes back to an equal value.
 */
package com.welvetor.obbeza.feature.report.navigation

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.welvetor.obbeza.navigation.model.ReportSubCategoryNav
import kotlinx.serialization.json.Json

/** Navigation argument type that carries a [ReportSubCategoryNav] as JSON in routes and as a Parcelable in bundles. */
class ReportSubCategoryNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<ReportSubCategoryNav>(isNullableAllowed) {

    override fun put(bundle: Bundle, key: String, value: ReportSubCategoryNav) {
        // This compiles only because ReportSubCategoryNav is Parcelable, and get reads the value
        // back with the same key.
        bundle.putParcelable(key, value)
    }

    /**
     * The suppression covers the untyped getParcelable, which is deprecated from API 33 but is the
     * only option on older devices.
     */
    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): ReportSubCategoryNav? {
        // The class-typed overload exists from Tiramisu (API 33) onward; both branches return null
        // when the key is missing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key, ReportSubCategoryNav::class.java)
        } else {
            bundle.getParcelable<ReportSubCategoryNav>(key)
        }
    }

    override fun parseValue(value: String): ReportSubCategoryNav {
        // Text that is malformed, or that lacks the type's required fields, makes decoding throw
        // instead of returning null.
        return json.decodeFromString<ReportSubCategoryNav>(value)
    }

    override fun serializeAsValue(value: ReportSubCategoryNav): String {
        return json.encodeToString<ReportSubCategoryNav>(value)
    }
}
