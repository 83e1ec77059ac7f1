package com.welvetor.obbeza.feature.subscription

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.core.common.network.GenericErrorTriggerImpl
import com.welvetor.obbeza.core.common.usecase.GetImageContentToUpload
import com.welvetor.obbeza.core.connectivity.service.ConnectivityServiceImpl
import com.welvetor.obbeza.core.network.SafeHttpCallerImpl
import com.welvetor.obbeza.core.network.di.NetworkModule
import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor_Factory
import com.welvetor.obbeza.core.storage.DataStoreStorage
import com.welvetor.obbeza.core.storage.FakeAndroidKeyStore
import com.welvetor.obbeza.core.storage.SecuredStorage_Factory
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.ExtractPhoneCountryCode
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.GetAllCountries
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.GetCountryAndPhone
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.GetCountryFromFullNumberPhone
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.GetCountryFromPhoneCode
import com.welvetor.obbeza.di.MainModule
import com.welvetor.obbeza.feature.StationsInMemory
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardViewModel
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase.BuildAccountStatus
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase.GetData
import com.welvetor.obbeza.feature.offer.di.OfferApiModule
import com.welvetor.obbeza.feature.offer.presentation.usecase.BuildOfferDetail
import com.welvetor.obbeza.feature.offer.service.OfferServiceRemote
import com.welvetor.obbeza.feature.offer.usecase.GetDiscountType
import com.welvetor.obbeza.feature.offer.usecase.GetOfferWithOfferPayment
import com.welvetor.obbeza.feature.payment.service.PaymentServiceIngenico
import com.welvetor.obbeza.feature.payment.service.di.ApiModule
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentViewModel
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.BuildSupportingDoc
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.GetDiscountTitle
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.GetDocRequirements
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.GetDocRequirementsItems
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.IsUserMinor
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.UploadDocument
import com.welvetor.obbeza.feature.subscription.di.SubscriptionApiModule
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexViewModel
import com.welvetor.obbeza.feature.subscription.dormedex.usecase.GetSpecificOfferId
import com.welvetor.obbeza.feature.subscription.dormedex.usecase.PerformDiscount
import com.welvetor.obbeza.feature.subscription.dormedex.usecase.UpdateMarketingMailFlag
import com.welvetor.obbeza.feature.subscription.payment.presentation.PaymentViewModel
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessViewModel
import com.welvetor.obbeza.feature.subscription.paymentsuccess.usecase.ItemsBuilder
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationViewModel
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.usecase.SendPhoneNumber
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferViewModel
import com.welvetor.obbeza.feature.subscription.selectoffer.usecase.FilterOffers
import com.welvetor.obbeza.feature.subscription.selectoffer.usecase.GetOffersAndSubscriptions
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanViewModel
import com.welvetor.obbeza.feature.subscription.selectunlockmean.usecase.UploadUser
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionServiceRemote
import com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation.UpgradeSuccessViewModel
import com.welvetor.obbeza.feature.trip.di.TripApiModule
import com.welvetor.obbeza.feature.trip.service.TripServiceRemote
import com.welvetor.obbeza.feature.trip.usecase.BikeRateStorage
import com.welvetor.obbeza.feature.trip.usecase.BuildBikeRateRequest
import com.welvetor.obbeza.feature.trip.usecase.TransformTripDtoToModel
import com.welvetor.obbeza.feature.upload.di.UploadApiModule
import com.welvetor.obbeza.feature.upload.service.UploadServiceRemote
import com.welvetor.obbeza.feature.user.di.UserApiModule
import com.welvetor.obbeza.feature.user.service.CheckServiceRemote
import com.welvetor.obbeza.feature.user.service.UserServiceRemote
import com.welvetor.obbeza.nfc.data.NfcMelrodexManagerImpl
import com.welvetor.obbeza.nfc.di.MelrodexModule
import com.welvetor.obbeza.nfc.domain.usecase.IsNfcCappingReached
import com.welvetor.obbeza.nfc.presentation.NfcViewModel
import com.welvetor.obbeza.nfc.service.NfcServiceMelrodex
import java.io.File
import java.io.FileInputStream
import org.robolectric.Shadows.shadowOf
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.shadows.ShadowNetwork
import retrofit2.Retrofit
import com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailViewModel as CurrentOfferViewModel
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel as OfferViewModel

/** The seeded accounts of the backend stand-in (stubs/backend/data/accounts.json). */
const val DEMO = "demo@bikeshare.example"
const val WITHOUT_SUBSCRIPTION = "nouveau@bikeshare.example"
const val V_LIBRE_SUBSCRIBER = "vlibre@bikeshare.example"

/**
 * The offer, subscription and dashboard services and view models, built as the app's component
 * builds them (injection.SwitchingProvider, app.factory.ViewModelFactory), over the backend
 * stand-in, until MainActivity can start.
 */
class Offers {
    init {
        FakeAndroidKeyStore.install()
        Backend.start()
    }

    val application: Application = ApplicationProvider.getApplicationContext()
    private val resources = application.resources
    private val locale = MainModule().provideLocale()
    private val logger = LoggerImpl()
    private val network = NetworkModule()
    private val connectivity = ConnectivityServiceImpl(application.getSystemService(ConnectivityManager::class.java), logger)
        .also { it.onAvailable(ShadowNetwork.newInstance(1)) }
    private val safeHttpCaller = SafeHttpCallerImpl(GenericErrorTriggerImpl(), connectivity, logger)
    private val securedStorage = SecuredStorage_Factory.create { application }.get()
    private val userAuthentication = UserAuthenticationInterceptor_Factory.create { securedStorage }.get()
    private val storage = DataStoreStorage().also { it.context = application }

    private fun <T, I> api(interceptor: I, provide: (Retrofit.Builder, OkHttpClient.Builder, I) -> T): T =
        provide(network.provideRetrofitBuilder(), network.provideHttpClientBuilder(network.provideHttpLogging()), interceptor)

    val userService = UserServiceRemote(
        safeHttpCaller,
        UserApiModule().provideUserApi(network.provideRetrofitBuilder(), network.provideHttpClientBuilder(network.provideHttpLogging())),
        api(userAuthentication, UserApiModule()::provideAuthenticatedUserApi),
        api(BasicApiInterceptor(), UserApiModule()::provideSecuredApi),
        securedStorage,
    )
    val subscriptionService = SubscriptionServiceRemote(safeHttpCaller, api(userAuthentication, SubscriptionApiModule()::provideSubscriptionApi))
    private val offerService = OfferServiceRemote(safeHttpCaller, api(BasicApiInterceptor(), OfferApiModule()::provideOfferApi))
    private val checkService = CheckServiceRemote(safeHttpCaller, api(userAuthentication, UserApiModule()::provideCheckApi))
    private val uploadService = UploadServiceRemote(safeHttpCaller, api(userAuthentication, UploadApiModule()::provideStationApi))
    private val bikeRateStorage = BikeRateStorage(storage)
    private val tripService = TripServiceRemote(
        api(userAuthentication, TripApiModule()::provideAuthenticatedTripApi),
        safeHttpCaller,
        TransformTripDtoToModel(StationsInMemory(), bikeRateStorage, locale),
        BuildBikeRateRequest(ZoneId.systemDefault()),
        bikeRateStorage,
    )
    private val paymentService =
        PaymentServiceIngenico(locale, safeHttpCaller, userService, api(BasicApiInterceptor(), ApiModule()::provideDeviceConfigurationApi))
    private val nfcService = NfcServiceMelrodex(NfcMelrodexManagerImpl(MelrodexModule().provideMelrodexTagManager(application)), IsNfcCappingReached())

    /** Logs [login] in with the app's own service and loads the user, as the login screen does. */
    fun logIn(login: String) = runBlocking {
        userService.login(login, "Demo-1234")
        userService.fetchUser()
    }

    /** The payment view model last built, to read the form the hosted page is opened with. */
    internal var payment: PaymentViewModel? = null

    private val buildOfferDetail get() = BuildOfferDetail(resources, locale)
    private val sendPhoneNumber get() = SendPhoneNumber(checkService)

    /** The view models of these screens, as the component builds them. */
    val viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = mapOf(
        DashboardViewModel::class.java to { _ ->
            DashboardViewModel(GetData(userService, subscriptionService, tripService), BuildAccountStatus(resources), locale, logger, tripService)
        },
        CurrentOfferViewModel::class.java to { handle ->
            CurrentOfferViewModel(
                CurrentOfferViewModel.GetOfferId(handle), buildOfferDetail, GetOfferWithOfferPayment(offerService),
                GetDiscountType(), subscriptionService, locale, logger,
            )
        },
        SelectOfferViewModel::class.java to { handle ->
            SelectOfferViewModel(
                GetOffersAndSubscriptions(offerService, subscriptionService, locale), FilterOffers(),
                SelectOfferViewModel.GetSavedData(handle), resources, locale,
            )
        },
        OfferViewModel::class.java to { handle ->
            OfferViewModel(
                OfferViewModel.GetSavedData(handle), offerService, subscriptionService, buildOfferDetail,
                GetSpecificOfferId(logger), locale, logger,
            )
        },
        SelectUnlockMeanViewModel::class.java to { handle ->
            SelectUnlockMeanViewModel(SelectUnlockMeanViewModel.GetSavedData(handle), userService, UploadUser(userService), offerService, locale)
        },
        PhoneNumberValidationViewModel::class.java to { handle ->
            PhoneNumberValidationViewModel(
                PhoneNumberValidationViewModel.GetSavedData(handle), userService,
                GetCountryAndPhone(GetCountryFromFullNumberPhone(ExtractPhoneCountryCode(), GetCountryFromPhoneCode(GetAllCountries()))),
                sendPhoneNumber, offerService, locale,
            )
        },
        TypeOptViewModel::class.java to { handle ->
            TypeOptViewModel(TypeOptViewModel.GetSavedData(handle), checkService, sendPhoneNumber, userService, offerService, locale)
        },
        AddDocumentViewModel::class.java to { handle ->
            AddDocumentViewModel(
                AddDocumentViewModel.GetSavedData(handle),
                com.welvetor.obbeza.feature.subscription.adddocument.usecase.GetInitialData(
                    userService, GetDocRequirements(IsUserMinor()), GetDiscountTitle(), GetDocRequirementsItems(),
                ),
                BuildSupportingDoc(application),
                UploadDocument(uploadService, GetImageContentToUpload(application), application),
                logger,
            )
        },
        DormeDexViewModel::class.java to { handle ->
            DormeDexViewModel(
                DormeDexViewModel.GetSavedData(handle),
                com.welvetor.obbeza.feature.subscription.dormedex.usecase.GetInitialData(offerService, subscriptionService, locale, logger),
                PerformDiscount(subscriptionService, locale), userService, UpdateMarketingMailFlag(userService), locale,
            )
        },
        PaymentViewModel::class.java to { handle ->
            PaymentViewModel(PaymentViewModel.GetSavedData(handle), offerService, paymentService, locale).also { payment = it }
        },
        PaymentSuccessViewModel::class.java to { handle ->
            PaymentSuccessViewModel(PaymentSuccessViewModel.GetSavedData(handle), ItemsBuilder(resources), userService, offerService, logger)
        },
        NfcViewModel::class.java to { _ -> NfcViewModel(nfcService, userService, resources) },
        UpgradeSuccessViewModel::class.java to { handle ->
            UpgradeSuccessViewModel(UpgradeSuccessViewModel.GetSavedData(handle), subscriptionService, logger)
        },
    )
}

/**
 * A gallery app's provider, as the photo picker hands its pictures over: the files registered
 * with [add], with their name and, when given, their type; their content is read as a stream.
 */
class PickedPictures : ContentProvider() {
    override fun onCreate() = true

    override fun getType(uri: Uri): String? = pictures[uri]?.second

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            pictures[uri]?.first?.let { addRow(arrayOf<Any>(it.name, it.length())) }
        }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "com.example.gallery"
        private val pictures = mutableMapOf<Uri, Pair<File, String?>>()

        fun add(file: File, type: String?): Uri =
            Uri.parse("content://$AUTHORITY/pictures/${file.name}").also { uri ->
                pictures[uri] = file to type
                shadowOf(ApplicationProvider.getApplicationContext<Application>().contentResolver)
                    .registerInputStreamSupplier(uri) { FileInputStream(file) }
            }
    }
}
