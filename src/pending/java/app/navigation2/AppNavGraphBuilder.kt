package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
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
import com.welvetor.obbeza.presentation.appEntryLambda
import app.navigation3.AppScreenContent

/**
 * Builds the destinations of one navigation graph, selected by [routeIndex].
 */
class AppNavGraphRoute(
    val navController: NavHostController,
    val routeIndex: Int,
) : (NavGraphBuilder) -> Unit {
    /**
     * Each call adds the destinations chosen by routeIndex to the given builder. Because the class
     * implements the function type, an instance can be passed wherever a NavGraphBuilder lambda is
     * expected. navController is only handed on to screen content and to nested graph builders.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Only 0 to 6 are matched explicitly. Every other value, negative ones included, builds
        // the my-account graph.
        when (routeIndex) {
            // Trip graph
            0 -> {
                // composableLambdaInstance wraps the block with a fixed key and with tracking
                // turned on. Every key in this file is distinct, so a new entry needs a key not
                // used elsewhere. The cast to the receiver function type that composable expects
                // is checked at runtime only against the function interface, so a block with the
                // wrong parameters is not caught here.
                builder.composable<Screen.Trips>(
                    content = composableLambdaInstance(449483520, true, GraphScreenContent(navController, 0))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                // tripNavTypes supplies the NavType for each custom-typed property of TripDetail.
                // Without it the type-safe route cannot encode or decode its arguments. Entries
                // without a typeMap rely on the library's built-in argument types.
                builder.composable<Screen.TripDetail>(
                    typeMap = tripNavTypes,
                    content = composableLambdaInstance(-1273068745, true, GraphScreenContent(navController, 1))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
            }
            // Report graph
            1 -> {
                builder.composable<Screen.Report>(
                    content = composableLambdaInstance(-1745164363, true, GraphScreenContent(navController, 9))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                // BikeNumber and ScanBikeCode both decode their arguments with reportTypeNavMap.
                // Report itself is registered without a typeMap.
                builder.composable<Screen.BikeNumber>(
                    typeMap = reportTypeNavMap,
                    content = composableLambdaInstance(-602828116, true, GraphScreenContent(navController, 10))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.ScanBikeCode>(
                    typeMap = reportTypeNavMap,
                    content = composableLambdaInstance(1996115821, true, GraphScreenContent(navController, 11))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                // The damaged-bike, station-anomaly and abandoned-bike flows are built into this
                // same builder, after the three report screens.
                builder.buildDamagedBikeGraph(navController)
                builder.buildSellaRelGraph(navController)
                builder.buildRenraRoGraph(navController)
            }
            // Invoice graph
            2 -> {
                builder.composable<Screen.Invoices>(
                    content = composableLambdaInstance(1998026558, true, GraphScreenContent(navController, 16))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.RegularizeInvoice>(
                    content = composableLambdaInstance(16307431, true, GraphScreenContent(navController, 17))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.InvoicePayment>(
                    content = composableLambdaInstance(-220310394, true, GraphScreenContent(navController, 18))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
            }
            // Tutorial graph
            3 -> {
                builder.composable<Screen.TutorialHome>(
                    content = composableLambdaInstance(747482265, true, GraphScreenContent(navController, 19))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.Tip>(
                    typeMap = tipTypeNavTypes,
                    content = composableLambdaInstance(1973420624, true, GraphScreenContent(navController, 20))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.Tutorial>(
                    typeMap = tutorialTypeNavTypes,
                    content = composableLambdaInstance(933128785, true, GraphScreenContent(navController, 21))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
            }
            // Reset password graph
            4 -> {
                builder.composable<Screen.ResetPassword>(
                    content = composableLambdaInstance(792349621, true, GraphScreenContent(navController, 22))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.ResetPasswordDone>(
                    content = composableLambdaInstance(232321310, true, GraphScreenContent(navController, 23))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
            }
            // Root NavHost graph
            5 -> {
                // ForceUpdate takes appEntryLambda as it is, with no key or screen index of its
                // own.
                builder.composable<Screen.ForceUpdate>(content = appEntryLambda)
                // The second argument of AppScreenContent selects the screen. In this file each
                // AppScreenContent index from 0 to 22 appears exactly once, and so does each
                // GraphScreenContent index used. A new screen needs a number that is not yet
                // taken.
                builder.composable<Screen.Home>(
                    content = composableLambdaInstance(1635164825, true, AppScreenContent(navController, 0))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.Login>(
                    content = composableLambdaInstance(-1711312742, true, AppScreenContent(navController, 3))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.Subscribe>(
                    content = composableLambdaInstance(-762823013, true, AppScreenContent(navController, 4))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                // Nested feature graphs are added in the same pass as the root's own destinations.
                // The order of these calls only sets the order in which destinations are added.
                // Which destination starts the graph is chosen by the NavHost, not by this order.
                builder.buildResetPasswordGraph(navController)
                builder.composable<Screen.Dashboard>(
                    content = composableLambdaInstance(185666716, true, AppScreenContent(navController, 5))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.ChangePaymentMeans>(
                    content = composableLambdaInstance(1134156445, true, GraphScreenContent(navController, 24))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.DashboardOfferDetail>(
                    content = composableLambdaInstance(2082646174, true, GraphScreenContent(navController, 25))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.buildMyAccountGraph(navController)
                builder.composable<Screen.ModifyUser>(
                    content = composableLambdaInstance(-1263831393, true, GraphScreenContent(navController, 26))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.buildReportGraph(navController)
                builder.buildOfferSubscriptionGraph(navController)
                builder.buildTripGraph(navController)
                builder.composable<Screen.Search>(
                    content = composableLambdaInstance(-315341664, true, GraphScreenContent(navController, 27))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.buildInvoiceGraph(navController)
                builder.buildTutorialGraph(navController)
                builder.composable<Screen.FavoriteStation>(
                    content = composableLambdaInstance(1780810223, true, GraphScreenContent(navController, 29))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.Cgau>(
                    typeMap = cgauTypeNav,
                    content = composableLambdaInstance(-1565667344, true, AppScreenContent(navController, 1))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.Contact>(
                    content = composableLambdaInstance(-617177615, true, AppScreenContent(navController, 2))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
            }
            // Offer subscription graph
            6 -> {
                // Screen indices here do not follow registration order. PaymentSuccess uses 6,
                // Discover 7 and UpgradeSuccess 9, all registered after OfferPayment at 16.
                // Reordering these calls must keep each index with its route.
                builder.composable<Screen.SelectSubscriptionOffer>(
                    content = composableLambdaInstance(-1327806704, true, AppScreenContent(navController, 8))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.OfferDetail>(
                    content = composableLambdaInstance(-2117834361, true, AppScreenContent(navController, 10))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.SelectUnlockMean>(
                    typeMap = unlockMeanTypeNav,
                    content = composableLambdaInstance(28732104, true, AppScreenContent(navController, 11))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                // PhoneNumberValidation and AddDocument share discountTypeNav. DormeDex,
                // OfferPayment and PaymentSuccess share unlockMeanAndDiscountTypeNav. A route that
                // gains a custom-typed property needs the matching entry in its shared map.
                builder.composable<Screen.PhoneNumberValidation>(
                    typeMap = discountTypeNav,
                    content = composableLambdaInstance(-2119668727, true, AppScreenContent(navController, 12))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.TypeOpt>(
                    typeMap = typeOtpNav,
                    content = composableLambdaInstance(26897738, true, AppScreenContent(navController, 13))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.AddDocument>(
                    typeMap = discountTypeNav,
                    content = composableLambdaInstance(-2121503093, true, AppScreenContent(navController, 14))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.DormeDex>(
                    typeMap = unlockMeanAndDiscountTypeNav,
                    content = composableLambdaInstance(25063372, true, AppScreenContent(navController, 15))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.OfferPayment>(
                    typeMap = unlockMeanAndDiscountTypeNav,
                    content = composableLambdaInstance(-2123337459, true, AppScreenContent(navController, 16))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.PaymentSuccess>(
                    typeMap = unlockMeanAndDiscountTypeNav,
                    content = composableLambdaInstance(23229006, true, AppScreenContent(navController, 6))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.Discover>(
                    content = composableLambdaInstance(-2125171825, true, AppScreenContent(navController, 7))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.UpgradeSuccess>(
                    content = composableLambdaInstance(-400179107, true, AppScreenContent(navController, 9))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
            }
            // My account graph
            else -> {
                // In this branch, MyAccount through ModifyPassword use AppScreenContent indices 17
                // to 22 in registration order.
                builder.composable<Screen.MyAccount>(
                    content = composableLambdaInstance(1167629626, true, AppScreenContent(navController, 17))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.MyAccountTutorial>(
                    content = composableLambdaInstance(-1304602589, true, AppScreenContent(navController, 18))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.DeleteAccount>(
                    content = composableLambdaInstance(-154770302, true, AppScreenContent(navController, 19))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.DeleteAccountSuccess>(
                    content = composableLambdaInstance(995061985, true, AppScreenContent(navController, 20))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.ChangePaymentMeansInAccount>(
                    content = composableLambdaInstance(2144894272, true, AppScreenContent(navController, 21))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable<Screen.ModifyPassword>(
                    content = composableLambdaInstance(-1000240737, true, AppScreenContent(navController, 22))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
            }
        }
    }
}
