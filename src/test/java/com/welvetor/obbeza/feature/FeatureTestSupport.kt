package com.welvetor.obbeza.feature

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
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.station.LocatedStation
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.core.common.network.GenericErrorTriggerImpl
import com.welvetor.obbeza.core.connectivity.service.ConnectivityServiceImpl
import com.welvetor.obbeza.core.network.SafeHttpCallerImpl
import com.welvetor.obbeza.core.network.di.NetworkModule
import com.welvetor.obbeza.core.network.interceptor.KEY_USER_TOKEN
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor_Factory
import com.welvetor.obbeza.core.storage.DataStoreStorage_Factory
import com.welvetor.obbeza.core.storage.FakeAndroidKeyStore
import com.welvetor.obbeza.core.storage.SecuredStorage_Factory
import com.welvetor.obbeza.feature.gps.service.GpsService
import com.welvetor.obbeza.feature.station.di.FavoriteStationApiModule
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationServiceImpl
import com.welvetor.obbeza.feature.station.service.station.StationService
import com.welvetor.obbeza.feature.station.usecase.favorite.AddOrUpdateFavoriteStationToStorage
import com.welvetor.obbeza.feature.station.usecase.favorite.GetFavoriteStationsFromStorage
import com.welvetor.obbeza.feature.station.usecase.favorite.RemoveFavoriteStationFromStorage
import com.welvetor.obbeza.feature.station.usecase.favorite.StoreFavoriteStations
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * Until the app's Hilt component compiles, a feature's Route runs in this activity: its
 * hiltViewModel() gets the view model the test builds by hand (from the destination's
 * SavedStateHandle) through the same Hilt view-model factory the app uses.
 */
class RouteHostActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = ActivityEntry

    private object ActivityEntry : GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
        override fun getViewModelKeys(): Map<Class<*>, Boolean> = viewModels.keys.associateWith { true }

        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
            lateinit var handle: SavedStateHandle
            override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }
            override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
            override fun build(): ViewModelComponent = ViewModels(handle)
        }
    }

    private class ViewModels(val handle: SavedStateHandle) :
        ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            viewModels.mapValues { (_, make) -> Provider { make(handle) } }

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

    companion object {
        val viewModels = mutableMapOf<Class<*>, (SavedStateHandle) -> ViewModel>()
    }
}

/** Makes RouteHostActivity, no part of the app's manifest, known to the package manager: a rule ordered before the compose rule. */
class RouteHostRegistered : ExternalResource() {
    override fun before() {
        val name = ComponentName(Services.context, RouteHostActivity::class.java)
        shadowOf(Services.context.packageManager).apply {
            addActivityIfNotPresent(name)
            addIntentFilterForActivity(name, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }
}

/** The app's services as its singleton component builds them, against the backend stand-in. */
object Services {
    val context: Application get() = ApplicationProvider.getApplicationContext()
    val logger = LoggerImpl()
    val storage by lazy { DataStoreStorage_Factory.create { context }.get() }
    private val secured by lazy { FakeAndroidKeyStore.install(); SecuredStorage_Factory.create { context }.get() }
    private val connectivity by lazy {
        ConnectivityServiceImpl(context.getSystemService(ConnectivityManager::class.java), logger)
            .apply { onAvailable(ShadowNetwork.newInstance(1)) }
    }
    private val safeHttpCaller by lazy { SafeHttpCallerImpl(GenericErrorTriggerImpl(), connectivity, logger) }
    val getFavoriteStations get() = GetFavoriteStationsFromStorage(storage, logger)

    fun favoriteStationService(): FavoriteStationService {
        Backend.start()
        val network = NetworkModule()
        val api = FavoriteStationApiModule().provideAuthenticatedFavoriteStationApi(
            network.provideRetrofitBuilder(),
            network.provideHttpClientBuilder(network.provideHttpLogging()),
            UserAuthenticationInterceptor_Factory.create { secured }.get(),
        )
        return FavoriteStationServiceImpl(
            api, safeHttpCaller,
            AddOrUpdateFavoriteStationToStorage(storage, getFavoriteStations),
            RemoveFavoriteStationFromStorage(storage, getFavoriteStations),
            StoreFavoriteStations(storage, getFavoriteStations),
            getFavoriteStations,
        )
    }

    /** Logs the demo user in on the backend stand-in and keeps its token where the app keeps it. */
    fun logInDemoUser() = runBlocking {
        val body = JSONObject().put("_username", "demo@bikeshare.example").put("_password", "Demo-1234")
        val request = Request.Builder().url(Backend.start() + "/api/secured/login_check_client")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        val token = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("token") }
        secured.storeString(KEY_USER_TOKEN, token)
    }

    /** No position fix yet, as before the device's first one. */
    val noFixGps = object : GpsService {
        override val location: StateFlow<LatLng?> = MutableStateFlow(null)
        override fun start() = Unit
        override fun stop() = Unit
    }
}

/**
 * The station service's part these features call (its implementation, StationServiceRemote, waits
 * with Home): stations held in memory and searched by name, favourites through the favourite
 * service, as StationServiceRemote does.
 */
class StationsInMemory(
    private val stations: List<Station> = emptyList(),
    private val favorites: FavoriteStationService = Services.favoriteStationService(),
) : StationService {
    override fun getStations() = stations
    override fun searchStation(query: String) = stations.filter { it.name.contains(query, ignoreCase = true) }
    override suspend fun fetchFavoriteStations() = favorites.fetchFavoriteStations()
    override suspend fun updateFavoriteStationLabel(stationId: String, label: String?) =
        favorites.updateFavoriteStationLabel(stationId, label)
    override suspend fun deleteFavoriteStation(stationId: String) = favorites.deleteFavoriteStation(stationId)
    override suspend fun addFavoriteStation(stationId: String) =
        favorites.addFavoriteStation(stationId, stations.first { it.id == stationId }.state)

    override val observeStations: StateFlow<List<Station>> = MutableStateFlow(stations)
    override val observeFavoriteStations = MutableStateFlow(stations.filter { it.isFavorite })
    override fun getStationFromId(stationId: String) = stations.firstOrNull { it.id == stationId }
    override suspend fun fetchStations(northEastLocation: LatLng, southWestLocation: LatLng, allowUseOfflineStations: Boolean) =
        StationService.StationsResult.Success(stations)
    override suspend fun fetchStationDetails(stationName: String): StationService.StationResult? = null
    override suspend fun fetchStationsFromIds(listIds: List<String>): StationService.LocatedStationResult? =
        StationService.LocatedStationResult.Success(emptyList<LocatedStation>())
    override fun clearStoredStations() = Unit
    override suspend fun getOrFetchStations(northEastLocation: LatLng, southWestLocation: LatLng) =
        StationService.StationsResult.Success(stations)
    override suspend fun storeStations() = Unit
}

fun station(id: String, name: String, isFavorite: Boolean = false) = Station(
    id = id, name = name, state = Station.State.Open, location = LatLng(48.857, 2.34),
    bikeCount = 3, eBikeCount = 2, bikeOverflowCount = 0, eBikeOverflowCount = 0, freeDockCount = 5,
    freeEDockCount = 1, dockCount = 10, eDockCount = 2, maxBikeOverflow = 0, dueDate = null, isOverflow = false,
    isOverflowActivated = false, hasPaymentTerminal = true, isAltitude = false, isHumanized = false, isFavorite = isFavorite,
)
