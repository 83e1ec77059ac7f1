package com.welvetor.obbeza.feature.invoice.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import app.navigation2.AppNavGraphRoute
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen

fun NavGraphBuilder.buildInvoiceGraph(navController: NavHostController) {
    // Navigating to Graph.InvoiceGraph opens Screen.Invoices; RegularizeInvoice and InvoicePayment
    // follow it in this nested graph (branch 2 of AppNavGraphRoute).
    navigation<Graph.InvoiceGraph>(
        startDestination = Screen.Invoices,
    ) {
        AppNavGraphRoute(navController, 2)(this)
    }
}
