/*
 * Registers the offer-subscription nested graph and holds KType-to-NavType maps so typed routes
 * can carry DiscountType, UnlockMean and PhoneNumber arguments. The graph opens on the
 * subscription-offer screen and takes its destinations from AppNavGraphRoute. Leaving it goes
 * through exitGraph with a graph route built from the upgrade flag.
 */
package com.welvetor.obbeza.feature.subscription.navigation

import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navigation
import app.navigation2.AppNavGraphRoute
import com.welvetor.obbeza.common.model.phone.PhoneNumber
import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.exitGraph
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Every NavType below shares this default Json, so a string written by one type's serializeAsValue
 * is read back by its parseValue under the same settings.
 */
private val json = Json

/**
 * Each map is keyed by KType, so a key must be the exact type declared in the route. Each NavType
 * is built with false, so none of them accepts a null value.
 */
val discountTypeNav: Map<KType, NavType<DiscountType>> = mapOf(
    typeOf<DiscountType>() to DiscountTypeJsonNavType(false, json)
)

val unlockMeanTypeNav: Map<KType, NavType<UnlockMean>> = mapOf(
    typeOf<UnlockMean>() to UnlockMeanJsonNavType(false, json),
)

/**
 * The value type is NavType<out Parcelable>, which only compiles because UnlockMean, PhoneNumber
 * and DiscountType are all Parcelable.
 */
val typeOtpNav: Map<KType, NavType<out Parcelable>> = mapOf(
    typeOf<UnlockMean>() to UnlockMeanParcelableNavType(false, json),
    typeOf<PhoneNumber>() to PhoneNumberParcelableNavType(false, json),
    typeOf<DiscountType>() to DiscountTypeParcelableNavType(false, json),
)

val unlockMeanAndDiscountTypeNav: Map<KType, NavType<out Any>> = mapOf(
    typeOf<UnlockMean>() to UnlockMeanOfferNavType(false, json),
    typeOf<DiscountType>() to DiscountTypeOfferNavType(false, json),
)

fun NavGraphBuilder.buildOfferSubscriptionGraph(navController: NavHostController) {
    val offer = Screen.SelectSubscriptionOffer
    // typeMap is empty, so the graph route itself can only carry argument types that navigation
    // handles natively, such as the Boolean isUpgrade used in exitSubscriptionGraph.
    navigation<Graph.OfferSubscriptionGraph>(
        startDestination = offer,
        typeMap = emptyMap(),
        builder = {
            offerSubscriptionNavGraph(navController = navController)
        }
    )
}

/**
 * The destinations of the offer-subscription graph: branch 6 of [AppNavGraphRoute].
 */
fun NavGraphBuilder.offerSubscriptionNavGraph(navController: NavHostController) {
    AppNavGraphRoute(navController, 6)(this)
}

fun NavController.exitSubscriptionGraph(isUpgrade: Boolean) {
    exitGraph(this, Graph.OfferSubscriptionGraph(isUpgrade))
}
