/*
 * Maps a numeric route index to the Compose screen for one navigation destination, and passes each
 * screen the shared NavHostController plus any arguments it needs. NavDestinationBuilder is a
 * composable function object whose invoke branches on an index that is fixed when the builder is
 * constructed. Arguments come from the back stack entry in one of three ways: decoded into a
 * Screen route class with toRoute, read from the entry's SavedStateHandle, or read through the
 * getBoolean extension. GraphScreenContent wraps one builder in the receiver-style lambda a graph
 * destination takes, so a graph can register each destination by its index.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.contact.presentation.ContactRoute
import com.welvetor.obbeza.feature.dashboard.changepaymentmeans.presentation.ChangePaymentMeansRoute
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsRoute
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceRoute
import com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceRoute
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceRoute
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserRoute
import com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailRoute
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1Route
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2Route
import com.welvetor.obbeza.feature.report.renraro.presentation.success.RenraRoSuccessRoute
import com.welvetor.obbeza.feature.report.damagedbike.presentation.DamagedBikeSuccessRoute
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1Route
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2Route
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3Route
import com.welvetor.obbeza.feature.report.introduction.presentation.BikeNumberRoute
import com.welvetor.obbeza.feature.report.introduction.presentation.ReportRoute
import com.welvetor.obbeza.feature.report.introduction.presentation.ScanBikeCodeRoute
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1Route
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2Route
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3Route
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessRoute
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordDoneRoute
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordRoute
import com.welvetor.obbeza.feature.search.presentation.SearchRoute
import com.welvetor.obbeza.feature.trip.presentation.detail.TripDetailRoute
import com.welvetor.obbeza.feature.trip.presentation.trip.TripRoute
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeRoute
import com.welvetor.obbeza.feature.tutorial.tip.presentation.TipRoute
import com.welvetor.obbeza.feature.tutorial.tuto.presentation.TutorialRoute
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.getBoolean

/**
 * Composable content of a navigation destination; [routeIndex] selects which screen is shown.
 */
class NavDestinationBuilder(private val navController: NavHostController, private val routeIndex: Int) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(context: AnimatedContentScope, entry: NavBackStackEntry) {
        // The index never changes for a builder, so a builder always renders the same screen. Each
        // branch that calls toRoute decodes the entry's arguments into one specific Screen class,
        // so an index must be registered only for the destination whose route is that class. Any
        // index outside 0 to 28, negatives included, falls to the else branch and shows the
        // favourite stations screen.
        when (routeIndex) {
            0 -> TripRoute(navController = navController)
            // The trip is taken directly from the decoded TripDetail route arguments.
            1 -> TripDetailRoute(navController = navController, trip = entry.toRoute<Screen.TripDetail>().trip)
            // The address comes from the entry's SavedStateHandle under this key, not from the
            // route arguments. SavedStateHandle.get returns null when nothing is stored under the
            // key, so the screen receives a nullable address.
            2 -> RenraRoStep1Route(navController = navController, address = entry.savedStateHandle.get<Address>("found_address_key"))
            3 -> RenraRoStep2Route(navController = navController)
            4 -> {
                // The route is decoded once into a local so that its bikeId, message and address
                // all come from one decode; message is passed on as the description.
                val route = entry.toRoute<Screen.RenraRoSuccess>()
                RenraRoSuccessRoute(navController = navController, bikeId = route.bikeId, description = route.message, address = route.address)
            }
            5 -> {
                // The bike id and savedReport come from the DamagedBikeStep1 route; savedReport is
                // handed on as bikeIds.
                val route = entry.toRoute<Screen.DamagedBikeStep1>()
                DamagedBikeStep1Route(navController = navController, bikeId = route.bikeId, bikeIds = route.savedReport)
            }
            6 -> {
                // The subcategory and savedReport travel in the route arguments, so this step
                // reads them from its own entry rather than from shared state.
                val route = entry.toRoute<Screen.DamagedBikeStep2>()
                DamagedBikeStep2Route(
                    navController = navController,
                    bikeId = route.bikeId,
                    selectedSubCategoryNav = route.selectedSubCategory,
                    ignoredStepNumbers = route.savedReport
                )
            }
            7 -> {
                // Step 3 collects every field the earlier steps put into its route and passes each
                // one on under its own name.
                val route = entry.toRoute<Screen.DamagedBikeStep3>()
                DamagedBikeStep3Route(
                    navController = navController,
                    bikeId = route.bikeId,
                    selectedSubCategoryNav = route.selectedSubCategory,
                    selectedSpecificCaseNav = route.selectedSpecificCase,
                    description = route.description,
                    savedReport = route.savedReport
                )
            }
            8 -> {
                // Here savedReport is passed as savedReportText, alongside the bike id and
                // subcategory from the same decode.
                val route = entry.toRoute<Screen.DamagedBikeSuccess>()
                DamagedBikeSuccessRoute(
                    navController = navController,
                    bikeId = route.bikeId,
                    savedReportText = route.savedReport,
                    subCategoryNav = route.subCategory
                )
            }
            9 -> ReportRoute(navController = navController)
            10 -> {
                // Both flags are read through the getBoolean extension under their own keys,
                // separately from the BikeNumber route fields decoded below.
                val isBike = entry.getBoolean("should_show_bike_number_field")
                val isQrcodeError = entry.getBoolean("should_show_qr_code_error")
                val route = entry.toRoute<Screen.BikeNumber>()
                BikeNumberRoute(
                    navController = navController,
                    reportType = route.reportType,
                    isBike = isBike,
                    isQrcodeError = isQrcodeError
                )
            }
            // Only reportType is needed, so the route is decoded inline.
            11 -> ScanBikeCodeRoute(navController = navController, reportType = entry.toRoute<Screen.ScanBikeCode>().reportType)
            12 -> SellaRelStep1Route(navController = navController)
            13 -> SellaRelStep2Route(navController = navController)
            14 -> SellaRelStep3Route(navController = navController)
            15 -> SellaRelSuccessRoute(navController = navController)
            16 -> InvoiceRoute(navController = navController)
            17 -> RegularizeInvoiceRoute(navController = navController)
            18 -> PaymentInvoiceRoute(navController = navController)
            19 -> TutorialHomeRoute(navController = navController)
            // The tip type is decoded inline from the Tip route.
            20 -> TipRoute(navController = navController, tipType = entry.toRoute<Screen.Tip>().tipType)
            21 -> TutorialRoute(navController = navController, tutorialType = entry.toRoute<Screen.Tutorial>().tutorialType)
            22 -> ResetPasswordRoute(navController = navController)
            // The login is decoded from the ResetPasswordDone route and passed to the confirmation
            // screen.
            23 -> ResetPasswordDoneRoute(navController = navController, login = entry.toRoute<Screen.ResetPasswordDone>().login)
            24 -> ChangePaymentMeansRoute(navController = navController)
            25 -> OfferDetailRoute(navController = navController)
            // As at index 2, the address is read from the SavedStateHandle under the same key and
            // is null when absent.
            26 -> ModifyUserRoute(
                navController = navController,
                address = entry.savedStateHandle.get<Address>("found_address_key")
            )
            27 -> SearchRoute(navController = navController)
            28 -> ContactRoute(navController = navController)
            else -> FavoriteStationsRoute(navController = navController)
        }
    }
}

/**
 * The content of the destination at [routeIndex] in [NavDestinationBuilder], as the lambda that
 * `composable` takes. The table is called directly: an instance of a class that implements a
 * composable function type can't be handed on as that function (its invoke bridge doesn't match).
 */
fun GraphScreenContent(
    navController: NavHostController,
    routeIndex: Int,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // One builder is created per call and captured by the returned lambda, so every invocation of
    // that lambda reuses the same index.
    val content = NavDestinationBuilder(navController, routeIndex)
    // The lambda's receiver is the AnimatedContentScope, so this is passed on as the context
    // argument. That gives the lambda the shape composable expects while the screen choice stays
    // in invoke.
    return { entry -> content(this, entry) }
}
