/*
 * Declares the app's navigation destinations as serializable classes and objects, nearly all
 * nested inside the sealed Screen. Destinations without arguments are data objects. Those with
 * arguments are data classes whose constructor properties kotlinx.serialization encodes, so each
 * property type (the enums, PhoneNumber, TripNav and the report nav models) must itself be
 * serializable. Flows pass their state forward by copying fields from one destination's
 * constructor into the next: bikeId and savedReport through the damaged-bike steps, and stationId
 * and stationName through the SellaRel steps. The route property turns any Screen instance into
 * its simple class name.
 */
package com.welvetor.obbeza.navigation

import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.common.model.phone.PhoneNumber
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.common.model.tutorial.TipType
import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.navigation.model.ReportSpecificCaseNav
import com.welvetor.obbeza.navigation.model.ReportSubCategoryNav
import com.welvetor.obbeza.navigation.model.TripNav
import kotlinx.serialization.Serializable

// Navigation screens, among them those for resetting a password, scanning a bike code,
// and searching.
/**
 * Sealed, so every destination is declared here; each carries its arguments as properties that
 * kotlinx.serialization must encode.
 *
 * Sealed, so every `when` over Screen must handle each subtype; adding a destination forces those
 * matches to be updated. Sealed, so when-expressions over screens stay exhaustive.
 *
 * Only the classes declared ": Screen()" are subtypes of Screen. The RenraRo classes, SellaRelSuccess
 * and the objects nested in Intro, Summary and the other groups extend nothing, so a when over
 * Screen never reaches them; Screen only groups them under one name.
 */
@Serializable
sealed class Screen {
    // ── Abandoned bike report ─────────────────────────────────────────────────
    @Serializable data class RenraRoStep1(val bikeId: String)
    /**
     * Coordinates travel as one plain String rather than a numeric pair, so any formatting and
     * parsing is up to the code that builds and reads this destination.
     */
    @Serializable data class RenraRoStep2(val bikeId: String, val address: String, val coordinates: String)
    /**
     * Carries bikeId and address forward from step 2 and replaces the coordinates with a message
     * string.
     */
    @Serializable data class RenraRoSuccess(val bikeId: String, val address: String, val message: String)

    /**
     * Shares topBarTitle, discountType, offerId, bikeCount and unlockMean with
     * PhoneNumberValidation and TypeOpt. Each of these must be copied across when moving between
     * them in the offer flow.
     */
    @Serializable
    data class AddDocument(
        val topBarTitle: String,
        val discountType: DiscountType,
        val offerId: String,
        val bikeCount: Int,
        val unlockMean: UnlockMean,
        val isUpgrade: Boolean,
    ) : Screen()

    /**
     * Takes the same single ReportType argument as ScanBikeCode, so either destination can be
     * reached for a given kind of report.
     */
    @Serializable
    data class BikeNumber(
        val reportType: ReportType,
    ) : Screen()

    /**
     * As a data object it has one instance, and its generated toString and equals rest on the type
     * alone. Comparing a destination against Loading needs no arguments.
     */
    @Serializable data object Loading : Screen()

    @Serializable data object Error : Screen()

    @Serializable data object Login : Screen()

    /**
     * Every property must be serializable, so the CgauType value is encoded along with the
     * destination.
     */
    @Serializable data class Cgau(val type: CgauType) : Screen()

    @Serializable data object ForgotPassword : Screen()

    @Serializable data object Register : Screen()

    /**
     * Only Account and AnomalyStep2 extend User, so an is User check matches just these two.
     */
    @Serializable sealed class User : Screen()

    /**
     * Extends User rather than Screen directly, so it is still a Screen everywhere one is
     * expected.
     */
    @Serializable data object Account : User()

    /**
     * savedReport defaults to an empty list, so the flow can start from just a bikeId. Steps 2, 3
     * and the success screen declare no default, so the list must be passed on explicitly at each
     * step.
     */
    @Serializable data class DamagedBikeStep1(val bikeId: String, val savedReport: List<String> = emptyList()) : Screen()

    @Serializable data object AnomalyStep2 : User()

    @Serializable data object Contact : Screen()

    /**
     * Kept separate from ChangePaymentMeansInAccount, so the two destinations compare unequal and
     * have different route strings even though neither takes arguments.
     */
    @Serializable data object ChangePaymentMeans : Screen()

    @Serializable data object ChangePaymentMeansInAccount : Screen()

    /**
     * Step 2 of the damaged-bike report, after a subcategory was selected.
     */
    @Serializable
    data class DamagedBikeStep2(
        val bikeId: String,
        val selectedSubCategory: ReportSubCategoryNav,
        val savedReport: List<String>
    ) : Screen()

    /**
     * Step 3 of the damaged-bike report, after a specific case was selected.
     */
    @Serializable
    data class DamagedBikeStep3(
        val bikeId: String,
        val selectedSubCategory: ReportSubCategoryNav,
        val selectedSpecificCase: ReportSpecificCaseNav,
        val description: String?,
        val savedReport: List<String>
    ) : Screen()

    /**
     * Keeps bikeId, subCategory and savedReport from step 3 but drops selectedSpecificCase and
     * description.
     */
    @Serializable
    data class DamagedBikeSuccess(
        val bikeId: String,
        val subCategory: ReportSubCategoryNav,
        val savedReport: List<String>,
    ) : Screen()

    @Serializable
    data object Dashboard : Screen()

    @Serializable
    data class DashboardOfferDetail(val offerId: String) : Screen()

    @Serializable
    data object ProfileSettings : Screen()

    @Serializable
    data object ServicesSettings : Screen()


    @Serializable
    data object EditProfileSettings : Screen()

    @Serializable
    data object StaticPage : Screen()

    @Serializable
    data object Discover : Screen()

    @Serializable
    data object FavoriteStation : Screen()

    @Serializable
    data object DeleteAccount : Screen()

    @Serializable
    data object DeleteAccountSuccess : Screen()

    @Serializable
    data object ForceUpdate : Screen()

    /**
     * Uses the runtime class, so arguments play no part: DamagedBikeStep1("42") and
     * DamagedBikeStep1("7") both give "DamagedBikeStep1". simpleName of a nested class is only the
     * inner name, so Screen.Dashboard gives "Dashboard". On a User subtype such as Account it
     * gives "Account", not "User".
     */
    val route: String
        get() = this::class.java.simpleName

    @Serializable
    data object MyAccount : Screen()

    @Serializable
    data object Invoices : Screen()

    @Serializable
    data object Home : Screen()

    @Serializable
    data object ModifyUser : Screen()

    @Serializable
    data object ModifyPassword : Screen()

    @Serializable
    data object Payment : Screen()

    @Serializable
    data object GivePersonalData : Screen()

    @Serializable
    data object GiveIban : Screen()

    @Serializable
    data object Rent : Screen()

    @Serializable
    data object Return : Screen()

    /**
     * The single Boolean selects between the two kinds of tutorial this destination can show.
     */
    @Serializable
    data class MyAccountTutorial(val isCardTutorial: Boolean) : Screen()

    @Serializable
    data object AppearFeatureTutorial : Screen()

    @Serializable
    data object Cgu : Screen()

    @Serializable
    data object LegalMentions : Screen()

    @Serializable
    data object SubscriptionValidate : Screen()

    @Serializable
    data object Settings : Screen()

    @Serializable
    data object SettingsEventHistory : Screen()

    @Serializable
    data object CreateAccount : Screen()

    @Serializable
    data object ValidateCode : Screen()

    /**
     * The amount is an Int in cents, so 12.50 is passed as 1250. RegularizeInvoice instead carries
     * a Float amount.
     */
    @Serializable
    data class InvoicePayment(
        val reference: String,
        val orderId: String,
        val sumToPayCents: Int,
    ) : Screen()

    /**
     * isUpgrade is carried on into OfferPayment, DormeDex and AddDocument, so the upgrade path
     * stays marked through the offer flow.
     */
    @Serializable data class OfferDetail(val offerId: String, val isUpgrade: Boolean) : Screen()

    /**
     * quotationId appears here and in UpgradeSuccess, so it has to be forwarded when an upgrade
     * payment completes.
     */
    @Serializable
    data class OfferPayment(
        val offerId: String,
        val sumToPayCents: Int,
        val quotationId: String,
        val unlockMean: UnlockMean,
        val isUpgrade: Boolean,
    ) : Screen()

    // Screen destinations
    @Serializable
    data class DormeDex(
        val offerTitle: String,
        val offerId: String,
        val bikeCount: Int,
        val unlockMean: UnlockMean,
        val isUpgrade: Boolean,
    ) : Screen()

    /**
     * Of the payment fields it keeps only offerId and unlockMean.
     */
    @Serializable
    data class PaymentSuccess(
        val offerId: String,
        val unlockMean: UnlockMean,
    ) : Screen()

    /**
     * Phone number validation screen.
     */
    @Serializable data class PhoneNumberValidation(
        val topBarTitle: String,
        val unlockMean: UnlockMean,
        val offerId: String,
        val bikeCount: Int,
        val discountType: DiscountType,
    ) : Screen()

    /**
     * Unlike InvoicePayment, the amount here is a Float and the date travels as a String, so no
     * date or currency type is enforced at this point.
     */
    @Serializable data class RegularizeInvoice(
        val invoiceDate: String,
        val reference: String,
        val amount: Float,
        val orderId: String,
    ) : Screen()

    @Serializable
    data object Report : Screen()

    @Serializable
    data object ResetPassword : Screen()

    @Serializable
    data class ResetPasswordDone(val login: String) : Screen()

    /**
     * The same ReportType enum as BikeNumber decides which report flow the scanned code feeds.
     */
    @Serializable
    data class ScanBikeCode(val reportType: ReportType) : Screen()

    /**
     * All four flags are required and have no defaults, so every caller sets each search option
     * explicitly.
     */
    @Serializable
    data class Search(
        val shouldSearchStation: Boolean,
        val shouldShowRecentSearch: Boolean,
        val withLimitBoundary: Boolean,
        val searchOnlyAddress: Boolean,
    ) : Screen()

    sealed class Intro {
        @Serializable data object Welcome
        @Serializable data object Login
        @Serializable data object CreateProfile
    }

    @Serializable data object SelectSubscriptionOffer : Screen()
    /**
     * Carries the offer fields of AddDocument and PhoneNumberValidation except unlockMean, which
     * is still to be chosen on this screen.
     */
    @Serializable
    data class SelectUnlockMean(
        val topBarTitle: String,
        val offerId: String,
        val bikeCount: Int,
        val discountType: DiscountType
    ) : Screen()

    /**
     * Starts the station report. stationId and stationName picked after it are carried through
     * SellaRelStep2, SellaRelStep3 and SellaRelSuccess.
     */
    @Serializable data object SellaRelStep1 : Screen()
    @Serializable data class SellaRelStep2(val stationId: String, val stationName: String) : Screen()

    sealed class Summary {
        @Serializable data object UnlockSummary
        @Serializable data object ReturnSummary
    }

    sealed class Anomaly {
        @Serializable data object AnomaliesList
        @Serializable data object BikeAnomalyStep1
        /**
         * Holds the station pair plus the bike code, so step 2 knows both the station and the
         * bike.
         */
        @Serializable
        data class BikeAnomalyStep2(
            val stationId: String,
            val stationName: String,
            val bikeCode: String
        )
        @Serializable data object AnomalySuccessScreen
    }

    sealed class Subscription {
        @Serializable data object SubscriptionDetails
        /**
         * Distinct from Screen.Payment. Because this one does not extend Screen, the two never
         * collide in a match over Screen.
         */
        @Serializable data object Payment
        @Serializable data object RegistrationSuccess
    }

    sealed class WalletTopUp {
        @Serializable data object Start
        @Serializable data object Confirm
    }

    sealed class Tariffs {
        /**
         * Inside Tariffs, a bare List names this object instead of kotlin.collections.List.
         */
        @Serializable data object List
        @Serializable data class Details(val planId: String)
    }

    @Serializable
    sealed class Profile {
        @Serializable data object Home
        @Serializable data object AccountInformation
        @Serializable data object ChangePassword
        @Serializable data object Logout

        @Serializable data object Subscription
        @Serializable data object SubscriptionInProgress
        @Serializable data object CancelSubscription
        @Serializable data object PaymentInformation
        @Serializable data object ModifyPaymentInformation
        @Serializable data object OldPayment
    }

    /**
     * Not a Screen subtype. TripDetail is the Screen destination that carries a whole TripNav.
     */
    @Serializable
    data class Trip(val stationId: String)

    @Serializable
    sealed class MyTrips {
        @Serializable data object MonthlyStepContainer
        /**
         * Shares the simple name Details with Tariffs.Details, so code outside these groups has to
         * qualify which one it means.
         */
        @Serializable data class Details(val monthlyRequestId: String)
        @Serializable data object YearlyStepContainer
        @Serializable data object YearlyRouteStepContainer
        @Serializable data object TripDetails
    }

    /**
     * Report screen 3, with its subcategory.
     */
    @Serializable
    data class SellaRelStep3(
        val stationId: String,
        val stationName: String,
        val subCategory: ReportSubCategoryNav,
    ) : Screen()

    /**
     * Report success screen.
     */
    @Serializable
    data class SellaRelSuccess(
        val stationId: String,
        val stationName: String,
        val subCategory: ReportSubCategoryNav,
        val description: String? = null,
        val dockingId: String? = null,
    )

    @Serializable
    data object Subscribe : Screen()

    @Serializable
    data object Stations : Screen()

    /**
     * Alerts() opens with initialTab 0. The Int is not range-checked here.
     */
    @Serializable
    data class Alerts(val initialTab: Int = 0) : Screen()

    @Serializable
    data object About : Screen()

    @Serializable
    data object Press : Screen()

    @Serializable
    data object DataSources : Screen()

    @Serializable
    data object OpenSourceLicenses : Screen()

    @Serializable
    data object StationStatusConfig : Screen()

    @Serializable
    data object Onboarding : Screen()

    @Serializable
    data object Byok : Screen()

    @Serializable
    data object ByokAdvanced : Screen()

    @Serializable
    data object Manage : Screen()

    @Serializable
    data object Trips : Screen()

    /**
     * Passes the whole TripNav object rather than an id, so it is encoded with the destination.
     */
    @Serializable
    data class TripDetail(val trip: TripNav) : Screen()

    @Serializable
    data class DeleteTrip(val tripId: String, val inProgress: Boolean) : Screen()

    /**
     * Both bounds are Long values. Nothing here checks that startMs is not after endMs.
     */
    @Serializable
    data class DeleteDateRange(val startMs: Long, val endMs: Long) : Screen()

    @Serializable
    data object DeleteAll : Screen()

    @Serializable
    data object Upgrade : Screen()

    @Serializable
    data class Tip(val tipType: TipType) : Screen()

    @Serializable
    data object Paywall : Screen()

    @Serializable
    data object Maps : Screen()

    @Serializable
    data object DiagnosticsIndex : Screen()

    @Serializable
    data object AlertsHistory : Screen()

    @Serializable
    data object ControlledStationsHelp : Screen()

    @Serializable
    data object ControlledStationsHistory : Screen()

    @Serializable
    data object TripsHelp : Screen()

    @Serializable
    data object TripsWhatTracked : Screen()

    @Serializable
    data object AlertsHelp : Screen()

    @Serializable
    data object TutorialHome : Screen()

    /**
     * Tutorial and TutorialDetail take the same single argument but are distinct types, with
     * routes "Tutorial" and "TutorialDetail".
     */
    @Serializable
    data class Tutorial(val tutorialType: TutorialType) : Screen()

    @Serializable
    data object Backups : Screen()

    @Serializable
    data object BackupSignIn : Screen()

    @Serializable
    data object BackupReceipt : Screen()

    @Serializable
    data object SecuritySettings : Screen()

    /**
     * The same five offer fields as PhoneNumberValidation, plus the new PhoneNumber being
     * confirmed.
     */
    @Serializable
    data class TypeOpt(
        val newPhoneNumber: PhoneNumber,
        val topBarTitle: String,
        val unlockMean: UnlockMean,
        val offerId: String,
        val bikeCount: Int,
        val discountType: DiscountType,
    ) : Screen()

    /**
     * Receives the offerId and quotationId forwarded from OfferPayment.
     */
    @Serializable
    data class UpgradeSuccess(
        val offerId: String,
        val quotationId: String,
    ) : Screen()

    /**
     * Separate from Maps, so "Map" and "Maps" are two routes.
     */
    @Serializable
    data object Map : Screen()

    @Serializable
    data object ReportCategoryList : Screen()

    @Serializable
    data object SubscriptionIntro : Screen()

    @Serializable
    data class TutorialDetail(val tutorialType: TutorialType) : Screen()
}
