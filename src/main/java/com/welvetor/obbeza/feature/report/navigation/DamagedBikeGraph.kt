/*
 * Maps the two argument types of the DamagedBikeStep3 destination to custom NavTypes so type-safe
 * navigation can carry them. Each NavType stores its value in a Bundle as a Parcelable. It
 * converts the value to and from a route string with the default Json instance. Neither type
 * accepts null.
 */
package com.welvetor.obbeza.feature.report.navigation

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.welvetor.obbeza.navigation.model.ReportSpecificCaseNav
import com.welvetor.obbeza.navigation.model.ReportSubCategoryNav
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

// NavTypes of the DamagedBikeStep3 arguments, (de)serialized as JSON through kotlinx.serialization.
internal val damagedBikeStep3NavTypeMap: Map<KType, NavType<*>> = mapOf(
    typeOf<ReportSubCategoryNav>() to object : NavType<ReportSubCategoryNav>(isNullableAllowed = false) {
        // On API 33 and above this uses the class-typed getParcelable. Older versions fall back to
        // the untyped overload. A missing key yields null.
        override fun get(bundle: Bundle, key: String): ReportSubCategoryNav? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, ReportSubCategoryNav::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(key)
            }

        override fun put(bundle: Bundle, key: String, value: ReportSubCategoryNav) {
            bundle.putParcelable(key, value)
        }

        // This is the inverse of serializeAsValue and expects the string that method produced.
        // Malformed or mismatched JSON makes decodeFromString throw.
        override fun parseValue(value: String): ReportSubCategoryNav =
            Json.decodeFromString(value)

        override fun serializeAsValue(value: ReportSubCategoryNav): String =
            Json.encodeToString(value)
    },
    typeOf<ReportSpecificCaseNav>() to object : NavType<ReportSpecificCaseNav>(isNullableAllowed = false) {
        // Same lookup as for ReportSubCategoryNav: the typed getParcelable on API 33 and above,
        // the untyped overload below it.
        override fun get(bundle: Bundle, key: String): ReportSpecificCaseNav? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, ReportSpecificCaseNav::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(key)
            }

        override fun put(bundle: Bundle, key: String, value: ReportSpecificCaseNav) {
            bundle.putParcelable(key, value)
        }

        // This decodes the JSON written by serializeAsValue below. Input that does not match
        // ReportSpecificCaseNav throws.
        override fun parseValue(value: String): ReportSpecificCaseNav =
            Json.decodeFromString(value)

        override fun serializeAsValue(value: ReportSpecificCaseNav): String =
            Json.encodeToString(value)
    }
)
