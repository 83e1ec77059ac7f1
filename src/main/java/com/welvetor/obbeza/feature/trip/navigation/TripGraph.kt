/*
 * Sets up trip navigation. buildTripGraph nests a TripGraph navigation graph that starts at the
 * Trips screen and takes its destinations from AppNavGraphRoute. tripNavTypes maps the TripNav
 * type to a NavType that stores TripNav in a Bundle as a Parcelable. The same NavType converts
 * TripNav to and from JSON strings for route arguments.
 */
package com.welvetor.obbeza.feature.trip.navigation

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navigation
import app.navigation2.AppNavGraphRoute
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.model.TripNav
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

private val json = Json.Default

/**
 * The false flag makes TripNav non-nullable here. TripNav has to be Parcelable for the Bundle path
 * and serializable for the JSON path.
 */
val tripNavTypes = mapOf(
    typeOf<TripNav>() to object : NavType<TripNav>(false) {

        override fun put(
            bundle: Bundle,
            key: String,
            value: TripNav
        ) {
            bundle.putParcelable(key, value)
        }

        @Suppress("DEPRECATION")
        override fun get(bundle: Bundle, key: String): TripNav? {
            // The typed getParcelable overload exists only from Android 13 (Tiramisu). Older
            // versions fall back to the deprecated untyped call, which the suppression covers.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable(
                    key,
                    TripNav::class.java
                )
            else
                bundle.getParcelable(key)
        }

        override fun parseValue(value: String): TripNav {
            return json.decodeFromString<TripNav>(
                deserializer = json.serializersModule.serializer(),
                string = value,
            )
        }

        override fun serializeAsValue(value: TripNav): String {
            return json.encodeToString(
                serializer = json.serializersModule.serializer(),
                value = value
            )
        }
    }
)

fun NavGraphBuilder.buildTripGraph(navController: NavHostController) {
    navigation<Graph.TripGraph>(
        startDestination = Screen.Trips,
        typeMap = emptyMap(),
        builder = appNavGraphBuilder(
            navController = navController
        )
    )
}

/**
 * The destinations of the trip graph: branch 0 of [AppNavGraphRoute].
 */
fun appNavGraphBuilder(navController: NavHostController): NavGraphBuilder.() -> Unit =
    AppNavGraphRoute(navController, 0)
