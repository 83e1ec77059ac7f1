package com.welvetor.obbeza.feature.home

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.core.common.network.GenericErrorTriggerImpl
import com.welvetor.obbeza.core.connectivity.service.ConnectivityServiceImpl
import com.welvetor.obbeza.core.network.SafeHttpCallerImpl
import com.welvetor.obbeza.core.network.di.NetworkModule
import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor
import com.welvetor.obbeza.core.network.interceptor.KEY_USER_TOKEN
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor_Factory
import com.welvetor.obbeza.core.notification.service.NotificationTokenServiceImpl
import com.welvetor.obbeza.core.storage.DataStoreStorage
import com.welvetor.obbeza.core.storage.FakeAndroidKeyStore
import com.welvetor.obbeza.core.storage.SecuredStorage_Factory
import com.welvetor.obbeza.di.MainModule
import com.welvetor.obbeza.feature.forceupdate.service.ForceUpdateServiceImpl
import com.welvetor.obbeza.feature.forceupdate.service.provider.ForceUpdateDataProviderFirebase
import com.welvetor.obbeza.feature.forceupdate.service.provider.usecase.GetRemoteConfigMode
import com.welvetor.obbeza.feature.forceupdate.service.usecase.CompareVersions
import com.welvetor.obbeza.feature.forecast.di.ForecastApiModule
import com.welvetor.obbeza.feature.forecast.service.api.ForecastApi
import com.welvetor.obbeza.feature.forecast.BuildConfig as ForecastBuildConfig
import com.welvetor.obbeza.feature.forecast.service.ForecastServiceRemote
import com.welvetor.obbeza.feature.forecast.service.api.interceptor.ForecastAuthenticationInterceptor
import com.welvetor.obbeza.feature.gps.service.GpsServiceImpl
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetViewModel
import com.welvetor.obbeza.feature.home.home.usecase.CheckFilterAndForecast
import com.welvetor.obbeza.feature.home.home.usecase.CheckModifiedFavStations
import com.welvetor.obbeza.feature.home.home.usecase.GetUnlockedBadgesAndSave
import com.welvetor.obbeza.feature.home.home.usecase.LoadUserIfConnected
import com.welvetor.obbeza.feature.home.home.usecase.MapOptionsStorage
import com.welvetor.obbeza.feature.home.home.usecase.ShowLastTripRatingModal
import com.welvetor.obbeza.feature.home.home.usecase.UpdateToken
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordViewModel
import com.welvetor.obbeza.feature.home.modifypassword.usecase.ChangePassword
import com.welvetor.obbeza.feature.home.modifypassword.usecase.CheckPasswords
import com.welvetor.obbeza.feature.itinerary.service.NavigationSpeechServiceImpl
import com.welvetor.obbeza.feature.itinerary.service.nornetor.ItineraryServiceImpl
import com.welvetor.obbeza.feature.itinerary.usecase.BuildDisplayedItinerary
import com.welvetor.obbeza.feature.itinerary.usecase.BuildItineraryTypeText
import com.welvetor.obbeza.feature.itinerary.usecase.GetBoundingBox
import com.welvetor.obbeza.feature.remoteconfig.service.RemoteConfigServiceFirebase
import com.welvetor.obbeza.feature.speech.service.SpeechServiceImpl
import com.welvetor.obbeza.feature.station.di.FavoriteStationApiModule
import com.welvetor.obbeza.feature.station.di.SearchStationApiModule
import com.welvetor.obbeza.feature.station.di.StationApiModule
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationServiceImpl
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
import com.welvetor.obbeza.feature.trip.service.TripServiceRemote
import com.welvetor.obbeza.feature.trip.usecase.BikeRateStorage
import com.welvetor.obbeza.feature.trip.usecase.BuildBikeRateRequest
import com.welvetor.obbeza.feature.trip.usecase.TransformTripDtoToModel
import com.welvetor.obbeza.feature.user.di.UserApiModule
import com.welvetor.obbeza.feature.user.service.UserServiceRemote
import com.welvetor.obbeza.feature.user.usecase.BadgesStorage
import com.welvetor.obbeza.core.common.usecase.IsPasswordValid
import dagger.hilt.android.internal.lifecycle.HandBuiltViewModels
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import retrofit2.Retrofit
import usecase.IsLocationEnabled

/**
 * Test support while MainActivity can't start (the Hilt component waits for every feature): an
 * activity whose hiltViewModel() calls get the view models [viewModels] builds.
 */
class HomeTestActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private val component by lazy { HandBuiltViewModels(viewModels) }

    override fun generatedComponent(): Any = component

    companion object {
        var viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = emptyMap()

        /** Makes the activity known to the package manager (it isn't in the app's manifest). */
        fun register() {
            val application = ApplicationProvider.getApplicationContext<Application>()
            val component = ComponentName(application, HomeTestActivity::class.java)
            shadowOf(application.packageManager).apply {
                addActivityIfNotPresent(component)
                addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            }
        }
    }
}

/**
 * Home's view models and the singletons the component would hand them, built by hand over the
 * backend stand-in as the generated component builds them. [forecastInterceptor] replaces the
 * app's forecast credentials, whose domain value does not decrypt with the tree's placeholder key.
 */
class HomeGraph(forecastInterceptor: Interceptor? = null) {
    init {
        FakeAndroidKeyStore.install()
        Backend.start()
    }

    val application: Application = ApplicationProvider.getApplicationContext()
    val logger = LoggerImpl()
    private val network = NetworkModule()
    private val main = MainModule()
    private val resources = application.resources

    val connectivity = ConnectivityServiceImpl(application.getSystemService(ConnectivityManager::class.java), logger)
    private val safeHttpCaller = SafeHttpCallerImpl(GenericErrorTriggerImpl(), connectivity, logger)
    private val securedStorage = SecuredStorage_Factory.create { application }.get()
    private val userAuthentication = UserAuthenticationInterceptor_Factory.create { securedStorage }.get()

    /** The app's unqualified KeyValueStorage (DataStore). */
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

    private val favorites = GetFavoriteStationsFromStorage(storage, logger)
    val stationService = StationServiceRemote(
        safeHttpCaller,
        api(BasicApiInterceptor(), StationApiModule()::provideStationApi),
        api(userAuthentication, SearchStationApiModule()::provideSearchStationApi),
        FavoriteStationServiceImpl(
            api(userAuthentication, FavoriteStationApiModule()::provideAuthenticatedFavoriteStationApi), safeHttpCaller,
            AddOrUpdateFavoriteStationToStorage(storage, favorites), RemoveFavoriteStationFromStorage(storage, favorites),
            StoreFavoriteStations(storage, favorites), favorites,
        ),
        UpdateStationFromFavorite(favorites),
        UpdateStationsAfterFetch(),
        ForecastServiceRemote(
            safeHttpCaller,
            if (forecastInterceptor == null) {
                api(ForecastAuthenticationInterceptor(), ForecastApiModule()::provideUserApi)
            } else {
                network.provideRetrofitBuilder()
                    .client(network.provideHttpClientBuilder(network.provideHttpLogging()).addInterceptor(forecastInterceptor).build())
                    .baseUrl(ForecastBuildConfig.BASE_URL).build().create(ForecastApi::class.java)
            },
        ),
        UpdateStationFromForecasts(),
        OfflineStationsStorage(application, main.provideZoneId()),
        logger,
    )

    val gpsService = GpsServiceImpl(IsLocationEnabled(), application, logger)
    private val bikeRateStorage = BikeRateStorage(storage)
    private val tripService = TripServiceRemote(
        api(userAuthentication, TripApiModule()::provideAuthenticatedTripApi),
        safeHttpCaller,
        TransformTripDtoToModel(stationService, bikeRateStorage, main.provideLocale()),
        BuildBikeRateRequest(main.provideZoneId()),
        bikeRateStorage,
    )
    private val forceUpdateService = ForceUpdateServiceImpl(logger, CompareVersions())

    fun homeViewModel() = HomeViewModel(
        userService, LoadUserIfConnected(userService), stationService, resources,
        ItineraryServiceImpl(application, resources, main.provideLocale(), main.provideZoneId(), logger),
        gpsService, GetBoundingBox(), BuildDisplayedItinerary(BuildItineraryTypeText(resources), resources),
        MapOptionsStorage(storage), CheckFilterAndForecast(),
        NavigationSpeechServiceImpl(SpeechServiceImpl(application, logger), resources, main.provideLocale(), logger),
        UpdateToken(NotificationTokenServiceImpl(), userService, logger),
        ShowLastTripRatingModal(tripService, userService, bikeRateStorage),
        GetUnlockedBadgesAndSave(BadgesStorage(storage)), bikeRateStorage, connectivity,
        CheckModifiedFavStations(favorites, AddOrUpdateFavoriteStationToStorage(storage, favorites), storage),
        forceUpdateService, ForceUpdateDataProviderFirebase(RemoteConfigServiceFirebase(), GetRemoteConfigMode()),
        logger, main.provideLocale(),
    )

    /** Every view model Home's screens ask hiltViewModel() for. */
    fun viewModels(): Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = mapOf(
        HomeViewModel::class.java to { _ -> homeViewModel() },
        StationBottomSheetViewModel::class.java to { _ -> StationBottomSheetViewModel(logger) },
        ModifyPasswordViewModel::class.java to { _ ->
            ModifyPasswordViewModel(CheckPasswords(IsPasswordValid(), resources), ChangePassword(userService), resources)
        },
    )

    /** Tells the app's connectivity service that a network is up, as the device's callback would. */
    fun announceNetwork() = connectivity.onAvailable(ShadowNetwork.newInstance(1))

    /** Logs [login] in on the backend stand-in and keeps the token where the app keeps it. */
    fun logIn(login: String = "demo@bikeshare.example", password: String = "Demo-1234") {
        val body = JSONObject().put("_username", login).put("_password", password)
        val answer = OkHttpClient().newCall(
            Request.Builder().url("${Backend.start()}/api/secured/login_check_client")
                .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JSONObject(it.body!!.string()) }
        runBlocking { securedStorage.storeString(KEY_USER_TOKEN, answer.getString("token")) }
    }
}
