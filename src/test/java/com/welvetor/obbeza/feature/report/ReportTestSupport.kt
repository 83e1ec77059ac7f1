package com.welvetor.obbeza.feature.report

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
import com.welvetor.obbeza.core.common.usecase.GetImageContentToUpload
import com.welvetor.obbeza.core.connectivity.service.ConnectivityServiceImpl
import com.welvetor.obbeza.core.network.SafeHttpCallerImpl
import com.welvetor.obbeza.core.network.di.NetworkModule
import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor_Factory
import com.welvetor.obbeza.core.storage.DataStoreStorage
import com.welvetor.obbeza.core.storage.FakeAndroidKeyStore
import com.welvetor.obbeza.core.storage.SecuredStorage_Factory
import com.welvetor.obbeza.feature.crc.di.CrcApiModule
import com.welvetor.obbeza.feature.crc.service.CrcServiceRemote
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1ViewModel
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2ViewModel
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3ViewModel
import com.welvetor.obbeza.feature.report.damagedbike.usecase.SendDamagedBikeReport
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ViewModel
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2ViewModel
import com.welvetor.obbeza.feature.report.renraro.usecase.SendRenraRoReport
import com.welvetor.obbeza.feature.report.renraro.usecase.UploadImage
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2ViewModel
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3ViewModel
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessViewModel
import com.welvetor.obbeza.feature.report.sellarel.usecase.SendAnomalyZalsaRio
import com.welvetor.obbeza.feature.report.usecase.CreateIncidentRequest
import com.welvetor.obbeza.feature.forecast.di.ForecastApiModule
import com.welvetor.obbeza.feature.forecast.service.ForecastServiceRemote
import com.welvetor.obbeza.feature.forecast.service.api.interceptor.ForecastAuthenticationInterceptor
import com.welvetor.obbeza.feature.gps.service.GpsServiceImpl
import com.welvetor.obbeza.feature.search.service.SearchAddressServiceImpl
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
import com.welvetor.obbeza.feature.upload.di.UploadApiModule
import com.welvetor.obbeza.feature.upload.service.UploadServiceRemote
import com.welvetor.obbeza.feature.user.di.UserApiModule
import com.welvetor.obbeza.feature.user.service.UserServiceRemote
import dagger.hilt.android.internal.lifecycle.HandBuiltViewModels
import dagger.hilt.internal.GeneratedComponentManager
import java.time.ZoneId
import java.util.Locale
import usecase.IsLocationEnabled
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import retrofit2.Retrofit

/**
 * Test support while MainActivity can't start (the Hilt component waits for every feature): an
 * activity whose hiltViewModel() calls get the report view models, built by hand as the
 * component's ViewModelFactory builds them, over the singletons [ReportServices] builds.
 */
class ReportTestActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private val component by lazy { HandBuiltViewModels(viewModels) }

    override fun generatedComponent(): Any = component

    companion object {
        var viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = emptyMap()

        /** Makes the activity known to the package manager (it isn't in the app's manifest). */
        fun register() {
            val application = ApplicationProvider.getApplicationContext<Application>()
            val component = ComponentName(application, ReportTestActivity::class.java)
            shadowOf(application.packageManager).apply {
                addActivityIfNotPresent(component)
                addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            }
        }
    }
}

/** The singletons of the report jobs, built as the component builds them, on the backend stand-in. */
class ReportServices {
    init {
        Backend.start()
        FakeAndroidKeyStore.install()
    }

    val application: Application = ApplicationProvider.getApplicationContext()
    val logger = LoggerImpl()
    private val network = NetworkModule()
    private val connectivity = ConnectivityServiceImpl(application.getSystemService(ConnectivityManager::class.java), logger)
        .also { it.onAvailable(ShadowNetwork.newInstance(1)) }
    private val safeHttpCaller = SafeHttpCallerImpl(GenericErrorTriggerImpl(), connectivity, logger)
    private val securedStorage = SecuredStorage_Factory.create { application }.get()
    private val userAuthentication = UserAuthenticationInterceptor_Factory.create { securedStorage }.get()

    private fun <T, I> api(interceptor: I, provide: (Retrofit.Builder, OkHttpClient.Builder, I) -> T): T =
        provide(network.provideRetrofitBuilder(), network.provideHttpClientBuilder(network.provideHttpLogging()), interceptor)

    private val crcService = CrcServiceRemote(safeHttpCaller, api(BasicApiInterceptor(), CrcApiModule()::provideSecuredCrcApi), Locale.getDefault())
    private val uploadService = UploadServiceRemote(safeHttpCaller, api(userAuthentication, UploadApiModule()::provideStationApi))
    val userService = UserServiceRemote(
        safeHttpCaller,
        UserApiModule().provideUserApi(network.provideRetrofitBuilder(), network.provideHttpClientBuilder(network.provideHttpLogging())),
        api(userAuthentication, UserApiModule()::provideAuthenticatedUserApi),
        api(BasicApiInterceptor(), UserApiModule()::provideSecuredApi),
        securedStorage,
    )

    private val storage = DataStoreStorage().also { it.context = application }
    private val favorites = GetFavoriteStationsFromStorage(storage, logger)
    private val stationService = StationServiceRemote(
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
        ForecastServiceRemote(safeHttpCaller, api(ForecastAuthenticationInterceptor(), ForecastApiModule()::provideUserApi)),
        UpdateStationFromForecasts(),
        OfflineStationsStorage(application, ZoneId.systemDefault()),
        logger,
    )
    private val gpsService = GpsServiceImpl(IsLocationEnabled(), application, logger)

    /** The demo user logs in, and the service holds the user as after the app's start. */
    fun logInDemoUser() = runBlocking {
        userService.login("demo@bikeshare.example", "Demo-1234")
        userService.fetchUser()
    }

    /** Each view model as ViewModelFactory builds it (cases 0, 1, 9-11, 39-41). */
    val viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = mapOf(
        DamagedBikeStep1ViewModel::class.java to { _ -> DamagedBikeStep1ViewModel(crcService, logger) },
        DamagedBikeStep2ViewModel::class.java to { _ -> DamagedBikeStep2ViewModel() },
        DamagedBikeStep3ViewModel::class.java to { _ ->
            DamagedBikeStep3ViewModel(SendDamagedBikeReport(CreateIncidentRequest(), crcService, userService), logger)
        },
        SellaRelStep2ViewModel::class.java to { handle ->
            SellaRelStep2ViewModel(
                SellaRelStep2ViewModel.GetSavedData(handle), crcService,
                SendAnomalyZalsaRio(CreateIncidentRequest(), crcService, userService), logger,
            )
        },
        SellaRelStep3ViewModel::class.java to { handle ->
            SellaRelStep3ViewModel(
                SellaRelStep3ViewModel.GetSavedData(handle), SendAnomalyZalsaRio(CreateIncidentRequest(), crcService, userService), logger,
            )
        },
        SellaRelSuccessViewModel::class.java to { handle -> SellaRelSuccessViewModel(SellaRelSuccessViewModel.GetSavedData(handle)) },
        RenraRoStep1ViewModel::class.java to { handle ->
            RenraRoStep1ViewModel(
                RenraRoStep1ViewModel.GetSavedData(handle), stationService, SearchAddressServiceImpl(gpsService, logger), gpsService, logger,
            )
        },
        RenraRoStep2ViewModel::class.java to { handle ->
            RenraRoStep2ViewModel(
                RenraRoStep2ViewModel.GetSavedData(handle),
                SendRenraRoReport(
                    crcService,
                    UploadImage(uploadService, GetImageContentToUpload(application), application),
                    userService,
                    CreateIncidentRequest(),
                ),
                logger,
                application,
            )
        },
    )
}
