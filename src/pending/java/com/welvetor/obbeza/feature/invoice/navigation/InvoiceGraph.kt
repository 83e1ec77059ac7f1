package com.welvetor.obbeza.feature.invoice.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceScreenRoot
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen

fun NavGraphBuilder.buildInvoiceGraph(navController: NavHostController) {
    // Navigating to Graph.InvoiceGraph opens Screen.Invoices, the only destination registered in
    // this nested graph.
    navigation<Graph.InvoiceGraph>(
        startDestination = Screen.Invoices,
    ) {
        //invoice-list
        composable<Screen.Invoices> {
            InvoiceScreenRoot()
        }
    }
}
