package com.welvetor.obbeza.feature.myaccount

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.core.common.network.GenericErrorTriggerImpl
import com.welvetor.obbeza.core.common.usecase.IsPasswordValid
import com.welvetor.obbeza.core.connectivity.service.ConnectivityServiceImpl
import com.welvetor.obbeza.core.network.SafeHttpCallerImpl
import com.welvetor.obbeza.core.network.di.NetworkModule
import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor
import com.welvetor.obbeza.core.network.interceptor.KEY_USER_TOKEN
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor_Factory
import com.welvetor.obbeza.core.storage.DataStoreStorage
import com.welvetor.obbeza.core.storage.FakeAndroidKeyStore
import com.welvetor.obbeza.core.storage.SecuredStorage_Factory
import com.welvetor.obbeza.di.MainModule
import com.welvetor.obbeza.feature.card.di.CardApiModule
import com.welvetor.obbeza.feature.card.service.CardServiceRemote
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountViewModel
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordViewModel
import com.welvetor.obbeza.feature.myaccount.modifypassword.usecase.CheckLoginAndChangePassword
import com.welvetor.obbeza.feature.myaccount.modifypassword.usecase.CheckPasswords
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountViewModel
import com.welvetor.obbeza.feature.myaccount.myaccount.usecase.BuildMyOfferDisplayedData
import com.welvetor.obbeza.feature.myaccount.myaccount.usecase.BuildPaymentMeanDisplayedData
import com.welvetor.obbeza.feature.myaccount.myaccount.usecase.GetUserDataAndPreferences
import com.welvetor.obbeza.feature.myaccount.myaccount.usecase.NfcAvailability
import com.welvetor.obbeza.feature.myaccount.myaccount.usecase.UploadPreferences
import com.welvetor.obbeza.feature.payment.service.PaymentServiceIngenico
import com.welvetor.obbeza.feature.payment.service.di.ApiModule
import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel
import com.welvetor.obbeza.feature.subscription.di.SubscriptionApiModule
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionServiceRemote
import com.welvetor.obbeza.feature.user.di.UserApiModule
import com.welvetor.obbeza.feature.user.service.UserServiceRemote
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.appNavGraph
import com.welvetor.obbeza.nfc.data.NfcMelrodexManagerImpl
import com.welvetor.obbeza.nfc.di.MelrodexModule
import com.welvetor.obbeza.nfc.domain.usecase.IsNfcCappingReached
import com.welvetor.obbeza.nfc.presentation.NfcViewModel
import com.welvetor.obbeza.nfc.service.NfcServiceMelrodex
import dagger.hilt.android.internal.lifecycle.AccountViewModels
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import retrofit2.Retrofit

/**
 * Test support while MainActivity can't start (the Hilt component waits for every feature): an
 * activity showing the app's graph from a start destination, whose hiltViewModel() calls get the
 * view models that [Account] builds by hand, over the singletons the component would hand them.
 */
class AccountActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private val component by lazy { AccountViewModels(viewModels) }

    lateinit var navController: NavHostController

    override fun generatedComponent(): Any = component

    /** Opens the app's graph at [start]. */
    fun show(start: Any) = setContent {
        navController = rememberNavController()
        NavHost(navController, startDestination = start) { appNavGraph(navController) }
    }

    companion object {
        var viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = emptyMap()

        /** Makes the activity known to the package manager (it isn't in the app's manifest). */
        fun register() {
            val application = ApplicationProvider.getApplicationContext<Application>()
            val component = ComponentName(application, AccountActivity::class.java)
            shadowOf(application.packageManager).apply {
                addActivityIfNotPresent(component)
                addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            }
        }
    }
}

/** The account feature's services, built as the component builds them, over the backend stand-in. */
class Account {
    init {
        FakeAndroidKeyStore.install()
    }

    val application: Application = ApplicationProvider.getApplicationContext()
    private val resources = application.resources
    private val locale = MainModule().provideLocale()
    val logger = LoggerImpl()
    private val network = NetworkModule()
    private val connectivity = ConnectivityServiceImpl(application.getSystemService(ConnectivityManager::class.java), logger)
        .also { it.onAvailable(ShadowNetwork.newInstance(1)) }
    private val safeHttpCaller = SafeHttpCallerImpl(GenericErrorTriggerImpl(), connectivity, logger)
    private val securedStorage = SecuredStorage_Factory.create { application }.get()
    private val userAuthentication = UserAuthenticationInterceptor_Factory.create { securedStorage }.get()
    val storage = DataStoreStorage().also { it.context = application }

    private fun <T, I> api(interceptor: I, provide: (Retrofit.Builder, OkHttpClient.Builder, I) -> T): T =
        provide(network.provideRetrofitBuilder(), network.provideHttpClientBuilder(network.provideHttpLogging()), interceptor)

    val userService = UserServiceRemote(
        safeHttpCaller,
        UserApiModule().provideUserApi(network.provideRetrofitBuilder(), network.provideHttpClientBuilder(network.provideHttpLogging())),
        api(userAuthentication, UserApiModule()::provideAuthenticatedUserApi),
        api(BasicApiInterceptor(), UserApiModule()::provideSecuredApi),
        securedStorage,
    )
    private val subscriptionService = SubscriptionServiceRemote(safeHttpCaller, api(userAuthentication, SubscriptionApiModule()::provideSubscriptionApi))
    private val cardService = CardServiceRemote(safeHttpCaller, api(userAuthentication, CardApiModule()::provideCardApi))
    private val nfcService = NfcServiceMelrodex(
        NfcMelrodexManagerImpl(MelrodexModule().provideMelrodexTagManager(application)),
        IsNfcCappingReached(),
    )
    val paymentService = PaymentServiceIngenico(locale, safeHttpCaller, userService, api(BasicApiInterceptor(), ApiModule()::provideDeviceConfigurationApi))

    /** The view models of the account screens, as the component builds them. */
    val viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = mapOf(
        MyAccountViewModel::class.java to { _ ->
            MyAccountViewModel(
                UploadPreferences(userService, storage),
                userService,
                GetUserDataAndPreferences(
                    userService, subscriptionService, cardService, storage, locale, NfcAvailability(application),
                    BuildMyOfferDisplayedData(resources, locale), BuildPaymentMeanDisplayedData(resources),
                ),
                subscriptionService,
                logger,
            )
        },
        NfcViewModel::class.java to { _ -> NfcViewModel(nfcService, userService, resources) },
        ChangePaymentMeansViewModel::class.java to { _ -> ChangePaymentMeansViewModel(paymentService) },
        ModifyPasswordViewModel::class.java to { _ ->
            ModifyPasswordViewModel(userService, CheckPasswords(IsPasswordValid(), resources), CheckLoginAndChangePassword(userService), resources)
        },
        DeleteAccountViewModel::class.java to { _ -> DeleteAccountViewModel(logger, userService) },
    )

    /** Logs the demo user in on the backend stand-in and keeps the token where the app keeps it. */
    fun logInDemoUser() {
        val body = JSONObject().put("_username", DEMO_LOGIN).put("_password", DEMO_PASSWORD)
        val answer = OkHttpClient().newCall(
            Request.Builder().url("${Backend.start()}/api/secured/login_check_client")
                .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JSONObject(it.body!!.string()) }
        runBlocking { securedStorage.storeString(KEY_USER_TOKEN, answer.getString("token")) }
    }

    fun isLoggedIn(): Boolean = runBlocking { userService.isUserLogged() }

    companion object {
        const val DEMO_LOGIN = "demo@bikeshare.example"
        const val DEMO_PASSWORD = "Demo-1234"
        val MY_ACCOUNT: Any = Graph.MyAccountGraph
    }
}
