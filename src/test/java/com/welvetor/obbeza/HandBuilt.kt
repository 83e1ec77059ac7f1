package com.welvetor.obbeza

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.core.common.network.GenericErrorTriggerImpl
import com.welvetor.obbeza.core.connectivity.service.ConnectivityServiceImpl
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.core.network.SafeHttpCallerImpl
import com.welvetor.obbeza.core.network.di.NetworkModule
import com.welvetor.obbeza.core.network.interceptor.KEY_USER_TOKEN
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor_Factory
import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor
import com.welvetor.obbeza.core.storage.DataStoreStorage
import com.welvetor.obbeza.core.storage.FakeAndroidKeyStore
import com.welvetor.obbeza.feature.forecast.di.ForecastApiModule
import com.welvetor.obbeza.feature.forecast.service.ForecastServiceRemote
import com.welvetor.obbeza.feature.forecast.service.api.interceptor.ForecastAuthenticationInterceptor
import com.welvetor.obbeza.feature.payment.service.PaymentService
import com.welvetor.obbeza.feature.payment.service.PaymentServiceIngenico
import com.welvetor.obbeza.feature.payment.service.di.ApiModule
import com.welvetor.obbeza.feature.station.di.FavoriteStationApiModule
import com.welvetor.obbeza.feature.station.di.SearchStationApiModule
import com.welvetor.obbeza.feature.station.di.StationApiModule
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationServiceImpl
import com.welvetor.obbeza.feature.station.service.station.StationService
import com.welvetor.obbeza.feature.station.service.station.StationServiceRemote
import com.welvetor.obbeza.feature.station.usecase.UpdateStationFromFavorite
import com.welvetor.obbeza.feature.station.usecase.UpdateStationFromForecasts
import com.welvetor.obbeza.feature.station.usecase.UpdateStationsAfterFetch
import com.welvetor.obbeza.feature.station.usecase.favorite.AddOrUpdateFavoriteStationToStorage
import com.welvetor.obbeza.feature.station.usecase.favorite.GetFavoriteStationsFromStorage
import com.welvetor.obbeza.feature.station.usecase.favorite.RemoveFavoriteStationFromStorage
import com.welvetor.obbeza.feature.station.usecase.favorite.StoreFavoriteStations
import com.welvetor.obbeza.feature.station.usecase.offline.OfflineStationsStorage
import com.welvetor.obbeza.feature.trip.di.TripApiModule
import com.welvetor.obbeza.feature.trip.service.TripService
import com.welvetor.obbeza.feature.trip.service.TripServiceRemote
import com.welvetor.obbeza.feature.trip.usecase.BikeRateStorage
import com.welvetor.obbeza.feature.trip.usecase.BuildBikeRateRequest
import com.welvetor.obbeza.feature.trip.usecase.TransformTripDtoToModel
import com.welvetor.obbeza.feature.trip.usecase.key_bike_rate
import com.welvetor.obbeza.feature.trip.usecase.key_last_rate_id
import com.welvetor.obbeza.feature.user.di.UserApiModule
import com.welvetor.obbeza.feature.user.service.UserService
import com.welvetor.obbeza.feature.user.service.UserServiceRemote
import java.time.ZoneId
import com.welvetor.obbeza.di.MainModule
import com.welvetor.obbeza.core.storage.SecuredStorage_Factory
import dagger.hilt.android.internal.lifecycle.HandBuiltViewModels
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
 * activity whose hiltViewModel() calls get the view models [viewModels] builds, and the singletons
 * the component would hand them, built by hand over the backend stand-in.
 */
class HandBuiltActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private val component by lazy { HandBuiltViewModels(viewModels) }

    override fun generatedComponent(): Any = component

    companion object {
        var viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = emptyMap()

        /** Makes the activity known to the package manager (it isn't in the app's manifest). */
        fun register() {
            val application = ApplicationProvider.getApplicationContext<Application>()
            val component = ComponentName(application, HandBuiltActivity::class.java)
            shadowOf(application.packageManager).apply {
                addActivityIfNotPresent(component)
                addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            }
        }
    }
}

/** Built once per test, for that test's application. */
class HandBuilt {
    init {
        FakeAndroidKeyStore.install()
    }

    val application: Application = ApplicationProvider.getApplicationContext()
    val logger = LoggerImpl()
    private val network = NetworkModule()

    /** Told that a network is up, as the device's callback would. */
    val connectivity = ConnectivityServiceImpl(application.getSystemService(ConnectivityManager::class.java), logger)
        .also { it.onAvailable(ShadowNetwork.newInstance(1)) }
    val safeHttpCaller: SafeHttpCaller = SafeHttpCallerImpl(GenericErrorTriggerImpl(), connectivity, logger)
    private val securedStorage = SecuredStorage_Factory.create { application }.get()

    val userAuthentication: UserAuthenticationInterceptor = UserAuthenticationInterceptor_Factory.create { securedStorage }.get()

    /** An API module's provider, called as the component calls it. */
    fun <T, I> api(interceptor: I, provide: (Retrofit.Builder, OkHttpClient.Builder, I) -> T): T =
        provide(network.provideRetrofitBuilder(), network.provideHttpClientBuilder(network.provideHttpLogging()), interceptor)

    fun <T> api(provide: (Retrofit.Builder, OkHttpClient.Builder, UserAuthenticationInterceptor) -> T): T =
        api(userAuthentication, provide)

    /** The app's unqualified KeyValueStorage (DataStore, one per process: the rates kept by an earlier test are dropped). */
    val storage = DataStoreStorage().also {
        it.context = application
        runBlocking { it.deleteString(key_bike_rate); it.deleteString(key_last_rate_id) }
    }

    val stationService: StationService by lazy {
        val favorites = GetFavoriteStationsFromStorage(storage, logger)
        StationServiceRemote(
            safeHttpCaller,
            api(BasicApiInterceptor(), StationApiModule()::provideStationApi),
            api(SearchStationApiModule()::provideSearchStationApi),
            FavoriteStationServiceImpl(
                api(FavoriteStationApiModule()::provideAuthenticatedFavoriteStationApi), safeHttpCaller,
                AddOrUpdateFavoriteStationToStorage(storage, favorites), RemoveFavoriteStationFromStorage(storage, favorites),
                StoreFavoriteStations(storage, favorites), favorites,
            ),
            UpdateStationFromFavorite(favorites),
            UpdateStationsAfterFetch(),
            ForecastServiceRemote(safeHttpCaller, api(ForecastAuthenticationInterceptor(), ForecastApiModule()::provideUserApi)),
            UpdateStationFromForecasts(),
            OfflineStationsStorage(application, ZoneId.systemDefault()),
            logger,
        )
    }

    val bikeRateStorage = BikeRateStorage(storage)

    val userService: UserService by lazy {
        UserServiceRemote(
            safeHttpCaller,
            UserApiModule().provideUserApi(network.provideRetrofitBuilder(), network.provideHttpClientBuilder(network.provideHttpLogging())),
            api(UserApiModule()::provideAuthenticatedUserApi),
            api(BasicApiInterceptor(), UserApiModule()::provideSecuredApi),
            securedStorage,
        )
    }

    val paymentService: PaymentService by lazy {
        PaymentServiceIngenico(MainModule().provideLocale(), safeHttpCaller, userService,
            api(BasicApiInterceptor(), ApiModule()::provideDeviceConfigurationApi))
    }

    val tripService: TripService by lazy {
        TripServiceRemote(
            api(TripApiModule()::provideAuthenticatedTripApi),
            safeHttpCaller,
            TransformTripDtoToModel(stationService, bikeRateStorage, MainModule().provideLocale()),
            BuildBikeRateRequest(MainModule().provideZoneId()),
            bikeRateStorage,
        )
    }

    /** Logs the demo user in on the backend stand-in and keeps the token where the app keeps it. */
    fun logInDemoUser() {
        val body = JSONObject().put("_username", "demo@bikeshare.example").put("_password", "Demo-1234")
        val answer = OkHttpClient().newCall(
            Request.Builder().url("${Backend.start()}/api/secured/login_check_client")
                .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JSONObject(it.body!!.string()) }
        runBlocking { securedStorage.storeString(KEY_USER_TOKEN, answer.getString("token")) }
    }
}

/** settle() until [condition] holds (work that ends on the main thread included), or fails after [timeoutMs]. */
fun AndroidComposeTestRule<*, *>.settleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Condition still not satisfied after $timeoutMs ms" }
        settle(rounds = 5)
    }
}
