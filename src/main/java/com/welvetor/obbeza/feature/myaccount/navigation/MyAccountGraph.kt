package com.welvetor.obbeza.feature.myaccount.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import app.navigation2.AppNavGraphRoute
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen

fun NavGraphBuilder.buildMyAccountGraph(navController: NavHostController) {
    // Navigating to Graph.MyAccountGraph always opens MyAccountRoute; the account screens it leads
    // to are the rest of this graph (the last branch of AppNavGraphRoute).
    navigation<Graph.MyAccountGraph>(startDestination = Screen.MyAccount) {
        AppNavGraphRoute(navController, 7)(this)
    }
}
