/*
 * Registers the destinations of the app's navigation graphs on a NavGraphBuilder, one graph per
 * route index. AppNavGraphRoute is itself a (NavGraphBuilder) -> Unit, so it can be passed
 * wherever a graph-building lambda is expected. Its invoke switches on routeIndex and adds that
 * graph's screens with composable<T>, each bound to content from GraphScreenContent or
 * AppScreenContent by an integer screen index. The root graph (index 5) also nests the feature
 * graphs through their build*Graph extensions, all sharing the same navController, and route
 * classes with custom-typed properties are registered with a matching typeMap.
 */
package app.navigation2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.welvetor.obbeza.feature.cgau.navigation.cgauTypeNav
import com.welvetor.obbeza.feature.invoice.navigation.buildInvoiceGraph
import com.welvetor.obbeza.feature.myaccount.navigation.buildMyAccountGraph
import com.welvetor.obbeza.feature.report.navigation.buildRenraRoGraph
import com.welvetor.obbeza.feature.report.navigation.buildDamagedBikeGraph
import com.welvetor.obbeza.feature.report.navigation.buildReportGraph
import com.welvetor.obbeza.feature.report.navigation.buildSellaRelGraph
import com.welvetor.obbeza.feature.report.navigation.reportTypeNavMap
import com.welvetor.obbeza.feature.resetpassword.navigation.buildResetPasswordGraph
import com.welvetor.obbeza.feature.subscription.navigation.buildOfferSubscriptionGraph
import com.welvetor.obbeza.feature.subscription.navigation.discountTypeNav
import com.welvetor.obbeza.feature.subscription.navigation.typeOtpNav
import com.welvetor.obbeza.feature.subscription.navigation.unlockMeanAndDiscountTypeNav
import com.welvetor.obbeza.feature.subscription.navigation.unlockMeanTypeNav
import com.welvetor.obbeza.feature.trip.navigation.buildTripGraph
import com.welvetor.obbeza.feature.trip.navigation.tripNavTypes
import com.welvetor.obbeza.feature.tutorial.navigation.buildTutorialGraph
import com.welvetor.obbeza.feature.tutorial.navigation.tipTypeNavTypes
import com.welvetor.obbeza.feature.tutorial.navigation.tutorialTypeNavTypes
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.presentation.forceUpdateContent
import app.navigation3.AppScreenContent

/**
 * Builds the destinations of one navigation graph, selected by [routeIndex].
 */
class AppNavGraphRoute(
    val navController: NavHostController,
    val routeIndex: Int,
) : (NavGraphBuilder) -> Unit {
    /**
     * Only registers destinations; no screen is composed here. The start destination belongs to
     * the NavGraphBuilder itself, so the order of the calls below does not pick the first screen
     * shown.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Indexes 0 to 6 each pick one graph. Any other value, negative or above 6, falls through
        // to else and builds the my-account graph; routeIndex 7 and -1 both register MyAccount and
        // its five siblings.
        when (routeIndex) {
            // Trip graph
            0 -> {
                // Each content is the composable lambda that GraphScreenContent or AppScreenContent
                // returns for its index; it is handed to composable as it is.
                builder.composable<Screen.Trips>(
                    content = GraphScreenContent(navController, 0),
                )
                // TripDetail is the only trip destination given a typeMap: tripNavTypes supplies
                // the NavTypes used to encode and decode its route arguments.
                builder.composable<Screen.TripDetail>(
                    typeMap = tripNavTypes,
                    content = GraphScreenContent(navController, 1),
                )
            }
            // Report graph
            1 -> {
                // These indexes follow GraphScreenContent's own numbering, separate from
                // AppScreenContent's. GraphScreenContent 10 is BikeNumber, while AppScreenContent
                // 10 is OfferDetail.
                builder.composable<Screen.Report>(
                    content = GraphScreenContent(navController, 9),
                )
                // BikeNumber and ScanBikeCode share reportTypeNavMap, so both routes are decoded
                // with the same custom argument types.
                builder.composable<Screen.BikeNumber>(
                    typeMap = reportTypeNavMap,
                    content = GraphScreenContent(navController, 10),
                )
                builder.composable<Screen.ScanBikeCode>(
                    typeMap = reportTypeNavMap,
                    content = GraphScreenContent(navController, 11),
                )
                // The damaged-bike, SellaRel and RenraRo sub-graphs are added by their extension
                // builders after the three direct destinations. Each receives the same
                // navController, so their screens navigate on one back stack.
                builder.buildDamagedBikeGraph(navController)
                builder.buildSellaRelGraph(navController)
                builder.buildRenraRoGraph(navController)
            }
            // Invoice graph
            2 -> {
                // No typeMap is passed for any invoice destination. A custom-typed property added
                // to one of these routes would also need a map here.
                builder.composable<Screen.Invoices>(
                    content = GraphScreenContent(navController, 16),
                )
                builder.composable<Screen.RegularizeInvoice>(
                    content = GraphScreenContent(navController, 17),
                )
                builder.composable<Screen.InvoicePayment>(
                    content = GraphScreenContent(navController, 18),
                )
            }
            // Tutorial graph
            3 -> {
                builder.composable<Screen.TutorialHome>(
                    content = GraphScreenContent(navController, 19),
                )
                // Tip and Tutorial use separate maps, so a change to one route's custom types
                // touches only tipTypeNavTypes or tutorialTypeNavTypes.
                builder.composable<Screen.Tip>(
                    typeMap = tipTypeNavTypes,
                    content = GraphScreenContent(navController, 20),
                )
                builder.composable<Screen.Tutorial>(
                    typeMap = tutorialTypeNavTypes,
                    content = GraphScreenContent(navController, 21),
                )
            }
            // Reset password graph
            4 -> {
                // Indexes 22 and 23 continue GraphScreenContent's numbering after the tutorial's
                // 19 to 21.
                builder.composable<Screen.ResetPassword>(
                    content = GraphScreenContent(navController, 22),
                )
                builder.composable<Screen.ResetPasswordDone>(
                    content = GraphScreenContent(navController, 23),
                )
            }
            // Root NavHost graph
            5 -> {
                // ForceUpdate takes forceUpdateContent as it is, with no screen index of its own.
                builder.composable<Screen.ForceUpdate>(content = forceUpdateContent)
                // Root content mixes both factories. Home, Login, Subscribe, Dashboard, Cgau and
                // Contact use AppScreenContent 0 to 5, while ChangePaymentMeans,
                // DashboardOfferDetail, ModifyUser, Search and FavoriteStation use
                // GraphScreenContent 24, 25, 26, 27 and 29.
                builder.composable<Screen.Home>(
                    content = AppScreenContent(navController, 0),
                )
                builder.composable<Screen.Login>(
                    content = AppScreenContent(navController, 3),
                )
                builder.composable<Screen.Subscribe>(
                    content = AppScreenContent(navController, 4),
                )
                // Nested feature graphs such as this one are added by their own extension
                // builders, interleaved with direct destinations, and all are handed the root's
                // navController.
                builder.buildResetPasswordGraph(navController)
                builder.composable<Screen.Dashboard>(
                    content = AppScreenContent(navController, 5),
                )
                builder.composable<Screen.ChangePaymentMeans>(
                    content = GraphScreenContent(navController, 24),
                )
                builder.composable<Screen.DashboardOfferDetail>(
                    content = GraphScreenContent(navController, 25),
                )
                // The my-account sub-graph comes from buildMyAccountGraph, while ModifyUser is
                // registered directly on the root with GraphScreenContent 26.
                builder.buildMyAccountGraph(navController)
                builder.composable<Screen.ModifyUser>(
                    content = GraphScreenContent(navController, 26),
                )
                builder.buildReportGraph(navController)
                builder.buildOfferSubscriptionGraph(navController)
                builder.buildTripGraph(navController)
                builder.composable<Screen.Search>(
                    content = GraphScreenContent(navController, 27),
                )
                builder.buildInvoiceGraph(navController)
                builder.buildTutorialGraph(navController)
                builder.composable<Screen.FavoriteStation>(
                    content = GraphScreenContent(navController, 29),
                )
                // Cgau is the only direct root destination given a typeMap, cgauTypeNav, for its
                // route arguments.
                builder.composable<Screen.Cgau>(
                    typeMap = cgauTypeNav,
                    content = AppScreenContent(navController, 1),
                )
                builder.composable<Screen.Contact>(
                    content = AppScreenContent(navController, 2),
                )
            }
            // Offer subscription graph
            6 -> {
                // The offer subscription graph uses AppScreenContent indexes 6 to 16, not in
                // screen order. SelectSubscriptionOffer is 8, the flow goes on with 10 to 16, and
                // PaymentSuccess, Discover and UpgradeSuccess take 6, 7 and 9.
                builder.composable<Screen.SelectSubscriptionOffer>(
                    content = AppScreenContent(navController, 8),
                )
                builder.composable<Screen.OfferDetail>(
                    content = AppScreenContent(navController, 10),
                )
                // SelectUnlockMean takes discountTypeNav, not the unlockMeanAndDiscountTypeNav
                // shared by the later steps.
                builder.composable<Screen.SelectUnlockMean>(
                    typeMap = discountTypeNav,
                    content = AppScreenContent(navController, 11),
                )
                // PhoneNumberValidation, AddDocument, DormeDex, OfferPayment and PaymentSuccess
                // share unlockMeanAndDiscountTypeNav. A route that gains a custom-typed property
                // needs the matching entry in its shared map.
                builder.composable<Screen.PhoneNumberValidation>(
                    typeMap = unlockMeanAndDiscountTypeNav,
                    content = AppScreenContent(navController, 12),
                )
                // TypeOpt sits between PhoneNumberValidation and AddDocument in registration, but
                // it has its own map, typeOtpNav.
                builder.composable<Screen.TypeOpt>(
                    typeMap = typeOtpNav,
                    content = AppScreenContent(navController, 13),
                )
                builder.composable<Screen.AddDocument>(
                    typeMap = unlockMeanAndDiscountTypeNav,
                    content = AppScreenContent(navController, 14),
                )
                builder.composable<Screen.DormeDex>(
                    typeMap = unlockMeanAndDiscountTypeNav,
                    content = AppScreenContent(navController, 15),
                )
                builder.composable<Screen.OfferPayment>(
                    typeMap = unlockMeanAndDiscountTypeNav,
                    content = AppScreenContent(navController, 16),
                )
                builder.composable<Screen.PaymentSuccess>(
                    typeMap = unlockMeanAndDiscountTypeNav,
                    content = AppScreenContent(navController, 6),
                )
                builder.composable<Screen.Discover>(
                    content = AppScreenContent(navController, 7),
                )
                // Discover and UpgradeSuccess take no typeMap, unlike the payment steps registered
                // before them.
                builder.composable<Screen.UpgradeSuccess>(
                    content = AppScreenContent(navController, 9),
                )
            }
            // My account graph
            else -> {
                // Reached for every routeIndex outside 0 to 6. Its six screens use
                // AppScreenContent 17 to 22 in order, continuing after the offer subscription
                // graph's highest index, 16.
                builder.composable<Screen.MyAccount>(
                    content = AppScreenContent(navController, 17),
                )
                builder.composable<Screen.MyAccountTutorial>(
                    content = AppScreenContent(navController, 18),
                )
                builder.composable<Screen.DeleteAccount>(
                    content = AppScreenContent(navController, 19),
                )
                builder.composable<Screen.DeleteAccountSuccess>(
                    content = AppScreenContent(navController, 20),
                )
                builder.composable<Screen.ChangePaymentMeansInAccount>(
                    content = AppScreenContent(navController, 21),
                )
                // ModifyPassword takes AppScreenContent 22, the highest AppScreenContent index
                // registered here.
                builder.composable<Screen.ModifyPassword>(
                    content = AppScreenContent(navController, 22),
                )
            }
        }
    }
}
