/*
 * Maps an integer route index to one of the app's feature screens for a Compose Navigation graph.
 * AppScreenContent wraps an AppNavGraphRoute, which holds the controller and the index, in the
 * lambda type that `composable` expects. When the destination is shown, invoke picks the screen by
 * index and hands it the shared NavHostController. A few screens also receive values taken from
 * the back stack entry's saved state: an address, a station id or a boolean flag.
 */
package app.navigation3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.contact.presentation.ContactRoute
import com.welvetor.obbeza.feature.cgau.presentation.CgauRoute
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardRoute
import com.welvetor.obbeza.feature.home.home.presentation.HomeRoute
import com.welvetor.obbeza.feature.myaccount.changepaymentmeans.presentation.ChangePaymentMeansInAccountRoute
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountRoute
import com.welvetor.obbeza.feature.myaccount.deleteaccountsuccess.DeleteAccountSuccessRoute
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordRoute
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountRoute
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialRoute
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginRoute
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionRoute
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentRoute
import com.welvetor.obbeza.feature.subscription.discover.presentation.DiscoverRoute
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailRoute
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexRoute
import com.welvetor.obbeza.feature.subscription.payment.presentation.PaymentRoute
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessRoute
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptRoute
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationRoute
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferRoute
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanRoute
import com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation.UpgradeSuccessRoute
import com.welvetor.obbeza.navigation.getBooleanAndClear
import com.welvetor.obbeza.navigation.getStringAndClear

// One composable destination body; routeIndex selects which screen is shown.
class AppNavGraphRoute(
    private val navController: NavHostController,
    private val routeIndex: Int,
) {

    /**
     * Declared as a member extension, so a caller needs both an AppNavGraphRoute receiver and an
     * AnimatedContentScope receiver in scope; AppScreenContent supplies both.
     */
    @Composable
    fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // Indices 0 to 21 each map to one screen, and every other value, including negatives and
        // anything from 22 up, falls to the else branch and shows ModifyPasswordRoute.
        when (routeIndex) {
            // For example, index 0 builds HomeRoute from the saved address and station id, while
            // index 21 ignores the entry entirely.
            0 -> {
                // The found address is consumed once, then cleared from the saved state.
                val address = entry.savedStateHandle.get<Address>("found_address_key")
                // Clearing must come after the read above, or HomeRoute would always receive null;
                // the station id is passed through the getStringAndClear helper instead of being
                // handled inline.
                entry.savedStateHandle["found_address_key"] = null
                HomeRoute(
                    navController,
                    address,
                    entry.getStringAndClear("found_station_id_key"),
                )
            }
            1 -> CgauRoute(navController)
            2 -> ContactRoute(navController)
            3 -> LoginRoute(navController)
            4 -> SubscriptionRoute(navController)
            5 -> DashboardRoute(navController)
            6 -> PaymentSuccessRoute(navController)
            7 -> DiscoverRoute(navController)
            8 -> SelectOfferRoute(navController)
            9 -> UpgradeSuccessRoute(navController)
            10 -> OfferDetailRoute(navController)
            // Unlike index 0, this reads the same "found_address_key" without clearing it, so the
            // value stays in this entry's saved state.
            11 -> SelectUnlockMeanRoute(
                navController,
                entry.savedStateHandle.get<Address>("found_address_key"),
            )
            12 -> PhoneNumberValidationRoute(navController)
            13 -> TypeOptRoute(navController)
            14 -> AddDocumentRoute(navController)
            15 -> DormeDexRoute(navController)
            16 -> PaymentRoute(navController)
            // The flag under "changePaymentMeansFinished" is read from the entry through the
            // getBooleanAndClear helper and passed to MyAccountRoute.
            17 -> MyAccountRoute(
                navController,
                entry.getBooleanAndClear("changePaymentMeansFinished"),
            )
            18 -> AccountTutorialRoute(navController)
            19 -> DeleteAccountRoute(navController)
            20 -> DeleteAccountSuccessRoute(navController)
            21 -> ChangePaymentMeansInAccountRoute(navController)
            else -> ModifyPasswordRoute(navController)
        }
    }
}

/**
 * The content of the destination at [routeIndex] in [AppNavGraphRoute], as the lambda that
 * `composable` takes.
 */
fun AppScreenContent(
    navController: NavHostController,
    routeIndex: Int,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // The route object is built once per AppScreenContent call, and the returned lambda captures
    // it, so every composition of that destination reuses the same controller and index.
    val content = AppNavGraphRoute(navController, routeIndex)
    // `with(content)` supplies the AppNavGraphRoute receiver, and the lambda's own
    // AnimatedContentScope receiver supplies the other, which lets the member extension invoke be
    // called.
    return { entry -> with(content) { invoke(entry) } }
}
