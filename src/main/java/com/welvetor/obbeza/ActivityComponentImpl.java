/*
 * Activity-scoped part of the app's Hilt graph: it is built from one singleton component and one
 * activity-retained component and links them to everything created per activity. MainActivity gets
 * its connectivity service from the singleton component's provider. ViewModel lookups use the map
 * from getViewModelKeys, which getHiltInternalFactoryFactory hands on together with a new
 * ViewModel builder. getViewModelComponentBuilder, viewComponentBuilder and
 * fragmentComponentBuilder each return a new builder on every call, and only the fragment builder
 * also receives this instance. No method changes a field, so after the constructor returns the
 * methods can be called in any order.
 */
package com.welvetor.obbeza;

import com.google.common.collect.ImmutableMap;
import com.welvetor.obbeza.contact.presentation.ContactViewModel_HiltModules;
import com.welvetor.obbeza.contact.presentation.ContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.core.connectivity.service.ConnectivityService;
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheetViewModel_HiltModules;
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.cgau.presentation.CgauViewModel_HiltModules;
import com.welvetor.obbeza.feature.cgau.presentation.CgauViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardViewModel_HiltModules;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationViewModel_HiltModules;
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateViewModel_HiltModules;
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel_HiltModules;
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetViewModel_HiltModules;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel_HiltModules;
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceViewModel_HiltModules;
import com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceViewModel_HiltModules;
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel_HiltModules;
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountViewModel_HiltModules;
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordViewModel_HiltModules;
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountViewModel_HiltModules;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialViewModel_HiltModules;
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginViewModel_HiltModules;
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionViewModel_HiltModules;
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel_HiltModules;
import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3ViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessViewModel_HiltModules;
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordViewModel_HiltModules;
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.search.presentation.SearchViewModel_HiltModules;
import com.welvetor.obbeza.feature.search.presentation.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.payment.presentation.PaymentViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.payment.presentation.PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation.UpgradeSuccessViewModel_HiltModules;
import com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation.UpgradeSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateViewModel_HiltModules;
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.trip.presentation.trip.TripViewModel_HiltModules;
import com.welvetor.obbeza.feature.trip.presentation.trip.TripViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqViewModel_HiltModules;
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeViewModel_HiltModules;
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.nfc.presentation.NfcViewModel_HiltModules;
import com.welvetor.obbeza.nfc.presentation.NfcViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welvetor.obbeza.presentation.MainViewModel_HiltModules;
import com.welvetor.obbeza.presentation.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Activity-level component that holds one singleton component and one activity-retained component.
 * It hands them on to the ViewModel and fragment builders it creates. Both references are final
 * and set once in the constructor; the class keeps no other state.
 */
public final class ActivityComponentImpl extends Application_HiltComponents.ActivityC {
  /**
   * Stored as given and passed unchanged as the second argument to every
   * ViewModelComponentBuilderImpl and FragmentComponentBuilderImpl made here. It is public and
   * final, so other code can read it but never reassign it, and all builders from one
   * ActivityComponentImpl share this one retained component instance.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Initialized before the constructor body runs. It is already set when fragmentComponentBuilder
   * reads it, even if that happens during construction.
   */
  public final ActivityComponentImpl self = this;

  /**
   * Both arguments are stored as given. Neither is checked for null here, so a null shows up only
   * later, when an injection or builder call uses it.
   */
  public ActivityComponentImpl(
      ObbezaSingletonComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentParam) {
    // Java requires a final field without an initializer to be assigned exactly once on every
    // constructor path. Dropping or repeating this line is therefore a compile error, not a null
    // at runtime. The this qualifier is needed because the parameter has the same name, and a bare
    // singletonComponent would mean the parameter.
    this.singletonComponent = singletonComponent;
    // The parameter name differs from the field name, so here the assignment target could not be
    // confused with the parameter even without this.
    this.activityRetainedComponent = activityRetainedComponentParam;
  }

  /**
   * Declared below the constructor, but it has no initializer, so it is only ever set by the
   * constructor assignment. Its position in the file does not change when it becomes usable.
   */
  public final ObbezaSingletonComponent singletonComponent;

  /**
   * Entry point for injecting MainActivity. The provider is asked again on every call, so whether
   * repeated injections get the same ConnectivityService depends on how
   * connectivityServiceProvider is scoped in the singleton component, not on anything in this
   * class.
   */
  @Override
  public final void injectMainActivity(MainActivity mainActivity) {
    // Only the connectivity service is injected into MainActivity here. The cast is needed because
    // the provider's get() result is cast to ConnectivityService. If that provider ever yields
    // another type, the mismatch shows up as a ClassCastException at this line when the activity
    // is injected, not at build time.
    MainActivity_MembersInjector.injectConnectivityService(mainActivity, (ConnectivityService) singletonComponent.connectivityServiceProvider.get());
  }

  /**
   * The map passed on comes from a fresh getViewModelKeys() call, so adding or removing an entry
   * there reaches this factory with no change here. The builder passed alongside it takes the same
   * two arguments as the one from getViewModelComponentBuilder. Both routes give ViewModels the
   * same pair of components only as long as the arguments of those two call sites match.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Pairs the key map with a new ViewModelComponentBuilderImpl that carries both the singleton
    // and the retained component. ViewModels created through this factory can then draw on either
    // scope. Every call builds both the key map and the builder again.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
  }

  /**
   * The arguments go in the same order as in getHiltInternalFactoryFactory, singleton component
   * first and retained component second. That is also the order of this class's constructor
   * parameters. A change to one of these two call sites needs the same change at the other, or
   * builders from the two routes would wrap different components.
   */
  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Returns a new builder on each call. Two callers never share a builder instance, though both
    // builders wrap the same singleton and retained components.
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  /**
   * Maps each ViewModel this graph knows to the Boolean returned by that ViewModel's
   * KeyModule.provide(). The builder's keys are the lazyClassKeyName strings of the matching
   * LazyMapKey classes. LazyClassKeyMap wraps that string-keyed map so callers can look up by
   * Class, as the return type requires. A new map is built on every call, and every provide()
   * method runs again each time.
   */
  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    // There are exactly 48 put calls, matching the expected size, which is only a capacity hint,
    // so adding an entry without raising it still works. ModifyPasswordViewModel and
    // OfferDetailViewModel each appear twice: once from the imported package and once written out
    // in full from another package. ImmutableMap's build() throws IllegalArgumentException when
    // two puts share a key, so these pairs are accepted only while their lazyClassKeyName values
    // differ, and one clash would make every call to this method fail. Iteration follows the
    // insertion order shown.
    return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(48).put(RenraRoStep1ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RenraRoStep1ViewModel_HiltModules.KeyModule.provide()).put(RenraRoStep2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RenraRoStep2ViewModel_HiltModules.KeyModule.provide()).put(AccountTutorialViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountTutorialViewModel_HiltModules.KeyModule.provide()).put(AddDocumentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddDocumentViewModel_HiltModules.KeyModule.provide()).put(BikeRateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BikeRateViewModel_HiltModules.KeyModule.provide()).put(CgauViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CgauViewModel_HiltModules.KeyModule.provide()).put(ChangePaymentMeansViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangePaymentMeansViewModel_HiltModules.KeyModule.provide()).put(ContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ContactViewModel_HiltModules.KeyModule.provide()).put(CountryBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CountryBottomSheetViewModel_HiltModules.KeyModule.provide()).put(DamagedBikeStep1ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DamagedBikeStep1ViewModel_HiltModules.KeyModule.provide()).put(DamagedBikeStep2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DamagedBikeStep2ViewModel_HiltModules.KeyModule.provide()).put(DamagedBikeStep3ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DamagedBikeStep3ViewModel_HiltModules.KeyModule.provide()).put(DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardViewModel_HiltModules.KeyModule.provide()).put(DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeleteAccountViewModel_HiltModules.KeyModule.provide()).put(FaqViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FaqViewModel_HiltModules.KeyModule.provide()).put(FavoriteStationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavoriteStationViewModel_HiltModules.KeyModule.provide()).put(ForceUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForceUpdateViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(InvoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InvoiceViewModel_HiltModules.KeyModule.provide()).put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordViewModel_HiltModules.KeyModule.provide()).put(ModifyPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ModifyPasswordViewModel_HiltModules.KeyModule.provide()).put(ModifyUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ModifyUserViewModel_HiltModules.KeyModule.provide()).put(MyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyAccountViewModel_HiltModules.KeyModule.provide()).put(NfcViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NfcViewModel_HiltModules.KeyModule.provide()).put(com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailViewModel_HiltModules.KeyModule.provide()).put(OfferDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OfferDetailViewModel_HiltModules.KeyModule.provide()).put(DormeDexViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DormeDexViewModel_HiltModules.KeyModule.provide()).put(PaymentInvoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PaymentInvoiceViewModel_HiltModules.KeyModule.provide()).put(PaymentSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PaymentSuccessViewModel_HiltModules.KeyModule.provide()).put(PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PaymentViewModel_HiltModules.KeyModule.provide()).put(PhoneNumberValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PhoneNumberValidationViewModel_HiltModules.KeyModule.provide()).put(RegularizeInvoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegularizeInvoiceViewModel_HiltModules.KeyModule.provide()).put(ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ResetPasswordViewModel_HiltModules.KeyModule.provide()).put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide()).put(SelectOfferViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectOfferViewModel_HiltModules.KeyModule.provide()).put(SelectUnlockMeanViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectUnlockMeanViewModel_HiltModules.KeyModule.provide()).put(SellaRelStep1ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SellaRelStep1ViewModel_HiltModules.KeyModule.provide()).put(SellaRelStep2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SellaRelStep2ViewModel_HiltModules.KeyModule.provide()).put(SellaRelStep3ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SellaRelStep3ViewModel_HiltModules.KeyModule.provide()).put(SellaRelSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SellaRelSuccessViewModel_HiltModules.KeyModule.provide()).put(StationBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StationBottomSheetViewModel_HiltModules.KeyModule.provide()).put(SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SubscriptionViewModel_HiltModules.KeyModule.provide()).put(TripViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TripViewModel_HiltModules.KeyModule.provide()).put(TutorialHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TutorialHomeViewModel_HiltModules.KeyModule.provide()).put(TypeOptViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TypeOptViewModel_HiltModules.KeyModule.provide()).put(UpgradeSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UpgradeSuccessViewModel_HiltModules.KeyModule.provide()).build());
  }

  /**
   * The call uses the no-argument constructor, so ViewComponentBuilderImpl must offer one that
   * takes nothing. Passing the components held here would need a constructor with matching
   * parameters there.
   */
  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    // Unlike the other builders, this one receives none of the components held here. Nothing built
    // from it gets the singleton, retained or activity component through this call.
    return new ViewComponentBuilderImpl();
  }

  /**
   * The arguments are the singleton component, then the retained component, then this activity
   * component, so the first two are in the same order as for the ViewModel builders. It is the
   * only builder method in this class that receives the activity component, so within this class
   * only fragment builders are tied to one particular activity component.
   */
  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Passes self, which is always this same instance, so every fragment builder is given this
    // activity component together with the singleton and retained components. Fragments built from
    // it share this component rather than getting a copy.
    return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, self);
  }
}
