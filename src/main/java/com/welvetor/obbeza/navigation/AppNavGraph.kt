package com.welvetor.obbeza.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.welvetor.obbeza.contact.presentation.ContactRoute
import com.welvetor.obbeza.feature.cgau.navigation.cgauTypeNav
import com.welvetor.obbeza.feature.cgau.presentation.CgauRoute
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsRoute
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceRoute
import com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceRoute
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceRoute
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginRoute
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionRoute
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordDoneRoute
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordRoute
import com.welvetor.obbeza.feature.search.presentation.SearchRoute
import com.welvetor.obbeza.feature.trip.navigation.tripNavTypes
import com.welvetor.obbeza.feature.trip.presentation.detail.TripDetailRoute
import com.welvetor.obbeza.feature.trip.presentation.trip.TripRoute
import com.welvetor.obbeza.presentation.appEntryLambda

/**
 * The app's root graph, built by AppEntry's NavHost.
 *
 * Its whole body is branch 5 of app.navigation2.AppNavGraphRoute, `AppNavGraphRoute(navController, 5)(this)`:
 * the root destinations, then each feature's graph builder, whose `navigation<Graph.X>` block runs
 * that graph's own branch. Their content comes from the index tables GraphScreenContent
 * (app/navigation2/NavDestinationBuilder.kt) and AppScreenContent (app/navigation3/AppNavGraphRoute.kt),
 * which compile only once every screen they call does. Until then the destinations whose screens
 * are in the build are registered here, each as its branch registers it (a nested graph as a
 * `navigation<Graph.X>` block around its own), and the body becomes that one call when the tables
 * come in.
 */
fun NavGraphBuilder.appNavGraph(navController: NavHostController) {
    composable<Screen.Search> { SearchRoute(navController) }

    composable<Screen.FavoriteStation> { FavoriteStationsRoute(navController) }

    composable<Screen.ForceUpdate>(content = appEntryLambda)

    composable<Screen.Login> { LoginRoute(navController) }

    composable<Screen.Subscribe> { SubscriptionRoute(navController) }

    navigation<Graph.ResetPasswordGraph>(startDestination = Screen.ResetPassword) {
        composable<Screen.ResetPassword> { ResetPasswordRoute(navController) }
        composable<Screen.ResetPasswordDone> {
            ResetPasswordDoneRoute(navController = navController, login = it.toRoute<Screen.ResetPasswordDone>().login)
        }
    }

    composable<Screen.Cgau>(typeMap = cgauTypeNav) { CgauRoute(navController) }

    composable<Screen.Contact> { ContactRoute(navController) }

    navigation<Graph.TripGraph>(startDestination = Screen.Trips) {
        composable<Screen.Trips> { TripRoute(navController) }
        composable<Screen.TripDetail>(typeMap = tripNavTypes) {
            TripDetailRoute(navController = navController, trip = it.toRoute<Screen.TripDetail>().trip)
        }
    }

    navigation<Graph.InvoiceGraph>(startDestination = Screen.Invoices) {
        composable<Screen.Invoices> { InvoiceRoute(navController) }
        composable<Screen.RegularizeInvoice> { RegularizeInvoiceRoute(navController) }
        composable<Screen.InvoicePayment> { PaymentInvoiceRoute(navController) }
    }
}
