/*
 * Registers the reset-password nested graph under Graph.ResetPasswordGraph, starting at
 * Screen.ResetPassword. Its destinations come from AppNavGraphRoute, selected with index 4.
 */
package com.welvetor.obbeza.feature.resetpassword.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import app.navigation2.AppNavGraphRoute
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen

fun NavGraphBuilder.buildResetPasswordGraph(navController: NavHostController) {
    // The start destination must be among the destinations that resetPasswordScreen adds inside
    // this block.
    navigation<Graph.ResetPasswordGraph>(startDestination = Screen.ResetPassword) {
        resetPasswordScreen(navController)
    }
}

/**
 * ResetPassword and ResetPasswordDone: branch 4 of [AppNavGraphRoute].
 */
fun NavGraphBuilder.resetPasswordScreen(navController: NavHostController) {
    AppNavGraphRoute(navController, 4)(this)
}
