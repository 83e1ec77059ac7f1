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

/**
 * One provider class serves every binding of the singleton component, and each instance is tied to
 * a single binding by its id. Each call to get builds a new object for that binding. Sharing one
 * instance across callers depends on how the component wraps this provider.
 */
public final class SwitchingProvider<T> implements Provider<T> {
  /**
   * Component that owns the modules, the other providers and the create helpers that every case
   * below reads from.
   */
  public final ObbezaSingletonComponent dependencyProvider91;

  /**
   * Each id must match what the component passes when it creates the provider for that binding.
   * The cast to T is unchecked, so a mismatched id hands back an object of the wrong type. The
   * error then shows up only where the caller uses the result, as a ClassCastException, not inside
   * this class.
   */
  public final int providerId91;

  public SwitchingProvider(ObbezaSingletonComponent dependencyProvider91, int providerId91) {
    this.dependencyProvider91 = dependencyProvider91;
    this.providerId91 = providerId91;
  }

  // The id selects which binding of the component this provider builds.
  @Override
  public T get() {
    // Each case reads its dependencies through the component's providers when get runs, so the
    // order of the cases does not matter. The numbers they stand for must not be renumbered
    // without changing the component to match.
    switch (providerId91) {
      case 0:  return (T) new ConnectivityServiceImpl((ConnectivityManager) dependencyProvider91.provider1.get(), (Logger) dependencyProvider91.loggerProvider.get());

      case 1:  return (T) SystemModule_ProvideConnectivityManagerFactory.provideConnectivityManager(dependencyProvider91.systemModule, (Context) dependencyProvider91.provider2.get());

      // The context binding comes straight from the application context module rather than from
      // provideContextProvider. Every other case that asks provideContextProvider for a context
      // ultimately gets the result built here.
      case 2:  return (T) MainModule_ProvideContextFactory.provideContext(dependencyProvider91.mainModule, ApplicationContextModule_ProvideContextFactory.provideContext(dependencyProvider91.applicationContextModule));

      case 3:  return (T) new LoggerImpl();

      // Most helpers passed here are built fresh on every call. The favorite, forecast and safe
      // caller dependencies come through their providers. UpdateStationFromFavorite reads
      // favorites through its own call to createGetFavoriteStationsFromStorage.
      case 4:  return (T) new StationServiceRemote((SafeHttpCaller) dependencyProvider91.provider5.get(), (StationApi) dependencyProvider91.provider7.get(), (SearchStationApi) dependencyProvider91.provider10.get(), (FavoriteStationService) dependencyProvider91.provider12.get(), new UpdateStationFromFavorite(dependencyProvider91.createGetFavoriteStationsFromStorage()), new UpdateStationsAfterFetch(), (ForecastService) dependencyProvider91.provider15.get(), new UpdateStationFromForecasts(), new OfflineStationsStorage((Context) dependencyProvider91.provider2.get(), (ZoneId) dependencyProvider91.provider17.get()), (Logger) dependencyProvider91.loggerProvider.get());

      // Most remote services below take their caller through provideSafeHttpCallerProvider, and it
      // resolves to this case. Case 36 is the exception.
      case 5:  return (T) new SafeHttpCallerImpl((GenericErrorTrigger) dependencyProvider91.provider6.get(), (ConnectivityService) dependencyProvider91.provider0.get(), (Logger) dependencyProvider91.loggerProvider.get());

      case 6:  return (T) new GenericErrorTriggerImpl();

      // Station, secured CRC, secured user, payment device configuration, offer and reset password
      // APIs attach BasicApiInterceptor. Most other APIs attach the interceptor from
      // createUserAuthenticationInterceptor. Each API asks createHttpClientBuilder separately
      // rather than sharing one builder value.
      case 7:  return (T) StationApiModule_ProvideStationApi$station_prodLiveReleaseFactory.provideStationApi$station_prodLiveRelease(dependencyProvider91.stationApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), new BasicApiInterceptor());

      case 8:  return (T) NetworkModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(dependencyProvider91.networkModule);

      case 9:  return (T) NetworkModule_ProvideHttpLoggingFactory.provideHttpLogging(dependencyProvider91.networkModule);

      case 10:  return (T) SearchStationApiModule_ProvideSearchStationApi$station_prodLiveReleaseFactory.provideSearchStationApi$station_prodLiveRelease(dependencyProvider91.searchStationApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), dependencyProvider91.createUserAuthenticationInterceptor());

      // The storage is created first and its context is set by field injection before it is
      // returned. Returning it before injectContext would hand callers a storage with no context
      // set.
      case 11:  {
        SecuredStorage storage = SecuredStorage_Factory.newInstance();
        SecuredStorage_MembersInjector.injectContext(storage, (Context) dependencyProvider91.provider2.get());
        return (T) storage;
      }

      // All three storage use cases write through keyValueStorageProvider. Each use case and the
      // service itself receive the result of a separate call to
      // createGetFavoriteStationsFromStorage.
      case 12:  return (T) new FavoriteStationServiceImpl((FavoriteStationsApi) dependencyProvider91.provider13.get(), (SafeHttpCaller) dependencyProvider91.provider5.get(), new AddOrUpdateFavoriteStationToStorage((KeyValueStorage) dependencyProvider91.keyValueStorageProvider.get(), dependencyProvider91.createGetFavoriteStationsFromStorage()), new RemoveFavoriteStationFromStorage((KeyValueStorage) dependencyProvider91.keyValueStorageProvider.get(), dependencyProvider91.createGetFavoriteStationsFromStorage()), new StoreFavoriteStations((KeyValueStorage) dependencyProvider91.keyValueStorageProvider.get(), dependencyProvider91.createGetFavoriteStationsFromStorage()), dependencyProvider91.createGetFavoriteStationsFromStorage());

      case 13:  return (T) FavoriteStationApiModule_ProvideAuthenticatedFavoriteStationApi$station_prodLiveReleaseFactory.provideAuthenticatedFavoriteStationApi$station_prodLiveRelease(dependencyProvider91.favoriteStationApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), dependencyProvider91.createUserAuthenticationInterceptor());

      // Same two steps as case 11: construct the storage, inject the context, and only then return
      // it.
      case 14:  {
        DataStoreStorage storage = DataStoreStorage_Factory.newInstance();
        DataStoreStorage_MembersInjector.injectContext(storage, (Context) dependencyProvider91.provider2.get());
        return (T) storage;
      }

      // Despite its name, provideUserApi$forecast_prodLiveReleaseProvider is the forecast API
      // built in case 16.
      case 15:  return (T) new ForecastServiceRemote((SafeHttpCaller) dependencyProvider91.provider5.get(), (ForecastApi) dependencyProvider91.provider16.get());

      // Forecast is the only API that attaches its own ForecastAuthenticationInterceptor instead
      // of the basic or user interceptor.
      case 16:  return (T) ForecastApiModule_ProvideUserApi$forecast_prodLiveReleaseFactory.provideUserApi$forecast_prodLiveRelease(dependencyProvider91.forecastApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), new ForecastAuthenticationInterceptor());

      case 17:  return (T) MainModule_ProvideZoneIdFactory.provideZoneId(dependencyProvider91.mainModule);

      case 18:  return (T) new SearchAddressServiceImpl((GpsService) dependencyProvider91.provider19.get(), (Logger) dependencyProvider91.loggerProvider.get());

      case 19:  return (T) new GpsServiceImpl(new IsLocationEnabled(), (Context) dependencyProvider91.provider2.get(), (Logger) dependencyProvider91.loggerProvider.get());

      case 20:  return (T) new CrcServiceRemote((SafeHttpCaller) dependencyProvider91.provider5.get(), (SecuredCrcApi) dependencyProvider91.provider21.get(), (Locale) dependencyProvider91.provider22.get());

      case 21:  return (T) CrcApiModule_ProvideSecuredCrcApi$crc_prodLiveReleaseFactory.provideSecuredCrcApi$crc_prodLiveRelease(dependencyProvider91.crcApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), new BasicApiInterceptor());

      case 22:  return (T) MainModule_ProvideLocaleFactory.provideLocale(dependencyProvider91.mainModule);

      case 23:  return (T) new UploadServiceRemote((SafeHttpCaller) dependencyProvider91.provider5.get(), (UploadApi) dependencyProvider91.provider24.get());

      case 24:  return (T) UploadApiModule_ProvideStationApi$upload_prodLiveReleaseFactory.provideStationApi$upload_prodLiveRelease(dependencyProvider91.uploadApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), dependencyProvider91.createUserAuthenticationInterceptor());

      // The user service combines the plain, authenticated and secured user APIs with the storage
      // from userStorageProvider. Building it pulls all of these in through their providers.
      case 25:  return (T) new UserServiceRemote((SafeHttpCaller) dependencyProvider91.provider5.get(), (UserApi) dependencyProvider91.provider26.get(), (AuthenticatedUserApi) dependencyProvider91.provider27.get(), (SecuredApi) dependencyProvider91.provider28.get(), (KeyValueStorage) dependencyProvider91.authenticationStorageProvider.get());

      // The plain user API is built without any interceptor, unlike the authenticated, secured and
      // check user APIs.
      case 26:  return (T) UserApiModule_ProvideUserApi$user_prodLiveReleaseFactory.provideUserApi$user_prodLiveRelease(dependencyProvider91.userApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder());

      case 27:  return (T) UserApiModule_ProvideAuthenticatedUserApi$user_prodLiveReleaseFactory.provideAuthenticatedUserApi$user_prodLiveRelease(dependencyProvider91.userApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), dependencyProvider91.createUserAuthenticationInterceptor());

      case 28:  return (T) UserApiModule_ProvideSecuredApi$user_prodLiveReleaseFactory.provideSecuredApi$user_prodLiveRelease(dependencyProvider91.userApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), new BasicApiInterceptor());

      case 29:  return (T) MainModule_ProvideResourcesFactory.provideResources(dependencyProvider91.mainModule, (Context) dependencyProvider91.provider2.get());

      // createBikeRateStorage is called twice, once for TransformTripDtoToModel and once for the
      // service, so each receives a separate result. Trip conversion also takes the station
      // service provider, so building a trip service also builds or fetches the station service.
      case 30:  return (T) new TripServiceRemote((TripApi) dependencyProvider91.provider31.get(), (SafeHttpCaller) dependencyProvider91.provider5.get(), new TransformTripDtoToModel((StationService) dependencyProvider91.provider4.get(), dependencyProvider91.createBikeRateStorage(), (Locale) dependencyProvider91.provider22.get()), new BuildBikeRateRequest((ZoneId) dependencyProvider91.provider17.get()), dependencyProvider91.createBikeRateStorage());

      case 31:  return (T) TripApiModule_ProvideAuthenticatedTripApi$trip_prodLiveReleaseFactory.provideAuthenticatedTripApi$trip_prodLiveRelease(dependencyProvider91.tripApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), dependencyProvider91.createUserAuthenticationInterceptor());

      case 32:  return (T) new CgauServiceRemote((SafeHttpCaller) dependencyProvider91.provider5.get(), (CgauApi) dependencyProvider91.provider33.get(), (Locale) dependencyProvider91.provider22.get());

      // The Cgau API takes neither the shared Retrofit builder nor any interceptor, only an HTTP
      // client builder.
      case 33:  return (T) CgauApiModule_ProvideCgauApiFactory.provideCgauApi(dependencyProvider91.cgauApiModule, dependencyProvider91.createHttpClientBuilder());

      // The payment service depends on the user service provider, so obtaining it also builds or
      // fetches the user service.
      case 34:  return (T) new PaymentServiceIngenico((Locale) dependencyProvider91.provider22.get(), (SafeHttpCaller) dependencyProvider91.provider5.get(), (UserService) dependencyProvider91.provider25.get(), (DeviceConfigurationApi) dependencyProvider91.provider35.get());

      case 35:  return (T) ApiModule_ProvideDeviceConfigurationApi$payment_prodLiveReleaseFactory.provideDeviceConfigurationApi$payment_prodLiveRelease(dependencyProvider91.apiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), new BasicApiInterceptor());

      // The subscription service gets a SafeHttpCallerImpl constructed here from the same three
      // dependencies as case 5. It does not use provideSafeHttpCallerProvider, so it never shares
      // the object that provider returns.
      case 36:  return (T) new SubscriptionServiceRemote(new SafeHttpCallerImpl((GenericErrorTrigger) dependencyProvider91.provider6.get(), (ConnectivityService) dependencyProvider91.provider0.get(), (Logger) dependencyProvider91.loggerProvider.get()), (SubscriptionApi) dependencyProvider91.provider37.get());

      case 37:  return (T) SubscriptionApiModule_ProvideSubscriptionApi$subscription_prodLiveReleaseFactory.provideSubscriptionApi$subscription_prodLiveRelease(dependencyProvider91.subscriptionApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), dependencyProvider91.createUserAuthenticationInterceptor());

      case 38:  return (T) new FaqServiceRemote((SafeHttpCaller) dependencyProvider91.provider5.get(), (FaqApi) dependencyProvider91.provider39.get());

      case 39:  return (T) FaqApiModule_ProvideAuthenticatedFaqApi$tutorial_prodLiveReleaseFactory.provideAuthenticatedFaqApi$tutorial_prodLiveRelease(dependencyProvider91.faqApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), dependencyProvider91.createUserAuthenticationInterceptor());

      // CompareVersions is created fresh with each force-update service and is not shared with
      // other bindings.
      case 40:  return (T) new ForceUpdateServiceImpl((Logger) dependencyProvider91.loggerProvider.get(), new CompareVersions());

      case 41:  return (T) new ItineraryServiceImpl((Context) dependencyProvider91.provider2.get(), (Resources) dependencyProvider91.provider29.get(), (Locale) dependencyProvider91.provider22.get(), (ZoneId) dependencyProvider91.provider17.get(), (Logger) dependencyProvider91.loggerProvider.get());

      case 42:  return (T) new NavigationSpeechServiceImpl((SpeechService) dependencyProvider91.provider43.get(), (Resources) dependencyProvider91.provider29.get(), (Locale) dependencyProvider91.provider22.get(), (Logger) dependencyProvider91.loggerProvider.get());

      case 43:  return (T) new SpeechServiceImpl((Context) dependencyProvider91.provider2.get(), (Logger) dependencyProvider91.loggerProvider.get());

      case 44:  return (T) new NotificationTokenServiceImpl();

      // The force-update provider reads remote configuration through
      // remoteConfigServiceFirebaseProvider, which resolves to case 46, and gets a fresh
      // GetRemoteConfigMode each time.
      case 45:  return (T) new ForceUpdateDataProviderFirebase((RemoteConfigService) dependencyProvider91.provider46.get(), new GetRemoteConfigMode());

      case 46:  return (T) new RemoteConfigServiceFirebase();

      case 47:  return (T) new InvoiceServiceImpl((InvoiceApi) dependencyProvider91.provider48.get(), (SafeHttpCaller) dependencyProvider91.provider5.get());

      case 48:  return (T) InvoiceApiModule_ProvideAuthenticatedInvoiceApiFactory.provideAuthenticatedInvoiceApi(dependencyProvider91.invoiceApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), dependencyProvider91.createUserAuthenticationInterceptor());

      // The check API is built with the user authentication interceptor, as in case 50, even
      // though it lives in the user API module alongside the plain user API.
      case 49:  return (T) new CheckServiceRemote((SafeHttpCaller) dependencyProvider91.provider5.get(), (CheckApi) dependencyProvider91.provider50.get());

      case 50:  return (T) UserApiModule_ProvideCheckApi$user_prodLiveReleaseFactory.provideCheckApi$user_prodLiveRelease(dependencyProvider91.userApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), dependencyProvider91.createUserAuthenticationInterceptor());

      case 51:  return (T) new CardServiceRemote((SafeHttpCaller) dependencyProvider91.provider5.get(), (CardApi) dependencyProvider91.provider52.get());

      case 52:  return (T) CardApiModule_ProvideCardApi$card_prodLiveReleaseFactory.provideCardApi$card_prodLiveRelease(dependencyProvider91.cardApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), dependencyProvider91.createUserAuthenticationInterceptor());

      // IsNfcCappingReached is built fresh per service. Only the manager comes through a provider.
      case 53:  return (T) new NfcServiceMelrodex((NfcMelrodexManager) dependencyProvider91.provider54.get(), new IsNfcCappingReached());

      case 54:  return (T) new NfcMelrodexManagerImpl((WayTagManager) dependencyProvider91.provider55.get());

      // The tag manager takes the application context straight from the application context
      // module, bypassing the context binding of case 2.
      case 55:  return (T) MelrodexModule_ProvideMelrodexTagManagerFactory.provideMelrodexTagManager(dependencyProvider91.melrodexModule, ApplicationContextModule_ProvideContextFactory.provideContext(dependencyProvider91.applicationContextModule));

      case 56:  return (T) new OfferServiceRemote((SafeHttpCaller) dependencyProvider91.provider5.get(), (OfferApi) dependencyProvider91.provider57.get());

      case 57:  return (T) OfferApiModule_ProvideOfferApi$offer_prodLiveReleaseFactory.provideOfferApi$offer_prodLiveRelease(dependencyProvider91.offerApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), new BasicApiInterceptor());

      case 58:  return (T) new ResetPasswordServiceRemote((SafeHttpCaller) dependencyProvider91.provider5.get(), (ResetPasswordApi) dependencyProvider91.provider59.get(), new CreateResetPasswordRequest());

      case 59:  return (T) ResetPasswordApiModule_ProvideSecureResetPasswordApi$resetpassword_prodLiveReleaseFactory.provideSecureResetPasswordApi$resetpassword_prodLiveRelease(dependencyProvider91.resetPasswordApiModule, (Retrofit.Builder) dependencyProvider91.provider8.get(), dependencyProvider91.createHttpClientBuilder(), new BasicApiInterceptor());

      // Any id outside 0 to 59 is rejected only when get is first called. The constructor accepts
      // any int, so a bad id does not fail at construction.
      default:  throw new AssertionError(providerId91);
    }
  }
}
