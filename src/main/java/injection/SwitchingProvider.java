/*
 * Builds, on demand, one of sixty bindings of the singleton component, picked by an integer id
 * that is fixed when the provider is created. Each call to get runs the matching case again. That
 * case either constructs an implementation with new or calls a module's static provide method, and
 * takes its dependencies from the component's provider fields, module fields or create helper
 * methods. Remote services usually pair a SafeHttpCaller with an API object, and the API cases
 * combine the Retrofit builder, a new HTTP client builder and an interceptor. The component's
 * fields must be set before get is first called, because the cases read them without checks.
 */
package injection;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.welvetor.obbeza.ObbezaSingletonComponent;
import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.core.common.logger.LoggerImpl;
import com.welvetor.obbeza.core.common.network.GenericErrorTrigger;
import com.welvetor.obbeza.core.common.network.GenericErrorTriggerImpl;
import com.welvetor.obbeza.core.connectivity.di.SystemModule_ProvideConnectivityManagerFactory;
import com.welvetor.obbeza.core.connectivity.service.ConnectivityService;
import com.welvetor.obbeza.core.connectivity.service.ConnectivityServiceImpl;
import com.welvetor.obbeza.core.network.SafeHttpCaller;
import com.welvetor.obbeza.core.network.SafeHttpCallerImpl;
import com.welvetor.obbeza.core.network.di.NetworkModule_ProvideHttpLoggingFactory;
import com.welvetor.obbeza.core.network.di.NetworkModule_ProvideRetrofitBuilderFactory;
import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor;
import com.welvetor.obbeza.core.notification.service.NotificationTokenServiceImpl;
import com.welvetor.obbeza.core.storage.DataStoreStorage;
import com.welvetor.obbeza.core.storage.DataStoreStorage_Factory;
import com.welvetor.obbeza.core.storage.DataStoreStorage_MembersInjector;
import com.welvetor.obbeza.core.storage.KeyValueStorage;
import com.welvetor.obbeza.core.storage.SecuredStorage;
import com.welvetor.obbeza.core.storage.SecuredStorage_Factory;
import com.welvetor.obbeza.core.storage.SecuredStorage_MembersInjector;
import com.welvetor.obbeza.di.MainModule_ProvideContextFactory;
import com.welvetor.obbeza.di.MainModule_ProvideLocaleFactory;
import com.welvetor.obbeza.di.MainModule_ProvideResourcesFactory;
import com.welvetor.obbeza.di.MainModule_ProvideZoneIdFactory;
import com.welvetor.obbeza.feature.card.di.CardApiModule_ProvideCardApi$card_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.card.service.CardServiceRemote;
import com.welvetor.obbeza.feature.card.service.api.CardApi;
import com.welvetor.obbeza.feature.cgau.di.CgauApiModule_ProvideCgauApiFactory;
import com.welvetor.obbeza.feature.cgau.service.CgauServiceRemote;
import com.welvetor.obbeza.feature.cgau.service.api.CgauApi;
import com.welvetor.obbeza.feature.crc.di.CrcApiModule_ProvideSecuredCrcApi$crc_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.crc.service.CrcServiceRemote;
import com.welvetor.obbeza.feature.crc.service.api.SecuredCrcApi;
import com.welvetor.obbeza.feature.forceupdate.service.ForceUpdateServiceImpl;
import com.welvetor.obbeza.feature.forceupdate.service.provider.ForceUpdateDataProviderFirebase;
import com.welvetor.obbeza.feature.forceupdate.service.provider.usecase.GetRemoteConfigMode;
import com.welvetor.obbeza.feature.forceupdate.service.usecase.CompareVersions;
import com.welvetor.obbeza.feature.forecast.di.ForecastApiModule_ProvideUserApi$forecast_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.forecast.service.ForecastService;
import com.welvetor.obbeza.feature.forecast.service.ForecastServiceRemote;
import com.welvetor.obbeza.feature.forecast.service.api.ForecastApi;
import com.welvetor.obbeza.feature.forecast.service.api.interceptor.ForecastAuthenticationInterceptor;
import com.welvetor.obbeza.feature.gps.service.GpsService;
import com.welvetor.obbeza.feature.gps.service.GpsServiceImpl;
import com.welvetor.obbeza.feature.invoice.di.InvoiceApiModule_ProvideAuthenticatedInvoiceApiFactory;
import com.welvetor.obbeza.feature.invoice.service.InvoiceServiceImpl;
import com.welvetor.obbeza.feature.invoice.service.api.InvoiceApi;
import com.welvetor.obbeza.feature.itinerary.service.NavigationSpeechServiceImpl;
import com.welvetor.obbeza.feature.itinerary.service.nornetor.ItineraryServiceImpl;
import com.welvetor.obbeza.feature.offer.di.OfferApiModule_ProvideOfferApi$offer_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.offer.service.OfferServiceRemote;
import com.welvetor.obbeza.feature.offer.service.api.OfferApi;
import com.welvetor.obbeza.feature.payment.service.PaymentServiceIngenico;
import com.welvetor.obbeza.feature.payment.service.api.DeviceConfigurationApi;
import com.welvetor.obbeza.feature.payment.service.di.ApiModule_ProvideDeviceConfigurationApi$payment_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.remoteconfig.service.RemoteConfigService;
import com.welvetor.obbeza.feature.remoteconfig.service.RemoteConfigServiceFirebase;
import com.welvetor.obbeza.feature.resetpassword.di.ResetPasswordApiModule_ProvideSecureResetPasswordApi$resetpassword_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.resetpassword.service.ResetPasswordServiceRemote;
import com.welvetor.obbeza.feature.resetpassword.service.api.ResetPasswordApi;
import com.welvetor.obbeza.feature.resetpassword.usecase.CreateResetPasswordRequest;
import com.welvetor.obbeza.feature.search.service.SearchAddressServiceImpl;
import com.welvetor.obbeza.feature.speech.service.SpeechService;
import com.welvetor.obbeza.feature.speech.service.SpeechServiceImpl;
import com.welvetor.obbeza.feature.station.di.FavoriteStationApiModule_ProvideAuthenticatedFavoriteStationApi$station_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.station.di.SearchStationApiModule_ProvideSearchStationApi$station_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.station.di.StationApiModule_ProvideStationApi$station_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService;
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationServiceImpl;
import com.welvetor.obbeza.feature.station.service.favorite.api.FavoriteStationsApi;
import com.welvetor.obbeza.feature.station.service.station.StationService;
import com.welvetor.obbeza.feature.station.service.station.StationServiceRemote;
import com.welvetor.obbeza.feature.station.service.station.api.SearchStationApi;
import com.welvetor.obbeza.feature.station.service.station.api.StationApi;
import com.welvetor.obbeza.feature.station.usecase.UpdateStationFromFavorite;
import com.welvetor.obbeza.feature.station.usecase.UpdateStationFromForecasts;
import com.welvetor.obbeza.feature.station.usecase.UpdateStationsAfterFetch;
import com.welvetor.obbeza.feature.station.usecase.favorite.AddOrUpdateFavoriteStationToStorage;
import com.welvetor.obbeza.feature.station.usecase.favorite.RemoveFavoriteStationFromStorage;
import com.welvetor.obbeza.feature.station.usecase.favorite.StoreFavoriteStations;
import com.welvetor.obbeza.feature.station.usecase.offline.OfflineStationsStorage;
import com.welvetor.obbeza.feature.subscription.di.SubscriptionApiModule_ProvideSubscriptionApi$subscription_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionApi;
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionServiceRemote;
import com.welvetor.obbeza.feature.trip.di.TripApiModule_ProvideAuthenticatedTripApi$trip_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.trip.service.TripServiceRemote;
import com.welvetor.obbeza.feature.trip.service.api.TripApi;
import com.welvetor.obbeza.feature.trip.usecase.BuildBikeRateRequest;
import com.welvetor.obbeza.feature.trip.usecase.TransformTripDtoToModel;
import com.welvetor.obbeza.feature.tutorial.faq.di.FaqApiModule_ProvideAuthenticatedFaqApi$tutorial_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.tutorial.faq.service.FaqServiceRemote;
import com.welvetor.obbeza.feature.tutorial.faq.service.api.FaqApi;
import com.welvetor.obbeza.feature.upload.di.UploadApiModule_ProvideStationApi$upload_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.upload.service.UploadServiceRemote;
import com.welvetor.obbeza.feature.upload.service.api.UploadApi;
import com.welvetor.obbeza.feature.user.di.UserApiModule_ProvideAuthenticatedUserApi$user_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.user.di.UserApiModule_ProvideCheckApi$user_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.user.di.UserApiModule_ProvideSecuredApi$user_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.user.di.UserApiModule_ProvideUserApi$user_prodLiveReleaseFactory;
import com.welvetor.obbeza.feature.user.service.CheckServiceRemote;
import com.welvetor.obbeza.feature.user.service.UserService;
import com.welvetor.obbeza.feature.user.service.UserServiceRemote;
import com.welvetor.obbeza.feature.user.service.api.AuthenticatedUserApi;
import com.welvetor.obbeza.feature.user.service.api.CheckApi;
import com.welvetor.obbeza.feature.user.service.api.SecuredApi;
import com.welvetor.obbeza.feature.user.service.api.UserApi;
import com.welvetor.obbeza.nfc.data.NfcMelrodexManager;
import com.welvetor.obbeza.nfc.data.NfcMelrodexManagerImpl;
import com.welvetor.obbeza.nfc.di.MelrodexModule_ProvideMelrodexTagManagerFactory;
import com.welvetor.obbeza.nfc.domain.usecase.IsNfcCappingReached;
import com.welvetor.obbeza.nfc.service.NfcServiceMelrodex;
import com.melrodex.nfclib.WayTagManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import java.time.ZoneId;
import java.util.Locale;

import retrofit2.Retrofit;

import usecase.IsLocationEnabled;

public final class SwitchingProvider<T> implements Provider<T> {
  /**
   * Every dependency the cases need comes from here: module instances, other providers and create
   * helper methods. Apart from the id, the provider holds no other state, so two providers with
   * the same component and id build the same kind of object.
   */
  public final ObbezaSingletonComponent component;

  /**
   * Selects the case in get. Valid values run from 0 to 59, and any other value, negative ones
   * included, reaches the default branch.
   */
  public final int id;

  /**
   * Stores both arguments without checking them, so bad input only shows when get is called. A
   * null component gives a NullPointerException in any case that reads it, and an out-of-range id
   * gives an AssertionError.
   */
  public SwitchingProvider(ObbezaSingletonComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  // The id selects which binding of the component this provider builds.
  @Override
  public T get() {
    // Each branch casts its result to T without a runtime check, because T is erased. If a
    // provider is created with an id whose binding does not match the T its caller expects, the
    // ClassCastException appears where the caller uses the value, not here.
    switch (id) {
      // The connectivity service only wraps two provider results, so building it also builds
      // whatever connectivityManagerProvider and loggerProvider return.
      case 0:  return (T) new ConnectivityServiceImpl((ConnectivityManager) component.connectivityManagerProvider.get(), (Logger) component.loggerProvider.get());

      // The system module turns the context from contextProvider into the connectivity manager, so
      // the context binding is resolved before the module method runs.
      case 1:  return (T) SystemModule_ProvideConnectivityManagerFactory.provideConnectivityManager(component.systemModule, (Context) component.contextProvider.get());

      // The context binding comes straight from the application context module rather than from
      // contextProvider. Every other case that asks contextProvider for a context
      // ultimately gets the result built here.
      case 2:  return (T) MainModule_ProvideContextFactory.provideContext(component.mainModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      // The logger needs nothing, and many cases below take it through loggerProvider.
      case 3:  return (T) new LoggerImpl();

      // Only the collaborators that come from providers can be shared with other bindings. The
      // three update use cases and the OfflineStationsStorage are built with new on every call,
      // and createGetFavoriteStationsFromStorage is called once for the favourite update. Because
      // OfflineStationsStorage takes both the context and the zone id, building a station service
      // also resolves those bindings, along with the HTTP caller, the plain and search station
      // APIs, the favourite station service and the forecast service.
      case 4:  return (T) new StationServiceRemote((SafeHttpCaller) component.safeHttpCallerProvider.get(), (StationApi) component.stationApiProvider.get(), (SearchStationApi) component.searchStationApiProvider.get(), (FavoriteStationService) component.favoriteStationServiceProvider.get(), new UpdateStationFromFavorite(component.createGetFavoriteStationsFromStorage()), new UpdateStationsAfterFetch(), (ForecastService) component.forecastServiceProvider.get(), new UpdateStationFromForecasts(), new OfflineStationsStorage((Context) component.contextProvider.get(), (ZoneId) component.zoneIdProvider.get()), (Logger) component.loggerProvider.get());

      // Most remote services below take their caller through safeHttpCallerProvider, and it
      // resolves to this case. Case 36 is the exception.
      case 5:  return (T) new SafeHttpCallerImpl((GenericErrorTrigger) component.genericErrorTriggerProvider.get(), (ConnectivityService) component.connectivityServiceProvider.get(), (Logger) component.loggerProvider.get());

      // Needs nothing. Both the HTTP caller in case 5 and the one built inline in case 36 read it
      // through genericErrorTriggerProvider.
      case 6:  return (T) new GenericErrorTriggerImpl();

      // The station API is built from the Retrofit builder provider, a new HTTP client builder and
      // a new BasicApiInterceptor. The API cases differ mainly in that last argument: 7, 21, 28,
      // 35, 57 and 59 pass a BasicApiInterceptor, ten others pass
      // createUserAuthenticationInterceptor, 16 passes a ForecastAuthenticationInterceptor, and 26
      // and 33 pass none.
      case 7:  return (T) StationApiModule_ProvideStationApi$station_prodLiveReleaseFactory.provideStationApi$station_prodLiveRelease(component.stationApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), new BasicApiInterceptor());

      // Takes only the network module. Every API case asks retrofitBuilderProvider for its
      // Retrofit builder, except the Cgau API in case 33.
      case 8:  return (T) NetworkModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(component.networkModule);

      // Needs only the network module and no other provider.
      case 9:  return (T) NetworkModule_ProvideHttpLoggingFactory.provideHttpLogging(component.networkModule);

      // Unlike the plain station API in case 7, the search station API gets the interceptor from
      // createUserAuthenticationInterceptor.
      case 10:  return (T) SearchStationApiModule_ProvideSearchStationApi$station_prodLiveReleaseFactory.provideSearchStationApi$station_prodLiveRelease(component.searchStationApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), component.createUserAuthenticationInterceptor());

      case 11:  {
        // Construction and injection are two steps here. newInstance takes no arguments, and the
        // members injector sets the context before the return, so a caller only ever receives the
        // storage with its context already injected.
        SecuredStorage storage = SecuredStorage_Factory.newInstance();
        SecuredStorage_MembersInjector.injectContext(storage, (Context) component.contextProvider.get());
        return (T) storage;
      }

      // keyValueStorageProvider is asked three times, once for each storage use case, and
      // createGetFavoriteStationsFromStorage is called four times. So the three use cases and the
      // service each hold the result of a separate call, and whether the key-value storages are
      // one object depends on that provider. The favourite stations API comes first here, before
      // the HTTP caller.
      case 12:  return (T) new FavoriteStationServiceImpl((FavoriteStationsApi) component.favoriteStationsApiProvider.get(), (SafeHttpCaller) component.safeHttpCallerProvider.get(), new AddOrUpdateFavoriteStationToStorage((KeyValueStorage) component.keyValueStorageProvider.get(), component.createGetFavoriteStationsFromStorage()), new RemoveFavoriteStationFromStorage((KeyValueStorage) component.keyValueStorageProvider.get(), component.createGetFavoriteStationsFromStorage()), new StoreFavoriteStations((KeyValueStorage) component.keyValueStorageProvider.get(), component.createGetFavoriteStationsFromStorage()), component.createGetFavoriteStationsFromStorage());

      // The favourite station API is built the same way as the search API in case 10, with the
      // user authentication interceptor.
      case 13:  return (T) FavoriteStationApiModule_ProvideAuthenticatedFavoriteStationApi$station_prodLiveReleaseFactory.provideAuthenticatedFavoriteStationApi$station_prodLiveRelease(component.favoriteStationApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), component.createUserAuthenticationInterceptor());

      case 14:  {
        // Follows the same two-step pattern as the secured storage in case 11: it is constructed
        // empty, then the context is injected before the return.
        DataStoreStorage storage = DataStoreStorage_Factory.newInstance();
        DataStoreStorage_MembersInjector.injectContext(storage, (Context) component.contextProvider.get());
        return (T) storage;
      }

      // Despite its module method name provideUserApi$forecast_prodLiveRelease, forecastApiProvider
      // is the forecast API built in case 16.
      case 15:  return (T) new ForecastServiceRemote((SafeHttpCaller) component.safeHttpCallerProvider.get(), (ForecastApi) component.forecastApiProvider.get());

      // The forecast API gets a new ForecastAuthenticationInterceptor instead of the interceptor
      // from createUserAuthenticationInterceptor.
      case 16:  return (T) ForecastApiModule_ProvideUserApi$forecast_prodLiveReleaseFactory.provideUserApi$forecast_prodLiveRelease(component.forecastApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), new ForecastAuthenticationInterceptor());

      // The zone id needs only the main module. The station, trip and itinerary cases ask for it
      // through zoneIdProvider.
      case 17:  return (T) MainModule_ProvideZoneIdFactory.provideZoneId(component.mainModule);

      case 18:  return (T) new SearchAddressServiceImpl((GpsService) component.gpsServiceProvider.get(), (Logger) component.loggerProvider.get());

      // IsLocationEnabled is built with new on each call rather than taken from a provider.
      case 19:  return (T) new GpsServiceImpl(new IsLocationEnabled(), (Context) component.contextProvider.get(), (Logger) component.loggerProvider.get());

      // The CRC service also needs the locale from localeProvider, as cases 30, 32, 34, 41 and 42
      // do.
      case 20:  return (T) new CrcServiceRemote((SafeHttpCaller) component.safeHttpCallerProvider.get(), (SecuredCrcApi) component.securedCrcApiProvider.get(), (Locale) component.localeProvider.get());

      case 21:  return (T) CrcApiModule_ProvideSecuredCrcApi$crc_prodLiveReleaseFactory.provideSecuredCrcApi$crc_prodLiveRelease(component.crcApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), new BasicApiInterceptor());

      case 22:  return (T) MainModule_ProvideLocaleFactory.provideLocale(component.mainModule);

      case 23:  return (T) new UploadServiceRemote((SafeHttpCaller) component.safeHttpCallerProvider.get(), (UploadApi) component.uploadApiProvider.get());

      case 24:  return (T) UploadApiModule_ProvideStationApi$upload_prodLiveReleaseFactory.provideStationApi$upload_prodLiveRelease(component.uploadApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), component.createUserAuthenticationInterceptor());

      // The user service combines the plain, authenticated and secured user APIs with the storage
      // from authenticationStorageProvider. Building it pulls all of these in through their providers.
      case 25:  return (T) new UserServiceRemote((SafeHttpCaller) component.safeHttpCallerProvider.get(), (UserApi) component.userApiProvider.get(), (AuthenticatedUserApi) component.authenticatedUserApiProvider.get(), (SecuredApi) component.securedApiProvider.get(), (KeyValueStorage) component.authenticationStorageProvider.get());

      // The plain user API is the only case that passes the Retrofit builder and a client builder
      // but no interceptor. Its siblings in cases 27, 28 and 50 each pass one.
      case 26:  return (T) UserApiModule_ProvideUserApi$user_prodLiveReleaseFactory.provideUserApi$user_prodLiveRelease(component.userApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder());

      case 27:  return (T) UserApiModule_ProvideAuthenticatedUserApi$user_prodLiveReleaseFactory.provideAuthenticatedUserApi$user_prodLiveRelease(component.userApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), component.createUserAuthenticationInterceptor());

      case 28:  return (T) UserApiModule_ProvideSecuredApi$user_prodLiveReleaseFactory.provideSecuredApi$user_prodLiveRelease(component.userApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), new BasicApiInterceptor());

      // Resources are derived from the context supplied by contextProvider, so the context binding
      // is resolved first.
      case 29:  return (T) MainModule_ProvideResourcesFactory.provideResources(component.mainModule, (Context) component.contextProvider.get());

      // createBikeRateStorage is called twice, once for TransformTripDtoToModel and once for the
      // service itself. The transformer also reads stationServiceProvider, so building a trip
      // service also builds whatever that provider returns. BuildBikeRateRequest gets the zone id,
      // and the trip API comes before the HTTP caller.
      case 30:  return (T) new TripServiceRemote((TripApi) component.tripApiProvider.get(), (SafeHttpCaller) component.safeHttpCallerProvider.get(), new TransformTripDtoToModel((StationService) component.stationServiceProvider.get(), component.createBikeRateStorage(), (Locale) component.localeProvider.get()), new BuildBikeRateRequest((ZoneId) component.zoneIdProvider.get()), component.createBikeRateStorage());

      case 31:  return (T) TripApiModule_ProvideAuthenticatedTripApi$trip_prodLiveReleaseFactory.provideAuthenticatedTripApi$trip_prodLiveRelease(component.tripApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), component.createUserAuthenticationInterceptor());

      case 32:  return (T) new CgauServiceRemote((SafeHttpCaller) component.safeHttpCallerProvider.get(), (CgauApi) component.cgauApiProvider.get(), (Locale) component.localeProvider.get());

      // Only an HTTP client builder is passed here. This API case takes neither
      // retrofitBuilderProvider nor an interceptor.
      case 33:  return (T) CgauApiModule_ProvideCgauApiFactory.provideCgauApi(component.cgauApiModule, component.createHttpClientBuilder());

      // The payment service is the only case that reads userServiceProvider. It takes it together
      // with the locale, the HTTP caller and the device configuration API.
      case 34:  return (T) new PaymentServiceIngenico((Locale) component.localeProvider.get(), (SafeHttpCaller) component.safeHttpCallerProvider.get(), (UserService) component.userServiceProvider.get(), (DeviceConfigurationApi) component.deviceConfigurationApiProvider.get());

      // The device configuration API uses the basic interceptor, like the other unauthenticated
      // APIs listed at case 7.
      case 35:  return (T) ApiModule_ProvideDeviceConfigurationApi$payment_prodLiveReleaseFactory.provideDeviceConfigurationApi$payment_prodLiveRelease(component.apiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), new BasicApiInterceptor());

      // The subscription service gets a SafeHttpCallerImpl constructed here from the same three
      // dependencies as case 5. It does not use safeHttpCallerProvider, so it never shares
      // the object that provider returns.
      case 36:  return (T) new SubscriptionServiceRemote(new SafeHttpCallerImpl((GenericErrorTrigger) component.genericErrorTriggerProvider.get(), (ConnectivityService) component.connectivityServiceProvider.get(), (Logger) component.loggerProvider.get()), (SubscriptionApi) component.subscriptionApiProvider.get());

      case 37:  return (T) SubscriptionApiModule_ProvideSubscriptionApi$subscription_prodLiveReleaseFactory.provideSubscriptionApi$subscription_prodLiveRelease(component.subscriptionApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), component.createUserAuthenticationInterceptor());

      case 38:  return (T) new FaqServiceRemote((SafeHttpCaller) component.safeHttpCallerProvider.get(), (FaqApi) component.faqApiProvider.get());

      case 39:  return (T) FaqApiModule_ProvideAuthenticatedFaqApi$tutorial_prodLiveReleaseFactory.provideAuthenticatedFaqApi$tutorial_prodLiveRelease(component.faqApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), component.createUserAuthenticationInterceptor());

      // CompareVersions is built with new on each call, and apart from it the service needs only
      // the logger.
      case 40:  return (T) new ForceUpdateServiceImpl((Logger) component.loggerProvider.get(), new CompareVersions());

      // The itinerary service takes five provider results: context, resources, locale, zone id and
      // logger. It takes no HTTP caller.
      case 41:  return (T) new ItineraryServiceImpl((Context) component.contextProvider.get(), (Resources) component.resourcesProvider.get(), (Locale) component.localeProvider.get(), (ZoneId) component.zoneIdProvider.get(), (Logger) component.loggerProvider.get());

      // The navigation speech service reaches speech only through speechServiceProvider, so
      // building it also builds whatever that provider returns, together with resources and
      // locale.
      case 42:  return (T) new NavigationSpeechServiceImpl((SpeechService) component.speechServiceProvider.get(), (Resources) component.resourcesProvider.get(), (Locale) component.localeProvider.get(), (Logger) component.loggerProvider.get());

      case 43:  return (T) new SpeechServiceImpl((Context) component.contextProvider.get(), (Logger) component.loggerProvider.get());

      // Needs nothing, as do cases 3, 6 and 46.
      case 44:  return (T) new NotificationTokenServiceImpl();

      // The force-update provider reads remote configuration through
      // remoteConfigServiceProvider, which resolves to case 46, and gets a fresh
      // GetRemoteConfigMode each time.
      case 45:  return (T) new ForceUpdateDataProviderFirebase((RemoteConfigService) component.remoteConfigServiceProvider.get(), new GetRemoteConfigMode());

      case 46:  return (T) new RemoteConfigServiceFirebase();

      // The invoice API comes before the HTTP caller here, as in cases 12 and 30. Most other
      // remote services take the caller first.
      case 47:  return (T) new InvoiceServiceImpl((InvoiceApi) component.invoiceApiProvider.get(), (SafeHttpCaller) component.safeHttpCallerProvider.get());

      case 48:  return (T) InvoiceApiModule_ProvideAuthenticatedInvoiceApiFactory.provideAuthenticatedInvoiceApi(component.invoiceApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), component.createUserAuthenticationInterceptor());

      // The check service pairs the HTTP caller with the check API from case 50's user module
      // method.
      case 49:  return (T) new CheckServiceRemote((SafeHttpCaller) component.safeHttpCallerProvider.get(), (CheckApi) component.checkApiProvider.get());

      // The check API comes from the same user module as cases 26 to 28, but uses the user
      // authentication interceptor.
      case 50:  return (T) UserApiModule_ProvideCheckApi$user_prodLiveReleaseFactory.provideCheckApi$user_prodLiveRelease(component.userApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), component.createUserAuthenticationInterceptor());

      case 51:  return (T) new CardServiceRemote((SafeHttpCaller) component.safeHttpCallerProvider.get(), (CardApi) component.cardApiProvider.get());

      case 52:  return (T) CardApiModule_ProvideCardApi$card_prodLiveReleaseFactory.provideCardApi$card_prodLiveRelease(component.cardApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), component.createUserAuthenticationInterceptor());

      // IsNfcCappingReached is built with new on each call, and the NFC manager comes through
      // nfcMelrodexManagerProvider.
      case 53:  return (T) new NfcServiceMelrodex((NfcMelrodexManager) component.nfcMelrodexManagerProvider.get(), new IsNfcCappingReached());

      // The manager only wraps the WayTagManager that wayTagManagerProvider returns.
      case 54:  return (T) new NfcMelrodexManagerImpl((WayTagManager) component.wayTagManagerProvider.get());

      // Like case 2, this passes the application context straight from the application context
      // module instead of asking contextProvider, so the tag manager never goes through the main
      // module's context.
      case 55:  return (T) MelrodexModule_ProvideMelrodexTagManagerFactory.provideMelrodexTagManager(component.melrodexModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 56:  return (T) new OfferServiceRemote((SafeHttpCaller) component.safeHttpCallerProvider.get(), (OfferApi) component.offerApiProvider.get());

      case 57:  return (T) OfferApiModule_ProvideOfferApi$offer_prodLiveReleaseFactory.provideOfferApi$offer_prodLiveRelease(component.offerApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), new BasicApiInterceptor());

      // CreateResetPasswordRequest is built with new on each call, alongside the caller and the
      // reset password API.
      case 58:  return (T) new ResetPasswordServiceRemote((SafeHttpCaller) component.safeHttpCallerProvider.get(), (ResetPasswordApi) component.resetPasswordApiProvider.get(), new CreateResetPasswordRequest());

      // The reset password API uses the basic interceptor, not the one from
      // createUserAuthenticationInterceptor.
      case 59:  return (T) ResetPasswordApiModule_ProvideSecureResetPasswordApi$resetpassword_prodLiveReleaseFactory.provideSecureResetPasswordApi$resetpassword_prodLiveRelease(component.resetPasswordApiModule, (Retrofit.Builder) component.retrofitBuilderProvider.get(), component.createHttpClientBuilder(), new BasicApiInterceptor());

      // Any id outside 0 to 59 ends up here. AssertionError(Object) stores String.valueOf(id) as
      // its message, so a provider built with id 60 fails on its first get with the message "60".
      default:  throw new AssertionError(id);
    }
  }
}
