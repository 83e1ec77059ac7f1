package com.welvetor.obbeza.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.contact.presentation.ContactRoute
import com.welvetor.obbeza.feature.cgau.navigation.cgauTypeNav
import com.welvetor.obbeza.feature.cgau.presentation.CgauRoute
import com.welvetor.obbeza.feature.dashboard.changepaymentmeans.presentation.ChangePaymentMeansRoute
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardRoute
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsRoute
import com.welvetor.obbeza.feature.home.home.presentation.HomeRoute
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceRoute
import com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceRoute
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceRoute
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserRoute
import com.welvetor.obbeza.feature.myaccount.changepaymentmeans.presentation.CHANGE_PAYMENT_MEANS_FINISHED_KEY
import com.welvetor.obbeza.feature.myaccount.changepaymentmeans.presentation.ChangePaymentMeansInAccountRoute
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountRoute
import com.welvetor.obbeza.feature.myaccount.deleteaccountsuccess.DeleteAccountSuccessRoute
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordRoute
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountRoute
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialRoute
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginRoute
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionRoute
import com.welvetor.obbeza.feature.report.damagedbike.presentation.DamagedBikeSuccessRoute
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1Route
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2Route
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3Route
import com.welvetor.obbeza.feature.report.introduction.presentation.BikeNumberRoute
import com.welvetor.obbeza.feature.report.introduction.presentation.ReportRoute
import com.welvetor.obbeza.feature.report.introduction.presentation.SHOULD_SHOW_BIKE_NUMBER_FIELD_KEY
import com.welvetor.obbeza.feature.report.introduction.presentation.SHOULD_SHOW_QR_CODE_ERROR_KEY
import com.welvetor.obbeza.feature.report.introduction.presentation.ScanBikeCodeRoute
import com.welvetor.obbeza.feature.report.navigation.buildSellaRelGraph
import com.welvetor.obbeza.feature.report.navigation.damagedBikeStep3NavTypeMap
import com.welvetor.obbeza.feature.report.navigation.reportSubCategoryNavMap
import com.welvetor.obbeza.feature.report.navigation.reportTypeNavMap
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1Route
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2Route
import com.welvetor.obbeza.feature.report.renraro.presentation.success.RenraRoSuccessRoute
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordDoneRoute
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordRoute
import com.welvetor.obbeza.feature.search.presentation.SearchRoute
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentRoute
import com.welvetor.obbeza.feature.subscription.discover.presentation.DiscoverRoute
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexRoute
import com.welvetor.obbeza.feature.subscription.navigation.discountTypeNav
import com.welvetor.obbeza.feature.subscription.navigation.typeOtpNav
import com.welvetor.obbeza.feature.subscription.navigation.unlockMeanAndDiscountTypeNav
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailRoute
import com.welvetor.obbeza.feature.subscription.payment.presentation.PaymentRoute
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessRoute
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptRoute
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationRoute
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferRoute
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanRoute
import com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation.UpgradeSuccessRoute
import com.welvetor.obbeza.feature.trip.navigation.tripNavTypes
import com.welvetor.obbeza.feature.trip.presentation.detail.TripDetailRoute
import com.welvetor.obbeza.feature.trip.presentation.trip.TripRoute
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeRoute
import com.welvetor.obbeza.feature.tutorial.navigation.tipTypeNavTypes
import com.welvetor.obbeza.feature.tutorial.navigation.tutorialTypeNavTypes
import com.welvetor.obbeza.feature.tutorial.tip.presentation.TipRoute
import com.welvetor.obbeza.feature.tutorial.tuto.presentation.TutorialRoute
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
    composable<Screen.Home> { entry ->
        // The found address is consumed once, then cleared from the saved state.
        val address = entry.savedStateHandle.get<Address>("found_address_key")
        entry.savedStateHandle["found_address_key"] = null
        HomeRoute(navController, address, entry.getStringAndClear("found_station_id_key"))
    }
    // The map the upgrade's thanks screen leads to is Home's, below it on the stack.
    composable<Screen.Map> { LaunchedEffect(Unit) { navController.popBackOrGoTo(Screen.Home) } }

    // Report graph: branch 1, the contents of GraphScreenContent 9-11 and 5-8, the station-anomaly
    // graph builder, then GraphScreenContent 2-4.
    navigation<Graph.ReportGraph>(startDestination = Screen.Report) {
        composable<Screen.Report> { ReportRoute(navController) }
        composable<Screen.BikeNumber>(typeMap = reportTypeNavMap) { entry ->
            BikeNumberRoute(
                navController = navController,
                reportType = entry.toRoute<Screen.BikeNumber>().reportType,
                isBike = entry.getBoolean(SHOULD_SHOW_BIKE_NUMBER_FIELD_KEY),
                isQrcodeError = entry.getBoolean(SHOULD_SHOW_QR_CODE_ERROR_KEY),
            )
        }
        composable<Screen.ScanBikeCode>(typeMap = reportTypeNavMap) { entry ->
            ScanBikeCodeRoute(navController = navController, reportType = entry.toRoute<Screen.ScanBikeCode>().reportType)
        }
        composable<Screen.DamagedBikeStep1> { entry ->
            val route = entry.toRoute<Screen.DamagedBikeStep1>()
            DamagedBikeStep1Route(navController = navController, bikeId = route.bikeId, bikeIds = route.savedReport)
        }
        composable<Screen.DamagedBikeStep2>(typeMap = reportSubCategoryNavMap) { entry ->
            val route = entry.toRoute<Screen.DamagedBikeStep2>()
            DamagedBikeStep2Route(navController, route.bikeId, route.selectedSubCategory, route.savedReport)
        }
        composable<Screen.DamagedBikeStep3>(typeMap = damagedBikeStep3NavTypeMap) { entry ->
            val route = entry.toRoute<Screen.DamagedBikeStep3>()
            DamagedBikeStep3Route(
                navController, route.bikeId, route.selectedSubCategory, route.selectedSpecificCase, route.description, route.savedReport
            )
        }
        composable<Screen.DamagedBikeSuccess>(typeMap = reportSubCategoryNavMap) { entry ->
            val route = entry.toRoute<Screen.DamagedBikeSuccess>()
            DamagedBikeSuccessRoute(navController, route.bikeId, route.savedReport, route.subCategory)
        }
        buildSellaRelGraph(navController)
        composable<Screen.RenraRoStep1> { entry ->
            RenraRoStep1Route(navController = navController, address = entry.savedStateHandle.get<Address>("found_address_key"))
        }
        composable<Screen.RenraRoStep2> { RenraRoStep2Route(navController) }
        composable<Screen.RenraRoSuccess> { entry ->
            val route = entry.toRoute<Screen.RenraRoSuccess>()
            RenraRoSuccessRoute(navController = navController, bikeId = route.bikeId, description = route.message, address = route.address)
        }
    }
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

    navigation<Graph.MyAccountGraph>(startDestination = Screen.MyAccount) {
        composable<Screen.MyAccount> {
            MyAccountRoute(navController, it.getBooleanAndClear(CHANGE_PAYMENT_MEANS_FINISHED_KEY))
        }
        composable<Screen.DeleteAccount> { DeleteAccountRoute(navController) }
        composable<Screen.DeleteAccountSuccess> { DeleteAccountSuccessRoute(navController) }
        composable<Screen.ChangePaymentMeansInAccount> { ChangePaymentMeansInAccountRoute(navController) }
        composable<Screen.ModifyPassword> { ModifyPasswordRoute(navController) }
        composable<Screen.MyAccountTutorial> { AccountTutorialRoute(navController) }
    }

    composable<Screen.ModifyUser> {
        ModifyUserRoute(navController = navController, address = it.savedStateHandle.get<Address>("found_address_key"))
    }

    navigation<Graph.TutorialGraph>(startDestination = Screen.TutorialHome) {
        composable<Screen.TutorialHome> { TutorialHomeRoute(navController) }
        composable<Screen.Tip>(typeMap = tipTypeNavTypes) {
            TipRoute(navController = navController, tipType = it.toRoute<Screen.Tip>().tipType)
        }
        composable<Screen.Tutorial>(typeMap = tutorialTypeNavTypes) {
            TutorialRoute(navController = navController, tutorialType = it.toRoute<Screen.Tutorial>().tutorialType)
        }
    }

    // Dashboard and the current offer
    composable<Screen.Dashboard> { DashboardRoute(navController) }
    composable<Screen.ChangePaymentMeans> { ChangePaymentMeansRoute(navController) }
    composable<Screen.DashboardOfferDetail> {
        com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailRoute(navController)
    }
    // Offer subscription graph (branch 6): each route's type map covers its custom-typed arguments
    navigation<Graph.OfferSubscriptionGraph>(startDestination = Screen.SelectSubscriptionOffer) {
        composable<Screen.SelectSubscriptionOffer> { SelectOfferRoute(navController) }
        composable<Screen.OfferDetail> { OfferDetailRoute(navController) }
        composable<Screen.SelectUnlockMean>(typeMap = discountTypeNav) { entry ->
            SelectUnlockMeanRoute(navController, entry.savedStateHandle.get<Address>("found_address_key"))
        }
        composable<Screen.PhoneNumberValidation>(typeMap = unlockMeanAndDiscountTypeNav) { PhoneNumberValidationRoute(navController) }
        composable<Screen.TypeOpt>(typeMap = typeOtpNav) { TypeOptRoute(navController) }
        composable<Screen.AddDocument>(typeMap = unlockMeanAndDiscountTypeNav) { AddDocumentRoute(navController) }
        composable<Screen.DormeDex>(typeMap = unlockMeanAndDiscountTypeNav) { DormeDexRoute(navController) }
        composable<Screen.OfferPayment>(typeMap = unlockMeanAndDiscountTypeNav) { PaymentRoute(navController) }
        composable<Screen.PaymentSuccess>(typeMap = unlockMeanAndDiscountTypeNav) { PaymentSuccessRoute(navController) }
        composable<Screen.Discover> { DiscoverRoute(navController) }
        composable<Screen.UpgradeSuccess> { UpgradeSuccessRoute(navController) }
    }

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
