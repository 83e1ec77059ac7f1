package com.welvetor.obbeza.feature.resetpassword.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen

fun NavGraphBuilder.buildResetPasswordGraph(navController: NavHostController) {
    // Entering Graph.ResetPasswordGraph always opens Screen.ResetPassword first.
    navigation<Graph.ResetPasswordGraph>(startDestination = Screen.ResetPassword) {
        resetPasswordScreen(navController)
    }
}
