package com.welvetor.obbeza.feature.myaccount.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountRoute
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen

fun NavGraphBuilder.buildMyAccountGraph(navController: NavHostController) {
    // Screen.MyAccount is the only destination, so navigating to Graph.MyAccountGraph always opens
    // MyAccountRoute.
    navigation<Graph.MyAccountGraph>(startDestination = Screen.MyAccount) {
        composable<Screen.MyAccount> {
            MyAccountRoute(navController)
        }
    }
}
