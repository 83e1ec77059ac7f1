package com.welvetor.obbeza.feature.report.navigation

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.model.ReportSpecificCaseNav
import com.welvetor.obbeza.navigation.model.ReportSubCategoryNav
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

// NavTypes des arguments de DamagedBikeStep3, (dé)sérialisés en JSON via kotlinx.serialization.
private val damagedBikeStep3NavTypeMap: Map<KType, NavType<*>> = mapOf(
    typeOf<ReportSubCategoryNav>() to object : NavType<ReportSubCategoryNav>(isNullableAllowed = false) {
        // The typed getParcelable overload exists only from API 33; older versions fall back to
        // the deprecated untyped one. Returns null if the key is absent.
        override fun get(bundle: Bundle, key: String): ReportSubCategoryNav? =
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, ReportSubCategoryNav::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(key)
            }

        // The bundle holds the Parcelable form while the route string holds the JSON form, so
        // these types must be both Parcelable and serializable.
        override fun put(bundle: Bundle, key: String, value: ReportSubCategoryNav) {
            bundle.putParcelable(key, value)
        }

        // Uses the default Json configuration: an unknown key or malformed text throws instead of
        // yielding a value.
        override fun parseValue(value: String): ReportSubCategoryNav =
            Json.decodeFromString(value)

        override fun serializeAsValue(value: ReportSubCategoryNav): String =
            Json.encodeToString(value)
    },
    typeOf<ReportSpecificCaseNav>() to object : NavType<ReportSpecificCaseNav>(isNullableAllowed = false) {
        override fun get(bundle: Bundle, key: String): ReportSpecificCaseNav? =
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, ReportSpecificCaseNav::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(key)
            }

        override fun put(bundle: Bundle, key: String, value: ReportSpecificCaseNav) {
            bundle.putParcelable(key, value)
        }

        override fun parseValue(value: String): ReportSpecificCaseNav =
            Json.decodeFromString(value)

        override fun serializeAsValue(value: ReportSpecificCaseNav): String =
            Json.encodeToString(value)
    }
)

fun NavGraphBuilder.buildDamagedBikeGraph(navController: NavHostController) {
    composable<Screen.DamagedBikeStep1> {
        DamagedStep1Route(
            onGoBack = navController::popBackStack,
            onNavigateToStep2 = { subCategory ->
                navController.navigate(Screen.DamagedBikeStep2(subCategory))
            }
        )
    }
    composable<Screen.DamagedBikeStep2>(typeMap = reportSubCategoryNavMap) {
        DamagedStep2Route(
            onGoBack = navController::popBackStack,
            onNavigateToStep3 = { subCategory, specificCase ->
                navController.navigate(Screen.DamagedBikeStep3(subCategory, specificCase))
            }
        )
    }
    // Step3 carries both a subcategory and a specific case, so it needs this map with both
    // NavTypes. A route holding either type without a matching typeMap fails at runtime.
    composable<Screen.DamagedBikeStep3>(typeMap = damagedBikeStep3NavTypeMap) {
        DamagedStep3Route(
            onGoBack = navController::popBackStack,
            onNavigateToSuccess = { subCategory ->
                navController.navigate(Screen.DamagedBikeSuccess(subCategory)) {
                    // Pops steps 1 to 3 but keeps the category list, so Back from the success
                    // screen lands on the list, not on the finished form.
                    popUpTo<Screen.ReportCategoryList>()
                }
            }
        )
    }
    composable<Screen.DamagedBikeSuccess>(typeMap = reportSubCategoryNavMap) {
        DamagedSuccessRoute(
            onGoToMap = {
                navController.navigate(Screen.Map) {
                    popUpTo<Screen.Map> { inclusive = true }
                }
            },
            onGoToReportList = {
                navController.navigate(Screen.ReportCategoryList) {
                    // Inclusive pop then navigate leaves a single fresh category list entry on
                    // top.
                    popUpTo<Screen.ReportCategoryList> { inclusive = true }
                }
            }
        )
    }
}
