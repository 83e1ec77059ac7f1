/*
 * Stands in for one screen composable in a navigation graph. A single class covers thirty route
 * functions, and the kind fixed at construction picks which one invoke draws. Each invoke hands
 * the stored NavController, the Composer it was given and flags derived from the stored change
 * value to that route, then returns Unit. All fields are final, so one instance can be invoked
 * again on every recomposition and always draws the same route with the same controller.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.welvetor.obbeza.contact.presentation.ContactScreenKt;
import com.welvetor.obbeza.feature.cgau.presentation.CgauRouteKt;
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsRouteKt;
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceScreenKt;
import com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceRouteKt;
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceScreenKt;
import com.welvetor.obbeza.feature.myaccount.changepaymentmeans.presentation.ChangePaymentMeansInAccountRouteKt;
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountRouteKt;
import com.welvetor.obbeza.feature.myaccount.deleteaccountsuccess.DeleteAccountSuccessRouteKt;
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordRouteKt;
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginScreenKt;
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionRouteKt;
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2RouteKt;
import com.welvetor.obbeza.feature.report.introduction.presentation.ReportRouteKt;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1RouteKt;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2RouteKt;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3RouteKt;
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessScreenKt;
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordScreenKt;
import com.welvetor.obbeza.feature.search.presentation.SearchRouteKt;
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentRouteKt;
import com.welvetor.obbeza.feature.subscription.discover.presentation.DiscoverScreenKt;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessRouteKt;
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptRouteKt;
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationRouteKt;
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferRouteKt;
import com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation.UpgradeSuccessRouteKt;
import com.welvetor.obbeza.feature.trip.presentation.trip.TripScreenKt;
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeScreenKt;
import com.welvetor.obbeza.nfc.presentation.NfcRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavRouteLambda implements Function2 {
    /**
     * Change flags of the original composable call. They are never passed on as stored, only after
     * bit 0 is set and the result goes through updateChangedFlags.
     */
    public final int changed;
    /**
     * The single NavController every route receives. It is fixed at construction, so all thirty
     * branches navigate through the same controller.
     */
    public final NavController navController;
    // Selects which route invoke() renders.
    public final int kind;

    /**
     * Parameter order is controller, flags, kind, which differs from the field order. Swapping the
     * two ints would pass a route index as flags and draw the wrong screen.
     */
    public NavRouteLambda(NavController navController, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Copies the three fields into locals once, so every branch below reads the same values
        // for the whole call.
        int kind = this.kind;
        int changed = this.changed;
        NavController navController = this.navController;
        // Compose supplies the Composer as the first argument. Anything else makes this cast throw
        // ClassCastException before any route is drawn.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // Each case makes exactly one route call and returns Unit at once, so no branch falls
        // through; for example, kind 9 draws only TripRoute.
        switch (kind) {
            case 0:
                // Every branch computes the same flags, updateChangedFlags(changed | 1). With a
                // stored changed of 4 (0b100) the route receives updateChangedFlags(5), and with 5
                // it is still 5.
                PaymentSuccessRouteKt.PaymentSuccessRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                LoginScreenKt.LoginRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                TypeOptRouteKt.TypeOptRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                FavoriteStationsRouteKt.FavoriteStationsRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                PhoneNumberValidationRouteKt.PhoneNumberValidationRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                SubscriptionRouteKt.SubscriptionRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                SelectOfferRouteKt.SelectOfferRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                // RenraRoStep2Route is the only RenraRo step reached through this switch. The
                // SellaRel steps 1, 2 and 3 sit at kinds 11, 14 and 15, with their success route
                // at 17, so related screens do not have consecutive numbers.
                RenraRoStep2RouteKt.RenraRoStep2Route(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                UpgradeSuccessRouteKt.UpgradeSuccessRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                TripScreenKt.TripRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 10:
                ReportRouteKt.ReportRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                SellaRelStep1RouteKt.SellaRelStep1Route(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 12:
                TutorialHomeScreenKt.TutorialHomeRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                // Invoice routes are spread out as well: the invoice list at 13,
                // PaymentInvoiceRoute at 16 and RegularizeInvoiceRoute at 18.
                InvoiceScreenKt.InvoiceRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                SellaRelStep2RouteKt.SellaRelStep2Route(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 15:
                SellaRelStep3RouteKt.SellaRelStep3Route(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 16:
                PaymentInvoiceRouteKt.PaymentInvoiceRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 17:
                SellaRelSuccessScreenKt.SellaRelSuccessRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 18:
                float f = RegularizeInvoiceScreenKt.largeSpacing;
                RegularizeInvoiceScreenKt.RegularizeInvoiceRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 19:
                ResetPasswordScreenKt.ResetPasswordRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 20:
                SearchRouteKt.SearchRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 21:
                // NfcRoute and ContactRoute, at 21 and 28, are the two routes here whose packages
                // sit outside the feature packages.
                NfcRouteKt.NfcRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 22:
                // Kinds 22 to 25 all come from the myaccount packages: changing payment means,
                // deleting the account and its success screen, then modifying the password.
                ChangePaymentMeansInAccountRouteKt.ChangePaymentMeansInAccountRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 23:
                DeleteAccountRouteKt.DeleteAccountRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 24:
                DeleteAccountSuccessRouteKt.DeleteAccountSuccessRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 25:
                ModifyPasswordRouteKt.ModifyPasswordRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 26:
                // Kinds 26 and 27 come from the subscription packages, like kinds 0, 2, 4, 6 and
                // 8. The onboarding SubscriptionRoute sits separately at 5.
                AddDocumentRouteKt.AddDocumentRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 27:
                DiscoverScreenKt.DiscoverRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 28:
                ContactScreenKt.ContactRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Catches every kind outside 0 to 28, so an out-of-range value still draws CgauRoute
            // instead of throwing. A new route needs its own numbered case, because this branch
            // already belongs to CgauRoute.
            default:
                CgauRouteKt.CgauRoute(navController, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
