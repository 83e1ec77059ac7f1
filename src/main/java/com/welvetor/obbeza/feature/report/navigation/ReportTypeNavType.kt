/*
 * Does the same two-way conversion for ReportType: Parcelable storage in bundles, and JSON text in
 * routes, using one Json instance for both encode and decode.
 */
package com.welvetor.obbeza.feature.report.navigation

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.welvetor.obbeza.common.model.report.ReportType
import kotlinx.serialization.json.Json

/** Navigation argument type that carries a [ReportType] as JSON in routes and as a Parcelable in bundles. */
class ReportTypeNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<ReportType>(isNullableAllowed) {

    override fun put(bundle: Bundle, key: String, value: ReportType) {
        // ReportType must be Parcelable for this call, and get uses the matching key.
        bundle.putParcelable(key, value)
    }

    /**
     * The deprecated untyped read is still needed below API 33.
     */
    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): ReportType? {
        // On API 33 or later the typed lookup is used; a missing key gives null on either path.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key, ReportType::class.java)
        } else {
            bundle.getParcelable<ReportType>(key)
        }
    }

    override fun parseValue(value: String): ReportType {
        // Throws on text that is not valid JSON for ReportType.
        return json.decodeFromString<ReportType>(value)
    }

    override fun serializeAsValue(value: ReportType): String {
        return json.encodeToString<ReportType>(value)
    }
}
