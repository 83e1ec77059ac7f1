/*
 * Wires the app's dependency graph as a tree of Hilt components, with SingletonC as the root.
 * ActivityRetainedC and ServiceC hang under SingletonC, ActivityC and ViewModelC under
 * ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC.
 * Each parent adds a child through the builder module in its own module list and the builder entry
 * point it implements, so a child can only be created once its parent exists. Under Dagger's
 * subcomponent rules, a child sees every binding of its ancestors, and a binding with a scope
 * annotation lives exactly as long as the component that carries that scope. The order of entries
 * in a module list has no effect on how bindings resolve. If two installed modules bind the same
 * key, Dagger rejects the graph.
 */
package com.welvetor.obbeza;

import com.welvetor.obbeza.contact.presentation.ContactViewModel_HiltModules;
import com.welvetor.obbeza.core.common.di.CommonModule;
import com.welvetor.obbeza.core.connectivity.di.HiltWrapper_ConnectivityModule;
import com.welvetor.obbeza.core.connectivity.di.SystemModule;
import com.welvetor.obbeza.core.network.di.NetworkModule;
import com.welvetor.obbeza.core.network.di.NetworkUtilModule;
import com.welvetor.obbeza.core.notification.di.NotificationModule;
import com.welvetor.obbeza.core.storage.di.StorageModule;
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheetViewModel_HiltModules;
import com.welvetor.obbeza.di.MainModule;
import com.welvetor.obbeza.feature.card.di.CardApiModule;
import com.welvetor.obbeza.feature.card.di.CardModule;
import com.welvetor.obbeza.feature.cgau.di.CgauApiModule;
import com.welvetor.obbeza.feature.cgau.di.HiltWrapper_CgauModule;
import com.welvetor.obbeza.feature.cgau.presentation.CgauViewModel_HiltModules;
import com.welvetor.obbeza.feature.crc.di.CrcApiModule;
import com.welvetor.obbeza.feature.crc.di.CrcModule;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardViewModel_HiltModules;
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationViewModel_HiltModules;
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateViewModel_HiltModules;
import com.welvetor.obbeza.feature.forceupdate.service.di.ForceUpdateServiceModule;
import com.welvetor.obbeza.feature.forceupdate.service.provider.di.ForceUpdateDataProviderModule;
import com.welvetor.obbeza.feature.forecast.di.ForecastApiModule;
import com.welvetor.obbeza.feature.forecast.service.di.ForecastModule;
import com.welvetor.obbeza.feature.gps.di.HiltWrapper_GpsModule;
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel_HiltModules;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetViewModel_HiltModules;
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordViewModel_HiltModules;
import com.welvetor.obbeza.feature.invoice.di.HiltWrapper_InvoiceModule;
import com.welvetor.obbeza.feature.invoice.di.InvoiceApiModule;
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel_HiltModules;
import com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceViewModel_HiltModules;
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceViewModel_HiltModules;
import com.welvetor.obbeza.feature.itinerary.di.HiltWrapper_ItineraryModule;
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel_HiltModules;
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountViewModel_HiltModules;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountViewModel_HiltModules;
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialViewModel_HiltModules;
import com.welvetor.obbeza.feature.offer.di.OfferApiModule;
import com.welvetor.obbeza.feature.offer.di.OfferModule;
import com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailViewModel_HiltModules;
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginViewModel_HiltModules;
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionViewModel_HiltModules;
import com.welvetor.obbeza.feature.payment.di.HiltWrapper_PaymentModule;
import com.welvetor.obbeza.feature.payment.service.di.ApiModule;
import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel_HiltModules;
import com.welvetor.obbeza.feature.remoteconfig.di.RemoteConfigServiceModule;
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessViewModel_HiltModules;
import com.welvetor.obbeza.feature.resetpassword.di.HiltWrapper_ResetPasswordModule;
import com.welvetor.obbeza.feature.resetpassword.di.ResetPasswordApiModule;
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordViewModel_HiltModules;
import com.welvetor.obbeza.feature.search.di.HiltWrapper_SearchModule;
import com.welvetor.obbeza.feature.search.presentation.SearchViewModel_HiltModules;
import com.welvetor.obbeza.feature.speech.di.SpeechModule;
import com.welvetor.obbeza.feature.station.di.FavoriteStationApiModule;
import com.welvetor.obbeza.feature.station.di.HiltWrapper_FavoriteStationModule;
import com.welvetor.obbeza.feature.station.di.HiltWrapper_StationModule;
import com.welvetor.obbeza.feature.station.di.HiltWrapper_UploadModule;
import com.welvetor.obbeza.feature.station.di.SearchStationApiModule;
import com.welvetor.obbeza.feature.station.di.StationApiModule;
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.di.SubscriptionApiModule;
import com.welvetor.obbeza.feature.subscription.di.SubscriptionModule;
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.payment.presentation.PaymentViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation.UpgradeSuccessViewModel_HiltModules;
import com.welvetor.obbeza.feature.trip.di.HiltWrapper_TripModule;
import com.welvetor.obbeza.feature.trip.di.TripApiModule;
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateViewModel_HiltModules;
import com.welvetor.obbeza.feature.trip.presentation.trip.TripViewModel_HiltModules;
import com.welvetor.obbeza.feature.tutorial.faq.di.FaqApiModule;
import com.welvetor.obbeza.feature.tutorial.faq.di.HiltWrapper_FaqModule;
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqViewModel_HiltModules;
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeViewModel_HiltModules;
import com.welvetor.obbeza.feature.upload.di.UploadApiModule;
import com.welvetor.obbeza.feature.user.di.UserApiModule;
import com.welvetor.obbeza.feature.user.di.UserModule;
import com.welvetor.obbeza.nfc.di.NfcModule;
import com.welvetor.obbeza.nfc.di.MelrodexModule;
import com.welvetor.obbeza.nfc.presentation.NfcViewModel_HiltModules;
import com.welvetor.obbeza.presentation.MainViewModel_HiltModules;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * A collection of Hilt components that are correctly installed for the Hilt container.
 *
 * <p>Do not modify this class.
 */
public final class Application_HiltComponents {

    @Subcomponent
    @ServiceScoped()
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    }

    /**
     * Each KeyModule listed here contributes its ViewModel's key to the retained-activity graph,
     * and the ViewModel factory consults these keys to decide whether a ViewModel is built through
     * Hilt. This list must stay in step with the BindsModule list of ViewModelC. A ViewModel with
     * a key but no binding, or a binding but no key, resolves in one graph and not in the other.
     * ModifyPasswordViewModel and OfferDetailViewModel each exist in two packages. The second of
     * each pair is written fully qualified so it does not clash with the imported simple name, and
     * the two entries of a pair are separate keys. The lifecycle and saved-state modules make the
     * retained lifecycle and the activity's SavedStateHandle available to everything below this
     * component. ActivityCBuilderModule and ViewModelCBuilderModule are installed as modules here, so their
     * bindings live as long as the retained activity, across configuration changes.
     * ActivityComponentBuilderEntryPoint lets each ActivityC be created as a child of this
     * component.
     */
    @Subcomponent(
            modules = {
                    RenraRoStep1ViewModel_HiltModules.KeyModule.class,
                    RenraRoStep2ViewModel_HiltModules.KeyModule.class,
                    AccountTutorialViewModel_HiltModules.KeyModule.class,
                    AddDocumentViewModel_HiltModules.KeyModule.class,
                    ActivityCBuilderModule.class,
                    ViewModelCBuilderModule.class,
                    BikeRateViewModel_HiltModules.KeyModule.class,
                    CgauViewModel_HiltModules.KeyModule.class,
                    ChangePaymentMeansViewModel_HiltModules.KeyModule.class,
                    ContactViewModel_HiltModules.KeyModule.class,
                    CountryBottomSheetViewModel_HiltModules.KeyModule.class,
                    DamagedBikeStep1ViewModel_HiltModules.KeyModule.class,
                    DamagedBikeStep2ViewModel_HiltModules.KeyModule.class,
                    DamagedBikeStep3ViewModel_HiltModules.KeyModule.class,
                    DashboardViewModel_HiltModules.KeyModule.class,
                    DeleteAccountViewModel_HiltModules.KeyModule.class,
                    FaqViewModel_HiltModules.KeyModule.class,
                    FavoriteStationViewModel_HiltModules.KeyModule.class,
                    ForceUpdateViewModel_HiltModules.KeyModule.class,
                    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    HiltWrapper_ActivitySavedStateHandleModule.class,
                    HomeViewModel_HiltModules.KeyModule.class,
                    InvoiceViewModel_HiltModules.KeyModule.class,
                    LoginViewModel_HiltModules.KeyModule.class,
                    MainViewModel_HiltModules.KeyModule.class,
                    ModifyPasswordViewModel_HiltModules.KeyModule.class,
                    com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordViewModel_HiltModules.KeyModule.class,
                    ModifyUserViewModel_HiltModules.KeyModule.class,
                    MyAccountViewModel_HiltModules.KeyModule.class,
                    NfcViewModel_HiltModules.KeyModule.class,
                    OfferDetailViewModel_HiltModules.KeyModule.class,
                    com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel_HiltModules.KeyModule.class,
                    DormeDexViewModel_HiltModules.KeyModule.class,
                    PaymentInvoiceViewModel_HiltModules.KeyModule.class,
                    PaymentSuccessViewModel_HiltModules.KeyModule.class,
                    PaymentViewModel_HiltModules.KeyModule.class,
                    PhoneNumberValidationViewModel_HiltModules.KeyModule.class,
                    RegularizeInvoiceViewModel_HiltModules.KeyModule.class,
                    ResetPasswordViewModel_HiltModules.KeyModule.class,
                    SearchViewModel_HiltModules.KeyModule.class,
                    SelectOfferViewModel_HiltModules.KeyModule.class,
                    SelectUnlockMeanViewModel_HiltModules.KeyModule.class,
                    SellaRelStep1ViewModel_HiltModules.KeyModule.class,
                    SellaRelStep2ViewModel_HiltModules.KeyModule.class,
                    SellaRelStep3ViewModel_HiltModules.KeyModule.class,
                    SellaRelSuccessViewModel_HiltModules.KeyModule.class,
                    StationBottomSheetViewModel_HiltModules.KeyModule.class,
                    SubscriptionViewModel_HiltModules.KeyModule.class,
                    TripViewModel_HiltModules.KeyModule.class,
                    TutorialHomeViewModel_HiltModules.KeyModule.class,
                    TypeOptViewModel_HiltModules.KeyModule.class,
                    UpgradeSuccessViewModel_HiltModules.KeyModule.class
            }
    )
    @ActivityRetainedScoped()
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    }

    @Subcomponent(
            modules = {
                    FragmentCBuilderModule.class,
                    ViewCBuilderModule.class,
                    HiltWrapper_ActivityModule.class,
                    HiltWrapper_DefaultViewModelFactories_ActivityModule.class
            }
    )
    @ActivityScoped()
    public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    }

    @Subcomponent(
            modules = {
                    RenraRoStep1ViewModel_HiltModules.BindsModule.class,
                    RenraRoStep2ViewModel_HiltModules.BindsModule.class,
                    AccountTutorialViewModel_HiltModules.BindsModule.class,
                    AddDocumentViewModel_HiltModules.BindsModule.class,
                    BikeRateViewModel_HiltModules.BindsModule.class,
                    CgauViewModel_HiltModules.BindsModule.class,
                    ChangePaymentMeansViewModel_HiltModules.BindsModule.class,
                    ContactViewModel_HiltModules.BindsModule.class,
                    CountryBottomSheetViewModel_HiltModules.BindsModule.class,
                    DamagedBikeStep1ViewModel_HiltModules.BindsModule.class,
                    DamagedBikeStep2ViewModel_HiltModules.BindsModule.class,
                    DamagedBikeStep3ViewModel_HiltModules.BindsModule.class,
                    DashboardViewModel_HiltModules.BindsModule.class,
                    DeleteAccountViewModel_HiltModules.BindsModule.class,
                    FaqViewModel_HiltModules.BindsModule.class,
                    FavoriteStationViewModel_HiltModules.BindsModule.class,
                    ForceUpdateViewModel_HiltModules.BindsModule.class,
                    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    HomeViewModel_HiltModules.BindsModule.class,
                    InvoiceViewModel_HiltModules.BindsModule.class,
                    LoginViewModel_HiltModules.BindsModule.class,
                    MainViewModel_HiltModules.BindsModule.class,
                    ModifyPasswordViewModel_HiltModules.BindsModule.class,
                    com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordViewModel_HiltModules.BindsModule.class,
                    ModifyUserViewModel_HiltModules.BindsModule.class,
                    MyAccountViewModel_HiltModules.BindsModule.class,
                    NfcViewModel_HiltModules.BindsModule.class,
                    OfferDetailViewModel_HiltModules.BindsModule.class,
                    com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel_HiltModules.BindsModule.class,
                    DormeDexViewModel_HiltModules.BindsModule.class,
                    PaymentInvoiceViewModel_HiltModules.BindsModule.class,
                    PaymentSuccessViewModel_HiltModules.BindsModule.class,
                    PaymentViewModel_HiltModules.BindsModule.class,
                    PhoneNumberValidationViewModel_HiltModules.BindsModule.class,
                    RegularizeInvoiceViewModel_HiltModules.BindsModule.class,
                    ResetPasswordViewModel_HiltModules.BindsModule.class,
                    SearchViewModel_HiltModules.BindsModule.class,
                    SelectOfferViewModel_HiltModules.BindsModule.class,
                    SelectUnlockMeanViewModel_HiltModules.BindsModule.class,
                    SellaRelStep1ViewModel_HiltModules.BindsModule.class,
                    SellaRelStep2ViewModel_HiltModules.BindsModule.class,
                    SellaRelStep3ViewModel_HiltModules.BindsModule.class,
                    SellaRelSuccessViewModel_HiltModules.BindsModule.class,
                    StationBottomSheetViewModel_HiltModules.BindsModule.class,
                    SubscriptionViewModel_HiltModules.BindsModule.class,
                    TripViewModel_HiltModules.BindsModule.class,
                    TutorialHomeViewModel_HiltModules.BindsModule.class,
                    TypeOptViewModel_HiltModules.BindsModule.class,
                    UpgradeSuccessViewModel_HiltModules.BindsModule.class
            }
    )
    @ViewModelScoped()
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    }

    /**
     * There is one FragmentC per fragment, as a child of ActivityC. ViewWithFragmentCBuilderModule is the only
     * fragment-level module, and no fragment injector is implemented, so no fragment is
     * member-injected here. FragmentEntryPoint still gives fragments the default ViewModel
     * factory. ViewWithFragmentComponentBuilderEntryPoint creates ViewWithFragmentC children.
     */
    @Subcomponent(
            modules = ViewWithFragmentCBuilderModule.class
    )
    @FragmentScoped()
    public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    }

    @Subcomponent()
    @ViewScoped()
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    }

    @Subcomponent()
    @ViewScoped()
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    }

    /**
     * SingletonC is the root component, and it holds all app-wide modules for the life of the
     * process. It carries both the jakarta and the javax Singleton annotations, so bindings scoped
     * with either annotation are accepted here. ApplicationContextModule supplies the application
     * Context that lower modules can depend on. Application_GeneratedInjector makes the
     * Application itself member-injected from this graph. The two builder modules and their
     * matching entry points are the only way to start ActivityRetainedC and ServiceC.
     * FragmentGetContextFixEntryPoint lets fragment code read that flag from the app-level graph.
     * Any module added here becomes visible to every component below.
     */
    @Component(
            modules = {
                    ApiModule.class,
                    ApplicationContextModule.class,
                    ActivityRetainedCBuilderModule.class,
                    ServiceCBuilderModule.class,
                    CardApiModule.class,
                    CardModule.class,
                    CgauApiModule.class,
                    CommonModule.class,
                    CrcApiModule.class,
                    CrcModule.class,
                    FaqApiModule.class,
                    FavoriteStationApiModule.class,
                    ForceUpdateDataProviderModule.class,
                    ForceUpdateServiceModule.class,
                    ForecastApiModule.class,
                    ForecastModule.class,
                    HiltWrapper_CgauModule.class,
                    HiltWrapper_ConnectivityModule.class,
                    HiltWrapper_FaqModule.class,
                    HiltWrapper_FavoriteStationModule.class,
                    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    HiltWrapper_GpsModule.class,
                    HiltWrapper_InvoiceModule.class,
                    HiltWrapper_ItineraryModule.class,
                    HiltWrapper_PaymentModule.class,
                    HiltWrapper_ResetPasswordModule.class,
                    HiltWrapper_SearchModule.class,
                    HiltWrapper_StationModule.class,
                    HiltWrapper_TripModule.class,
                    HiltWrapper_UploadModule.class,
                    InvoiceApiModule.class,
                    MainModule.class,
                    NetworkModule.class,
                    NetworkUtilModule.class,
                    NfcModule.class,
                    NotificationModule.class,
                    OfferApiModule.class,
                    OfferModule.class,
                    RemoteConfigServiceModule.class,
                    ResetPasswordApiModule.class,
                    SearchStationApiModule.class,
                    SpeechModule.class,
                    StationApiModule.class,
                    StorageModule.class,
                    SubscriptionApiModule.class,
                    SubscriptionModule.class,
                    SystemModule.class,
                    TripApiModule.class,
                    UploadApiModule.class,
                    UserApiModule.class,
                    UserModule.class,
                    MelrodexModule.class
            }
    )
    @Singleton()
    @javax.inject.Singleton
    public abstract static class SingletonC implements Application_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }
}
