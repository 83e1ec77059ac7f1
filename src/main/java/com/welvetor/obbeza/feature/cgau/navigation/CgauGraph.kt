/*
 * Supplies the navigation type that lets a CgauType travel as a route argument: it is stored in a
 * Bundle as a Parcelable and written into route strings as JSON. CgauViewModel passes this map to
 * toRoute when it reads its Screen.Cgau route.
 */
package com.welvetor.obbeza.feature.cgau.navigation

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.welvetor.obbeza.common.model.cgau.CgauType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.KType
import kotlin.reflect.typeOf

val cgauTypeNav: Map<KType, NavType<CgauType>> = run {
    val json = Json
    mapOf(
        typeOf<CgauType>() to object : NavType<CgauType>(false) {
            override fun put(bundle: Bundle, key: String, value: CgauType) =
                bundle.putParcelable(key, value)

            // From API 33 the class-checked getParcelable overload is used, and older versions
            // fall back to the deprecated untyped call, hence the suppression.
            @Suppress("DEPRECATION")
            override fun get(bundle: Bundle, key: String): CgauType? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(key, CgauType::class.java)
                else bundle.getParcelable(key)

            override fun parseValue(value: String): CgauType =
                json.decodeFromString<CgauType>(value)

            override fun serializeAsValue(value: CgauType): String =
                with(json) {
                    encodeToString(serializersModule.serializer(), value)
                }
        }
    )
}
