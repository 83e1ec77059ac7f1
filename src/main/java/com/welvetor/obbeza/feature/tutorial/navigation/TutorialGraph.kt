/*
 * Lets type-safe navigation routes carry TipType and TutorialType arguments by giving each type
 * its own NavType. Inside a Bundle the value travels as a Parcelable, and in a route string it
 * travels as JSON, so each type must be both Parcelable and kotlinx-serializable.
 */
package com.welvetor.obbeza.feature.tutorial.navigation

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.welvetor.obbeza.common.model.tutorial.TipType
import com.welvetor.obbeza.common.model.tutorial.TutorialType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * `false` means this argument may never be null; the suppression covers the older getParcelable
 * overload.
 */
val tipTypeNavTypes = @Suppress("deprecation") mapOf(
    typeOf<TipType>() to object : NavType<TipType>(false) {
        override fun get(bundle: Bundle, key: String): TipType? {
            // API 33 added the class-checked overload, and older releases fall back to the untyped
            // call; both return null when the key is missing.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, TipType::class.java)
            } else {
                bundle.getParcelable(key)
            }
        }

        override fun parseValue(value: String): TipType {
            // The serializer is inferred from the TipType return type; a malformed string throws
            // rather than returning null.
            return Json.decodeFromString(Json.serializersModule.serializer(), value)
        }

        override fun put(bundle: Bundle, key: String, value: TipType) {
            bundle.putParcelable(key, value)
        }

        // Must stay the exact inverse of parseValue, so that a route string decodes back to an
        // equal value.
        override fun serializeAsValue(value: TipType): String {
            return Json.encodeToString(Json.serializersModule.serializer(), value)
        }
    },
)

val tutorialTypeNavTypes = @Suppress("deprecation") mapOf(
    typeOf<TutorialType>() to object : NavType<TutorialType>(false) {
        override fun get(bundle: Bundle, key: String): TutorialType? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, TutorialType::class.java)
            } else {
                bundle.getParcelable(key)
            }
        }

        override fun parseValue(value: String): TutorialType {
            return Json.decodeFromString(Json.serializersModule.serializer(), value)
        }

        override fun put(bundle: Bundle, key: String, value: TutorialType) {
            bundle.putParcelable(key, value)
        }

        override fun serializeAsValue(value: TutorialType): String {
            return Json.encodeToString(Json.serializersModule.serializer(), value)
        }
    },
)
