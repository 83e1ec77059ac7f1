/*
 * Builds one view model per factory instance, picked by an integer index fixed at construction.
 * For each view model it wires the constructor to use-case objects created on the spot and to
 * services read from the application-wide component's providers. The caller creates a
 * ViewModelFactory with both components and an index, then calls get(), which switches on the
 * index and returns the new object typed as Object, so the caller has to cast it. Per-screen state
 * reaches view models only through viewModelComponent.savedStateHandle, wrapped in a helper nested
 * in each view model. Nested use cases read providers through
 * viewModelComponent.singletonComponent, while top-level arguments read them through
 * singletonComponent.
 */
package app.factory;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.welvetor.obbeza.ObbezaSingletonComponent;
import com.welvetor.obbeza.ViewModelComponentImpl;
import com.welvetor.obbeza.contact.presentation.ContactViewModel;
import com.welvetor.obbeza.contact.usecase.CreateContactRequest;
import com.welvetor.obbeza.contact.usecase.GetContactForm;
import com.welvetor.obbeza.contact.usecase.SendContactRequest;
import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.core.common.network.GenericErrorTrigger;
import com.welvetor.obbeza.core.common.usecase.GetImageContentToUpload;
import com.welvetor.obbeza.core.common.usecase.IsEmailValid;
import com.welvetor.obbeza.core.common.usecase.IsNameValid;
import com.welvetor.obbeza.core.common.usecase.IsPasswordValid;
import com.welvetor.obbeza.core.connectivity.service.ConnectivityService;
import com.welvetor.obbeza.core.notification.service.NotificationTokenService;
import com.welvetor.obbeza.core.storage.KeyValueStorage;
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheetViewModel;
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.BuildPhoneNumberForServer;
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.ExtractPhoneCountryCode;
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.GetAllCountries;
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.GetCountryAndPhone;
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.GetCountryFromFullNumberPhone;
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.GetCountryFromPhoneCode;
import com.welvetor.obbeza.feature.card.service.CardService;
import com.welvetor.obbeza.feature.cgau.presentation.CgauViewModel;
import com.welvetor.obbeza.feature.cgau.service.CgauService;
import com.welvetor.obbeza.feature.cgau.usecase.BuildCgauDisplayedData;
import com.welvetor.obbeza.feature.cgau.usecase.BuildCgauHtmlData;
import com.welvetor.obbeza.feature.cgau.usecase.GetLegalMentionUrl;
import com.welvetor.obbeza.feature.crc.service.CrcService;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardViewModel;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase.BuildAccountStatus;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase.GetData;
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationViewModel;
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateViewModel;
import com.welvetor.obbeza.feature.forceupdate.service.ForceUpdateService;
import com.welvetor.obbeza.feature.forceupdate.service.provider.ForceUpdateDataProvider;
import com.welvetor.obbeza.feature.gps.service.GpsService;
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetViewModel;
import com.welvetor.obbeza.feature.home.home.usecase.CheckFilterAndForecast;
import com.welvetor.obbeza.feature.home.home.usecase.CheckModifiedFavStations;
import com.welvetor.obbeza.feature.home.home.usecase.GetUnlockedBadgesAndSave;
import com.welvetor.obbeza.feature.home.home.usecase.LoadUserIfConnected;
import com.welvetor.obbeza.feature.home.home.usecase.MapOptionsStorage;
import com.welvetor.obbeza.feature.home.home.usecase.ShowLastTripRatingModal;
import com.welvetor.obbeza.feature.home.home.usecase.UpdateToken;
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordViewModel;
import com.welvetor.obbeza.feature.home.modifypassword.usecase.ChangePassword;
import com.welvetor.obbeza.feature.home.modifypassword.usecase.CheckPasswords;
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel;
import com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceViewModel;
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceViewModel;
import com.welvetor.obbeza.feature.invoice.service.InvoiceService;
import com.welvetor.obbeza.feature.invoice.usecase.DownloadInvoice;
import com.welvetor.obbeza.feature.invoice.usecase.GetInvoices;
import com.welvetor.obbeza.feature.invoice.usecase.SaveInvoice;
import com.welvetor.obbeza.feature.invoice.usecase.SendNotificationAndAskForOpen;
import com.welvetor.obbeza.feature.itinerary.service.ItineraryService;
import com.welvetor.obbeza.feature.itinerary.service.NavigationSpeechService;
import com.welvetor.obbeza.feature.itinerary.usecase.BuildDisplayedItinerary;
import com.welvetor.obbeza.feature.itinerary.usecase.BuildItineraryTypeText;
import com.welvetor.obbeza.feature.itinerary.usecase.GetBoundingBox;
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel;
import com.welvetor.obbeza.feature.modifyuser.usecase.CheckDialogToShow;
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountViewModel;
import com.welvetor.obbeza.feature.myaccount.modifypassword.usecase.CheckLoginAndChangePassword;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountViewModel;
import com.welvetor.obbeza.feature.myaccount.myaccount.usecase.BuildMyOfferDisplayedData;
import com.welvetor.obbeza.feature.myaccount.myaccount.usecase.BuildPaymentMeanDisplayedData;
import com.welvetor.obbeza.feature.myaccount.myaccount.usecase.GetUserDataAndPreferences;
import com.welvetor.obbeza.feature.myaccount.myaccount.usecase.NfcAvailability;
import com.welvetor.obbeza.feature.myaccount.myaccount.usecase.UploadPreferences;
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialViewModel;
import com.welvetor.obbeza.feature.myaccount.tutorial.usecase.BuildDisplayedData;
import com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailViewModel;
import com.welvetor.obbeza.feature.offer.presentation.usecase.BuildOfferDetail;
import com.welvetor.obbeza.feature.offer.service.OfferService;
import com.welvetor.obbeza.feature.offer.usecase.GetDiscountType;
import com.welvetor.obbeza.feature.offer.usecase.GetOfferWithOfferPayment;
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginViewModel;
import com.welvetor.obbeza.feature.onboarding.login.usecase.LoginAndFetchUser;
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionViewModel;
import com.welvetor.obbeza.feature.onboarding.subscription.usecase.CreateAndLogUser;
import com.welvetor.obbeza.feature.onboarding.subscription.usecase.GetDefaultPinCode;
import com.welvetor.obbeza.feature.onboarding.subscription.usecase.IsBirthDateValid;
import com.welvetor.obbeza.feature.payment.service.PaymentService;
import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel;
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ViewModel;
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2ViewModel;
import com.welvetor.obbeza.feature.report.renraro.usecase.SendRenraRoReport;
import com.welvetor.obbeza.feature.report.renraro.usecase.UploadImage;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1ViewModel;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2ViewModel;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3ViewModel;
import com.welvetor.obbeza.feature.report.damagedbike.usecase.SendDamagedBikeReport;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1ViewModel;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2ViewModel;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3ViewModel;
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessViewModel;
import com.welvetor.obbeza.feature.report.sellarel.usecase.SendAnomalyZalsaRio;
import com.welvetor.obbeza.feature.report.usecase.CreateIncidentRequest;
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordViewModel;
import com.welvetor.obbeza.feature.resetpassword.service.ResetPasswordService;
import com.welvetor.obbeza.feature.search.presentation.SearchViewModel;
import com.welvetor.obbeza.feature.search.service.SearchAddressService;
import com.welvetor.obbeza.feature.search.usecase.AddRecentSearchInStorage;
import com.welvetor.obbeza.feature.search.usecase.GetRecentSearchFromStorage;
import com.welvetor.obbeza.feature.station.service.station.StationService;
import com.welvetor.obbeza.feature.station.usecase.favorite.AddOrUpdateFavoriteStationToStorage;
import com.welvetor.obbeza.feature.station.usecase.favorite.GetFavoriteStationsFromStorage;
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentViewModel;
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.BuildSupportingDoc;
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.GetDiscountTitle;
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.GetDocRequirements;
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.GetDocRequirementsItems;
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.GetInitialData;
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.IsUserMinor;
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.UploadDocument;
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexViewModel;
import com.welvetor.obbeza.feature.subscription.dormedex.usecase.GetSpecificOfferId;
import com.welvetor.obbeza.feature.subscription.dormedex.usecase.PerformDiscount;
import com.welvetor.obbeza.feature.subscription.dormedex.usecase.UpdateMarketingMailFlag;
import com.welvetor.obbeza.feature.subscription.payment.presentation.PaymentViewModel;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessViewModel;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.usecase.ItemsBuilder;
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel;
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationViewModel;
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.usecase.SendPhoneNumber;
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferViewModel;
import com.welvetor.obbeza.feature.subscription.selectoffer.usecase.FilterOffers;
import com.welvetor.obbeza.feature.subscription.selectoffer.usecase.GetOffersAndSubscriptions;
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanViewModel;
import com.welvetor.obbeza.feature.subscription.selectunlockmean.usecase.UploadUser;
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService;
import com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation.UpgradeSuccessViewModel;
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateViewModel;
import com.welvetor.obbeza.feature.trip.presentation.trip.TripViewModel;
import com.welvetor.obbeza.feature.trip.service.TripService;
import com.welvetor.obbeza.feature.trip.usecase.BikeRateStorage;
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqViewModel;
import com.welvetor.obbeza.feature.tutorial.faq.service.FaqService;
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeViewModel;
import com.welvetor.obbeza.feature.upload.service.UploadService;
import com.welvetor.obbeza.feature.user.service.CheckService;
import com.welvetor.obbeza.feature.user.service.UserService;
import com.welvetor.obbeza.feature.user.usecase.BadgesStorage;
import com.welvetor.obbeza.nfc.presentation.NfcViewModel;
import com.welvetor.obbeza.nfc.service.NfcService;
import com.welvetor.obbeza.presentation.MainViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

import java.util.Locale;

/**
 * Implements the raw dagger Provider interface, so get() returns Object. Because all three fields
 * are final, the view model an instance builds never changes after construction.
 */
public final class ViewModelFactory implements Provider {
    /**
     * Source of the shared providers (services, Logger, Locale, Resources) and of the application
     * context module. It is read directly for each view model's own constructor arguments.
     */
    public final ObbezaSingletonComponent singletonComponent;
    /**
     * Supplies savedStateHandle to the saved-state helpers and its own singletonComponent
     * reference, which the nested use-case constructions read from; the caller sets that reference
     * and this field's sibling independently.
     */
    public final ViewModelComponentImpl viewModelComponent;
    /**
     * Selects the switch case in get(). Valid values run from 0 to 47; any other value is accepted
     * here and only fails, with an AssertionError, when get() is called.
     */
    public final int providerIndex;

    /**
     * Stores the arguments without checking them. A null component fails only when get()
     * dereferences it, so with index 8, 10 or 45, none of which reads either component, nulls
     * would go unnoticed.
     */
    public ViewModelFactory(ObbezaSingletonComponent singletonComponent,
                            ViewModelComponentImpl viewModelComponent, int providerIndex) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerIndex = providerIndex;
    }

    // Builds the view model selected by this provider's index.
    @Override
    public final Object get() {
        // Each call builds a fresh view model and fresh use-case objects with new. Only the
        // services read from providers may be shared, depending on how those providers are scoped.
        // Cases are numbered by the view model's simple class name in alphabetical order, e.g. 0
        // RenraRoStep1ViewModel, 16 ForceUpdateViewModel, 47 UpgradeSuccessViewModel. Adding
        // a view model in the middle renumbers every later case, so every place that passes one of
        // those indices has to change with it. Arguments are positional. Many constructors take
        // several values of the same type (Resources, Locale, Logger, services), and swapping two
        // of them still compiles.
        switch (providerIndex) {
            // The first step of this report flow takes its saved state and four providers but no
            // use case, so all of its service calls go straight to the services.
            case 0: {
                // GetSavedData is a helper nested in the view model and built on the handle. Case
                // 26 is the one case that wraps the handle in a differently named helper,
                // GetOfferId.
                return new RenraRoStep1ViewModel(new RenraRoStep1ViewModel.GetSavedData(viewModelComponent.savedStateHandle),
                        (StationService)singletonComponent.stationServiceProvider.get(), (SearchAddressService)singletonComponent.searchAddressServiceProvider.get(), (GpsService)singletonComponent.gpsServiceProvider.get(), (Logger)singletonComponent.loggerProvider.get());
            }

            // Second step of the flow that case 0 starts. Its report path nests three deep:
            // SendRenraRoReport holds CrcService, an UploadImage, UserService and a new
            // CreateIncidentRequest, and the UploadImage holds UploadService and a
            // GetImageContentToUpload.
            case 1: {
                // The Application is fetched three times: for GetImageContentToUpload, for
                // UploadImage and for the view model itself. SendRenraRoReport reaches
                // UploadService only through the UploadImage nested inside it.
                return new RenraRoStep2ViewModel(new RenraRoStep2ViewModel.GetSavedData(viewModelComponent.savedStateHandle), new SendRenraRoReport((CrcService)viewModelComponent.singletonComponent.crcServiceProvider.get(), new UploadImage((UploadService)viewModelComponent.singletonComponent.uploadServiceProvider.get(), new GetImageContentToUpload(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.singletonComponent.applicationContextModule)), ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.singletonComponent.applicationContextModule)), (UserService)viewModelComponent.singletonComponent.userServiceProvider.get(), new CreateIncidentRequest()), (Logger)singletonComponent.loggerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
            }

            case 2: {
                // BuildDisplayedData takes UserService and an ItemsBuilder, the same builder class
                // that case 30 passes to PaymentSuccessViewModel, with each case creating its own
                // instance over Resources.
                return new AccountTutorialViewModel(new AccountTutorialViewModel.GetSavedData(viewModelComponent.savedStateHandle), new BuildDisplayedData((UserService)viewModelComponent.singletonComponent.userServiceProvider.get(), new ItemsBuilder((Resources)viewModelComponent.singletonComponent.resourcesProvider.get())), (Logger)singletonComponent.loggerProvider.get());
            }

            // GetInitialData composes UserService with GetDocRequirements (which wraps
            // IsUserMinor), GetDiscountTitle and GetDocRequirementsItems, and all but UserService
            // are created without arguments.
            case 3: {
                // The Application is read three times in this expression. UploadDocument has the
                // same shape as case 1's UploadImage: UploadService, a GetImageContentToUpload,
                // then the Application.
                return new AddDocumentViewModel(new AddDocumentViewModel.GetSavedData(viewModelComponent.savedStateHandle), new GetInitialData((UserService)viewModelComponent.singletonComponent.userServiceProvider.get(), new GetDocRequirements(new IsUserMinor()), new GetDiscountTitle(), new GetDocRequirementsItems()), new BuildSupportingDoc(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.singletonComponent.applicationContextModule)), new UploadDocument((UploadService)viewModelComponent.singletonComponent.uploadServiceProvider.get(), new GetImageContentToUpload(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.singletonComponent.applicationContextModule)), ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.singletonComponent.applicationContextModule)), (Logger)singletonComponent.loggerProvider.get());
            }

            case 4: {
                // Only TripService and Logger are passed, and nothing is taken from the
                // saved-state handle.
                return new BikeRateViewModel((TripService)singletonComponent.tripServiceProvider.get(), (Logger)singletonComponent.loggerProvider.get());
            }

            case 5: {
                // The three Cgau use cases are built with no arguments, so they hold nothing from
                // either component; CgauService and Logger are the only injected dependencies.
                return new CgauViewModel(new CgauViewModel.GetSavedData(viewModelComponent.savedStateHandle), new BuildCgauDisplayedData(), new GetLegalMentionUrl(), new BuildCgauHtmlData(), (CgauService)singletonComponent.cgauServiceProvider.get(), (Logger)singletonComponent.loggerProvider.get());
            }

            case 6: {
                // PaymentService is the sole argument, and no Logger is passed.
                return new ChangePaymentMeansViewModel((PaymentService)singletonComponent.paymentServiceProvider.get());
            }

            case 7: {
                // CrcService is read twice, once for GetContactForm and once for
                // SendContactRequest, while UserService is passed directly. Logger sits fourth,
                // between the two CrcService users, so the argument order does not group services
                // together.
                return new ContactViewModel(new IsEmailValid(), (UserService)singletonComponent.userServiceProvider.get(), new GetContactForm((CrcService)viewModelComponent.singletonComponent.crcServiceProvider.get()), (Logger)singletonComponent.loggerProvider.get(), new SendContactRequest(new CreateContactRequest(), (CrcService)viewModelComponent.singletonComponent.crcServiceProvider.get()));
            }

            case 8: {
                // Uses the argument-free GetAllCountries that cases 23 and 32 nest at the bottom
                // of their phone-parsing chain. This case touches neither component.
                return new CountryBottomSheetViewModel(new GetAllCountries());
            }

            case 9: {
                // This first damaged-bike step reads CrcService directly instead of going through
                // a report use case.
                return new DamagedBikeStep1ViewModel((CrcService)singletonComponent.crcServiceProvider.get(), (Logger)singletonComponent.loggerProvider.get());
            }

            case 10: {
                // The no-argument constructor means this case reads no provider and needs neither
                // component.
                return new DamagedBikeStep2ViewModel();
            }

            // In this final damaged-bike step, sending goes only through SendDamagedBikeReport,
            // and Logger is the single direct dependency.
            case 11: {
                // SendDamagedBikeReport takes the request builder first, then CrcService, then
                // UserService. That order differs from SendRenraRoReport in case 1, which
                // takes CrcService first.
                return new DamagedBikeStep3ViewModel(new SendDamagedBikeReport(new CreateIncidentRequest(), (CrcService)viewModelComponent.singletonComponent.crcServiceProvider.get(), (UserService)viewModelComponent.singletonComponent.userServiceProvider.get()), (Logger)singletonComponent.loggerProvider.get());
            }

            case 12: {
                // TripService is read twice: inside GetData, along with UserService and
                // SubscriptionService, and again as the last direct argument. Whether both reads
                // return one object depends on how that provider is scoped.
                return new DashboardViewModel(new GetData((UserService)viewModelComponent.singletonComponent.userServiceProvider.get(), (SubscriptionService)viewModelComponent.singletonComponent.subscriptionServiceProvider.get(), (TripService)viewModelComponent.singletonComponent.tripServiceProvider.get()), new BuildAccountStatus((Resources)viewModelComponent.singletonComponent.resourcesProvider.get()), (Locale)singletonComponent.localeProvider.get(), (Logger)singletonComponent.loggerProvider.get(), (TripService)singletonComponent.tripServiceProvider.get());
            }

            case 13: {
                // Logger comes first and UserService second here, the reverse of the
                // service-then-Logger order that cases such as 14 and 15 use.
                return new DeleteAccountViewModel((Logger)singletonComponent.loggerProvider.get(), (UserService)singletonComponent.userServiceProvider.get());
            }

            case 14: {
                // FaqService and Logger only, in service-then-Logger order.
                return new FaqViewModel((FaqService)singletonComponent.faqServiceProvider.get(), (Logger)singletonComponent.loggerProvider.get());
            }

            case 15: {
                // StationService is passed directly. The storage-backed favourite-station use
                // cases that case 17 wires are not given to this view model.
                return new FavoriteStationViewModel((StationService)singletonComponent.stationServiceProvider.get(), (Logger)singletonComponent.loggerProvider.get());
            }

            case 16: {
                // Resources comes first, then Logger, then ForceUpdateService. Cases 17 and 20
                // also receive ForceUpdateService, each paired with ForceUpdateDataProvider.
                return new ForceUpdateViewModel((Resources)singletonComponent.resourcesProvider.get(), (Logger)singletonComponent.loggerProvider.get(), (ForceUpdateService)singletonComponent.forceUpdateServiceProvider.get());
            }

            // HomeViewModel takes twenty-one arguments, the most of any case, mixing direct
            // services with use cases. Their positions must match its constructor exactly.
            case 17: {
                // createBikeRateStorage is called twice, once for ShowLastTripRatingModal and once
                // as a direct argument, and createGetFavoriteStationsFromStorage is called twice
                // inside CheckModifiedFavStations. KeyValueStorage is read four times, UserService
                // four times and Resources three times. Whether these reads share objects depends
                // on those methods and on provider scope.
                return new HomeViewModel((UserService)singletonComponent.userServiceProvider.get(), new LoadUserIfConnected((UserService)viewModelComponent.singletonComponent.userServiceProvider.get()), (StationService)singletonComponent.stationServiceProvider.get(), (Resources)singletonComponent.resourcesProvider.get(), (ItineraryService)singletonComponent.itineraryServiceProvider.get(), (GpsService)singletonComponent.gpsServiceProvider.get(), new GetBoundingBox(), new BuildDisplayedItinerary(new BuildItineraryTypeText((Resources)viewModelComponent.singletonComponent.resourcesProvider.get()), (Resources)viewModelComponent.singletonComponent.resourcesProvider.get()), new MapOptionsStorage((KeyValueStorage)viewModelComponent.singletonComponent.keyValueStorageProvider.get()), new CheckFilterAndForecast(), (NavigationSpeechService)singletonComponent.navigationSpeechServiceProvider.get(), new UpdateToken((NotificationTokenService)viewModelComponent.singletonComponent.notificationTokenServiceProvider.get(), (UserService)viewModelComponent.singletonComponent.userServiceProvider.get(), (Logger)viewModelComponent.singletonComponent.loggerProvider.get()), new ShowLastTripRatingModal((TripService)viewModelComponent.singletonComponent.tripServiceProvider.get(), (UserService)viewModelComponent.singletonComponent.userServiceProvider.get(), viewModelComponent.singletonComponent.createBikeRateStorage()), new GetUnlockedBadgesAndSave(new BadgesStorage((KeyValueStorage)viewModelComponent.singletonComponent.keyValueStorageProvider.get())), singletonComponent.createBikeRateStorage(), (ConnectivityService)singletonComponent.connectivityServiceProvider.get(), new CheckModifiedFavStations(viewModelComponent.singletonComponent.createGetFavoriteStationsFromStorage(), new AddOrUpdateFavoriteStationToStorage((KeyValueStorage)viewModelComponent.singletonComponent.keyValueStorageProvider.get(), viewModelComponent.singletonComponent.createGetFavoriteStationsFromStorage()), (KeyValueStorage)viewModelComponent.singletonComponent.keyValueStorageProvider.get()), (ForceUpdateService)singletonComponent.forceUpdateServiceProvider.get(), (ForceUpdateDataProvider)singletonComponent.forceUpdateDataProviderProvider.get(), (Logger)singletonComponent.loggerProvider.get(), (Locale)singletonComponent.localeProvider.get());
            }

            case 18: {
                // The view model is built only from use cases. Logger is read three times
                // (GetInvoices, SaveInvoice, SendNotificationAndAskForOpen) and InvoiceService
                // twice, and DownloadInvoice receives its own SaveInvoice.
                return new InvoiceViewModel(new GetInvoices((InvoiceService)viewModelComponent.singletonComponent.invoiceServiceProvider.get(), (Logger)viewModelComponent.singletonComponent.loggerProvider.get()), new DownloadInvoice((InvoiceService)viewModelComponent.singletonComponent.invoiceServiceProvider.get(), new SaveInvoice((Logger)viewModelComponent.singletonComponent.loggerProvider.get())), new SendNotificationAndAskForOpen(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.singletonComponent.applicationContextModule), (Logger)viewModelComponent.singletonComponent.loggerProvider.get()));
            }

            case 19: {
                // LoginAndFetchUser is the only dependency; case 43 nests another instance of it
                // inside CreateAndLogUser.
                return new LoginViewModel(new LoginAndFetchUser((UserService)viewModelComponent.singletonComponent.userServiceProvider.get()));
            }

            case 20: {
                // Reads only providers. GenericErrorTrigger appears in no other case.
                return new MainViewModel((Logger)singletonComponent.loggerProvider.get(), (GenericErrorTrigger)singletonComponent.genericErrorTriggerProvider.get(), (ForceUpdateService)singletonComponent.forceUpdateServiceProvider.get(), (ForceUpdateDataProvider)singletonComponent.forceUpdateDataProviderProvider.get());
            }

            case 21: {
                // Resources is read twice, once for CheckPasswords and once for the view model.
                // IsPasswordValid takes no arguments and is created on each call.
                return new ModifyPasswordViewModel(new CheckPasswords(new IsPasswordValid(), (Resources)viewModelComponent.singletonComponent.resourcesProvider.get()), new ChangePassword((UserService)viewModelComponent.singletonComponent.userServiceProvider.get()), (Resources)singletonComponent.resourcesProvider.get());
            }

            case 22: {
                // Fully qualified names are needed because this view model and its CheckPasswords
                // share simple names with the imported classes used in case 21. This variant takes
                // UserService directly and uses CheckLoginAndChangePassword in place of
                // ChangePassword.
                return new com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordViewModel((UserService)singletonComponent.userServiceProvider.get(), new com.welvetor.obbeza.feature.myaccount.modifypassword.usecase.CheckPasswords(new IsPasswordValid(), (Resources)viewModelComponent.singletonComponent.resourcesProvider.get()), new CheckLoginAndChangePassword((UserService)viewModelComponent.singletonComponent.userServiceProvider.get()), (Resources)singletonComponent.resourcesProvider.get());
            }

            case 23: {
                // The phone chain is built inside out: GetAllCountries feeds
                // GetCountryFromPhoneCode, which together with ExtractPhoneCountryCode feeds
                // GetCountryFromFullNumberPhone, and that is wrapped by GetCountryAndPhone. Case
                // 32 builds an identical chain, so changing one of these constructors means
                // editing both cases.
                return new ModifyUserViewModel((UserService)singletonComponent.userServiceProvider.get(), new IsEmailValid(), new IsNameValid(), new GetCountryAndPhone(new GetCountryFromFullNumberPhone(new ExtractPhoneCountryCode(), new GetCountryFromPhoneCode(new GetAllCountries()))), new CheckDialogToShow(), (CheckService)singletonComponent.checkServiceProvider.get());
            }

            case 24: {
                // GetUserDataAndPreferences alone takes eight arguments. They include two Locale
                // reads and a Context from contextProvider for NfcAvailability, which differs from
                // the Application that other cases read through the context module.
                return new MyAccountViewModel(new com.welvetor.obbeza.feature.myaccount.myaccount.usecase.UploadPreferences((UserService)viewModelComponent.singletonComponent.userServiceProvider.get(), (KeyValueStorage)viewModelComponent.singletonComponent.keyValueStorageProvider.get()), (UserService)singletonComponent.userServiceProvider.get(), new GetUserDataAndPreferences((UserService)viewModelComponent.singletonComponent.userServiceProvider.get(), (SubscriptionService)viewModelComponent.singletonComponent.subscriptionServiceProvider.get(), (CardService)viewModelComponent.singletonComponent.cardServiceProvider.get(), (KeyValueStorage)viewModelComponent.singletonComponent.keyValueStorageProvider.get(), (Locale)viewModelComponent.singletonComponent.localeProvider.get(), new NfcAvailability((Context)viewModelComponent.singletonComponent.contextProvider.get()), new BuildMyOfferDisplayedData((Resources)viewModelComponent.singletonComponent.resourcesProvider.get(), (Locale)viewModelComponent.singletonComponent.localeProvider.get()), new BuildPaymentMeanDisplayedData((Resources)viewModelComponent.singletonComponent.resourcesProvider.get())), (SubscriptionService)singletonComponent.subscriptionServiceProvider.get(), (Logger)singletonComponent.loggerProvider.get());
            }

            case 25: {
                // NfcService, UserService and Resources are all read directly. The NFC check that
                // case 24 uses is a separate NfcAvailability object.
                return new NfcViewModel((NfcService)singletonComponent.nfcServiceProvider.get(), (UserService)singletonComponent.userServiceProvider.get(), (Resources)singletonComponent.resourcesProvider.get());
            }

            case 26: {
                // The offer id comes from GetOfferId on the handle. Locale is read twice, once for
                // BuildOfferDetail and once directly.
                return new OfferDetailViewModel(new OfferDetailViewModel.GetOfferId(viewModelComponent.savedStateHandle), new BuildOfferDetail((Resources)viewModelComponent.singletonComponent.resourcesProvider.get(), (Locale)viewModelComponent.singletonComponent.localeProvider.get()), new GetOfferWithOfferPayment((OfferService)viewModelComponent.singletonComponent.offerServiceProvider.get()), new GetDiscountType(), (SubscriptionService)singletonComponent.subscriptionServiceProvider.get(), (Locale)singletonComponent.localeProvider.get(), (Logger)singletonComponent.loggerProvider.get());
            }

            case 27: {
                // Fully qualified names keep this view model apart from the one in case 26. It
                // reuses BuildOfferDetail but reads OfferService directly instead of through
                // GetOfferWithOfferPayment, and it gets GetSpecificOfferId, imported from case
                // 28's package.
                return new com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel(new com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel.GetSavedData(viewModelComponent.savedStateHandle), (OfferService)singletonComponent.offerServiceProvider.get(), (SubscriptionService)singletonComponent.subscriptionServiceProvider.get(), new BuildOfferDetail((Resources)viewModelComponent.singletonComponent.resourcesProvider.get(), (Locale)viewModelComponent.singletonComponent.localeProvider.get()), new GetSpecificOfferId((Logger)viewModelComponent.singletonComponent.loggerProvider.get()), (Locale)singletonComponent.localeProvider.get(), (Logger)singletonComponent.loggerProvider.get());
            }

            case 28: {
                // GetInitialData is fully qualified because case 3 imports a different class with
                // that simple name. Locale is read three times (GetInitialData, PerformDiscount,
                // direct), SubscriptionService twice, and UserService twice (direct and for
                // UpdateMarketingMailFlag).
                return new DormeDexViewModel(new DormeDexViewModel.GetSavedData(viewModelComponent.savedStateHandle), new com.welvetor.obbeza.feature.subscription.dormedex.usecase.GetInitialData((OfferService)viewModelComponent.singletonComponent.offerServiceProvider.get(), (SubscriptionService)viewModelComponent.singletonComponent.subscriptionServiceProvider.get(), (Locale)viewModelComponent.singletonComponent.localeProvider.get(), (Logger)viewModelComponent.singletonComponent.loggerProvider.get()), new PerformDiscount((SubscriptionService)viewModelComponent.singletonComponent.subscriptionServiceProvider.get(), (Locale)viewModelComponent.singletonComponent.localeProvider.get()), (UserService)singletonComponent.userServiceProvider.get(), new UpdateMarketingMailFlag((UserService)viewModelComponent.singletonComponent.userServiceProvider.get()), (Locale)singletonComponent.localeProvider.get());
            }

            case 29: {
                // Only the saved state and PaymentService are passed, the same service that case 6
                // uses.
                return new PaymentInvoiceViewModel(new PaymentInvoiceViewModel.GetSavedData(viewModelComponent.savedStateHandle), (PaymentService)singletonComponent.paymentServiceProvider.get());
            }

            case 30: {
                // ItemsBuilder's Resources is read through viewModelComponent.singletonComponent,
                // while UserService, OfferService and Logger come from singletonComponent. This
                // follows the nested-versus-direct split used throughout the switch.
                return new PaymentSuccessViewModel(new PaymentSuccessViewModel.GetSavedData(viewModelComponent.savedStateHandle), new ItemsBuilder((Resources)viewModelComponent.singletonComponent.resourcesProvider.get()), (UserService)singletonComponent.userServiceProvider.get(), (OfferService)singletonComponent.offerServiceProvider.get(), (Logger)singletonComponent.loggerProvider.get());
            }

            case 31: {
                // Like case 29, this case passes PaymentService directly; unlike it, it also reads
                // OfferService and Locale, and it passes no Logger.
                return new PaymentViewModel(new PaymentViewModel.GetSavedData(viewModelComponent.savedStateHandle), (OfferService)singletonComponent.offerServiceProvider.get(), (PaymentService)singletonComponent.paymentServiceProvider.get(), (Locale)singletonComponent.localeProvider.get());
            }

            case 32: {
                // Reuses case 23's phone chain. SendPhoneNumber wraps CheckService, which case 46
                // passes both directly and inside its own SendPhoneNumber.
                return new PhoneNumberValidationViewModel(new PhoneNumberValidationViewModel.GetSavedData(viewModelComponent.savedStateHandle), (UserService)singletonComponent.userServiceProvider.get(), new GetCountryAndPhone(new GetCountryFromFullNumberPhone(new ExtractPhoneCountryCode(), new GetCountryFromPhoneCode(new GetAllCountries()))), new SendPhoneNumber((CheckService)viewModelComponent.singletonComponent.checkServiceProvider.get()), (OfferService)singletonComponent.offerServiceProvider.get(), (Locale)singletonComponent.localeProvider.get());
            }

            case 33: {
                // Resources is passed raw alongside the saved state, and this case reads no
                // service.
                return new RegularizeInvoiceViewModel(new RegularizeInvoiceViewModel.GetSavedData(viewModelComponent.savedStateHandle), (Resources)singletonComponent.resourcesProvider.get());
            }

            case 34: {
                // ResetPasswordService is read in this case and in no other.
                return new ResetPasswordViewModel((ResetPasswordService)singletonComponent.resetPasswordServiceProvider.get(), (Logger)singletonComponent.loggerProvider.get());
            }

            case 35: {
                // KeyValueStorage is read three times: for the direct GetRecentSearchFromStorage,
                // for a second GetRecentSearchFromStorage nested in AddRecentSearchInStorage, and
                // for AddRecentSearchInStorage itself. Reading and adding recent searches
                // therefore hold separate reader objects.
                return new SearchViewModel(new SearchViewModel.GetSavedData(viewModelComponent.savedStateHandle), (SearchAddressService)singletonComponent.searchAddressServiceProvider.get(), (StationService)singletonComponent.stationServiceProvider.get(), (Logger)singletonComponent.loggerProvider.get(), new GetRecentSearchFromStorage((KeyValueStorage)viewModelComponent.singletonComponent.keyValueStorageProvider.get()), new AddRecentSearchInStorage(new GetRecentSearchFromStorage((KeyValueStorage)viewModelComponent.singletonComponent.keyValueStorageProvider.get()), (KeyValueStorage)viewModelComponent.singletonComponent.keyValueStorageProvider.get()));
            }

            case 36: {
                // The saved-state helper is the third argument here, not the first as in most
                // cases. Locale is read twice, inside GetOffersAndSubscriptions and directly.
                return new SelectOfferViewModel(new GetOffersAndSubscriptions((OfferService)viewModelComponent.singletonComponent.offerServiceProvider.get(), (SubscriptionService)viewModelComponent.singletonComponent.subscriptionServiceProvider.get(), (Locale)viewModelComponent.singletonComponent.localeProvider.get()), new FilterOffers(), new SelectOfferViewModel.GetSavedData(viewModelComponent.savedStateHandle), (Resources)singletonComponent.resourcesProvider.get(), (Locale)singletonComponent.localeProvider.get());
            }

            case 37: {
                // UserService reaches the view model twice, once directly and once wrapped in
                // UploadUser.
                return new SelectUnlockMeanViewModel(new SelectUnlockMeanViewModel.GetSavedData(viewModelComponent.savedStateHandle), (UserService)singletonComponent.userServiceProvider.get(), new UploadUser((UserService)viewModelComponent.singletonComponent.userServiceProvider.get()), (OfferService)singletonComponent.offerServiceProvider.get(), (Locale)singletonComponent.localeProvider.get());
            }

            case 38: {
                // The first step of the flow in cases 39 to 41 reads only StationService and
                // Logger, the same pair that case 15 takes.
                return new SellaRelStep1ViewModel((StationService)singletonComponent.stationServiceProvider.get(), (Logger)singletonComponent.loggerProvider.get());
            }

            // Cases 39 and 40 each create CreateIncidentRequest anew, as cases 1 and 11 do, so no
            // request builder is shared between view models.
            case 39: {
                // CrcService is passed both directly and inside SendAnomalyZalsaRio. Step 3
                // (case 40) builds its own SendAnomalyZalsaRio the same way, without the
                // direct service.
                return new SellaRelStep2ViewModel(new SellaRelStep2ViewModel.GetSavedData(viewModelComponent.savedStateHandle), (CrcService)singletonComponent.crcServiceProvider.get(), new SendAnomalyZalsaRio(new CreateIncidentRequest(), (CrcService)viewModelComponent.singletonComponent.crcServiceProvider.get(), (UserService)viewModelComponent.singletonComponent.userServiceProvider.get()), (Logger)singletonComponent.loggerProvider.get());
            }

            case 40: {
                // Builds the same three-argument SendAnomalyZalsaRio as case 39:
                // CreateIncidentRequest first, then CrcService, then UserService.
                return new SellaRelStep3ViewModel(new SellaRelStep3ViewModel.GetSavedData(viewModelComponent.savedStateHandle), new SendAnomalyZalsaRio(new CreateIncidentRequest(), (CrcService)viewModelComponent.singletonComponent.crcServiceProvider.get(), (UserService)viewModelComponent.singletonComponent.userServiceProvider.get()), (Logger)singletonComponent.loggerProvider.get());
            }

            case 41: {
                // The only argument is the saved-state helper.
                return new SellaRelSuccessViewModel(new SellaRelSuccessViewModel.GetSavedData(viewModelComponent.savedStateHandle));
            }

            case 42: {
                // Logger is the single constructor argument.
                return new StationBottomSheetViewModel((Logger)singletonComponent.loggerProvider.get());
            }

            case 43: {
                // The four validators take no arguments and are created on each call.
                // CreateAndLogUser nests BuildPhoneNumberForServer (with its own
                // ExtractPhoneCountryCode and Logger), GetDefaultPinCode, UserService and a
                // LoginAndFetchUser, so UserService is read twice and nothing comes through
                // this.singletonComponent.
                return new SubscriptionViewModel(new IsBirthDateValid(), new IsEmailValid(), new IsPasswordValid(), new IsNameValid(), new CreateAndLogUser(new BuildPhoneNumberForServer(new ExtractPhoneCountryCode(), (Logger)viewModelComponent.singletonComponent.loggerProvider.get()), new GetDefaultPinCode(), (UserService)viewModelComponent.singletonComponent.userServiceProvider.get(), new LoginAndFetchUser((UserService)viewModelComponent.singletonComponent.userServiceProvider.get())));
            }

            case 44: {
                // Has the same TripService-then-Logger shape as case 4.
                return new TripViewModel((TripService)singletonComponent.tripServiceProvider.get(), (Logger)singletonComponent.loggerProvider.get());
            }

            case 45: {
                // No arguments, so this case reads nothing from either component.
                return new TutorialHomeViewModel();
            }

            case 46: {
                // CheckService is read twice here, directly and inside SendPhoneNumber, whereas
                // case 32 passes it only inside SendPhoneNumber.
                return new TypeOptViewModel(new TypeOptViewModel.GetSavedData(viewModelComponent.savedStateHandle), (CheckService)singletonComponent.checkServiceProvider.get(), new SendPhoneNumber((CheckService)viewModelComponent.singletonComponent.checkServiceProvider.get()), (UserService)singletonComponent.userServiceProvider.get(), (OfferService)singletonComponent.offerServiceProvider.get(), (Locale)singletonComponent.localeProvider.get());
            }

            case 47: {
                // Takes saved state, SubscriptionService and Logger; this is the highest index the
                // switch accepts.
                return new UpgradeSuccessViewModel(new UpgradeSuccessViewModel.GetSavedData(viewModelComponent.savedStateHandle), (SubscriptionService)singletonComponent.subscriptionServiceProvider.get(), (Logger)singletonComponent.loggerProvider.get());
            }

            // Any index outside 0 to 47, for example 48 or -1, lands here. The AssertionError
            // carries the index as its message, and because the index is final, the same factory
            // throws on every call.
            default: throw new AssertionError(providerIndex);
        }
    }
}
