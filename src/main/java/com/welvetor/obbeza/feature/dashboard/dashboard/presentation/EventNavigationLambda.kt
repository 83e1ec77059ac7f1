/*
 * Maps each DashboardViewModel Event to NavController calls. The subscribe offer, update payment
 * method and report events first pop the current back-stack entry with safePopBackStack, so the
 * new destination takes its place. Account status info, the card tutorial and invoices are pushed
 * on top and leave the current entry in place.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation

import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.safePopBackStack

internal suspend fun DashboardViewModel.Event.navigateToEvent(
    navController: NavController,
) = when (this) {
    DashboardViewModel.Event.Back -> {
        navController.safePopBackStack()
    }

    is DashboardViewModel.Event.GoToAccountStatusInfo -> {
        navController.navigate(
            route = Screen.DashboardOfferDetail(
                this.offerId
            )
        )
    }

    DashboardViewModel.Event.GoToActivateCardTutorial -> {
        navController.navigate(
            route = Screen.Tutorial(
                TutorialType.ACTIVATE_CARD
            )
        )
    }

    DashboardViewModel.Event.GoToSubscribeOffer -> {
        navController.safePopBackStack()
        navController.navigate(route = Graph.OfferSubscriptionGraph(false))
    }

    DashboardViewModel.Event.GoToInvoices -> {
        navController.navigate(route = Graph.InvoiceGraph)
    }

    DashboardViewModel.Event.GoToUpdatePaymentMethod -> {
        navController.safePopBackStack()
        navController.navigate(
            route = Screen.ChangePaymentMeans
        )
    }

    is DashboardViewModel.Event.GoToReport -> {
        // The bike id from the event is passed unchanged to the first damaged-bike step.
        navController.safePopBackStack()
        navController.navigate(
            route = Screen.DamagedBikeStep1(
                this.bikeId
            )
        )
    }
}
