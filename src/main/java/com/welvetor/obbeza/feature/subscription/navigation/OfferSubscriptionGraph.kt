package com.welvetor.obbeza.feature.subscription.navigation

import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavType
import com.welvetor.obbeza.common.model.phone.PhoneNumber
import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.exitGraph
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Plain default Json settings. Every NavType below decodes with the same instance it encodes with,
 * so a route string read back gives the same value.
 */
private val json = Json

val discountTypeNav: Map<KType, NavType<DiscountType>> = mapOf(
    typeOf<DiscountType>() to DiscountTypeJsonNavType(false, json)
)

val unlockMeanTypeNav: Map<KType, NavType<UnlockMean>> = mapOf(
    typeOf<UnlockMean>() to UnlockMeanJsonNavType(false, json),
)

/**
 * Type-safe routes look up custom NavTypes by the argument's KType. A destination with one of
 * these types needs a map holding that KType.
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

/**
 * Rebuilds the graph route with isUpgrade to name the graph to leave.
 */
fun NavController.exitSubscriptionGraph(isUpgrade: Boolean) {
    exitGraph(this, Graph.OfferSubscriptionGraph(isUpgrade))
}
