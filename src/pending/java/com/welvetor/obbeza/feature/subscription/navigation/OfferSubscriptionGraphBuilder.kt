package com.welvetor.obbeza.feature.subscription.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import app.navigation2.AppNavGraphRoute
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen

fun NavGraphBuilder.buildOfferSubscriptionGraph(navController: NavHostController) {
    val offer = Screen.SelectSubscriptionOffer
    // typeMap is empty, so this graph's own route uses only built-in argument types.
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
