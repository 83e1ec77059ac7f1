/*
 * Holds the view-model-level Dagger component. It keeps the saved state it was built with next to
 * the application-wide component. The constructor creates forty-eight ViewModelFactory objects.
 * Each gets the same singleton component, this component and its own integer index from 0 to 47.
 * getHiltViewModelMap pairs each factory with the class-name key from the matching view model's
 * LazyMapKey holder, and wraps the result in a LazyClassKeyMap for lookup by view model class. The
 * assisted map is always empty, so every view model here is reached only through the keyed map.
 */
package com.welvetor.obbeza;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.welvetor.obbeza.contact.presentation.ContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.cgau.presentation.CgauViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.search.presentation.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.payment.presentation.PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation.UpgradeSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.trip.presentation.trip.TripViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.nfc.presentation.NfcViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.welvetor.obbeza.presentation.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

import dagger.internal.LazyClassKeyMap;

import app.factory.ViewModelFactory;

import java.util.Map;

/**
 * Each instance builds its own set of factories in its constructor, so two instances never share a
 * factory object, though both may point at the same singleton component.
 */
public final class ViewModelComponentImpl extends Application_HiltComponents.ViewModelC {
    /**
     * Set before any factory is created, so it is already assigned when this component is handed
     * to the factories during construction.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Passed unchanged to every factory below, so all 48 hold the same reference instead of a
     * copy.
     */
    public final ObbezaSingletonComponent singletonComponent;


    /**
     * One factory per view model, 48 in all. Declaration order is not index order:
     * renraRoStep2Provider is listed first but gets index 1, and renraRoStep1Provider gets 0. Read
     * the constructor, not this list, to find the index of a factory.
     */
    public final ViewModelFactory renraRoStep2Provider;
    public final ViewModelFactory renraRoStep1Provider;
    public final ViewModelFactory accountTutorialProvider;
    public final ViewModelFactory addDocumentProvider;
    public final ViewModelFactory bikeRateProvider;
    public final ViewModelFactory cgauProvider;
    public final ViewModelFactory changePaymentMeansProvider;
    public final ViewModelFactory contactProvider;
    public final ViewModelFactory countryBottomSheetProvider;
    public final ViewModelFactory damagedBikeStep1Provider;
    public final ViewModelFactory damagedBikeStep2Provider;
    public final ViewModelFactory damagedBikeStep3Provider;
    public final ViewModelFactory dashboardProvider;
    public final ViewModelFactory deleteAccountProvider;
    public final ViewModelFactory faqProvider;
    public final ViewModelFactory favoriteStationProvider;
    public final ViewModelFactory forceUpdateProvider;
    public final ViewModelFactory homeProvider;
    public final ViewModelFactory invoiceProvider;
    public final ViewModelFactory loginProvider;
    public final ViewModelFactory mainProvider;
    /**
     * This field and modifyPasswordProvider serve two different ModifyPasswordViewModel classes,
     * one under feature.home.modifypassword and one under feature.myaccount.modifypassword. The
     * map writes the home key class out in full because the import covers only the myaccount one.
     */
    public final ViewModelFactory homeModifyPasswordProvider;
    public final ViewModelFactory modifyPasswordProvider;
    public final ViewModelFactory modifyUserProvider;
    public final ViewModelFactory myAccountProvider;
    public final ViewModelFactory nfcProvider;
    /**
     * This field and subscriptionOfferDetailProvider serve two OfferDetailViewModel classes, from
     * feature.offer.offerdetail and feature.subscription.offerdetail. The map spells out the offer
     * key class in full because only the subscription one is imported.
     */
    public final ViewModelFactory offerOfferDetailProvider;
    public final ViewModelFactory subscriptionOfferDetailProvider;
    public final ViewModelFactory dormeDexProvider;
    public final ViewModelFactory paymentInvoiceProvider;
    public final ViewModelFactory paymentSuccessProvider;
    public final ViewModelFactory paymentProvider;
    public final ViewModelFactory phoneNumberValidationProvider;
    public final ViewModelFactory regularizeInvoiceProvider;
    public final ViewModelFactory resetPasswordProvider;
    public final ViewModelFactory searchProvider;
    public final ViewModelFactory selectOfferProvider;
    public final ViewModelFactory selectUnlockMeanProvider;
    public final ViewModelFactory sellaRelStep1Provider;
    public final ViewModelFactory sellaRelStep2Provider;
    public final ViewModelFactory sellaRelStep3Provider;
    public final ViewModelFactory sellaRelSuccessProvider;
    public final ViewModelFactory stationBottomSheetProvider;
    public final ViewModelFactory subscriptionProvider;
    public final ViewModelFactory tripProvider;
    public final ViewModelFactory tutorialHomeProvider;
    public final ViewModelFactory typeOptProvider;
    public final ViewModelFactory upgradeSuccessProvider;


  /**
   * Stores the two shared references first, then builds the factories. Every factory receives the
   * same two component references, so the index is the only constructor argument that differs
   * between them.
   */
  public ViewModelComponentImpl(ObbezaSingletonComponent singletonComponentParam,
      ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam) {
    // Must stay ahead of the factory loop: this escapes to each factory while the constructor is
    // still running, and a final field read through it before assignment would still be null.
    this.singletonComponent = singletonComponentParam;
    this.savedStateHandle = savedStateHandleParam;
    // Indices run from 0 to 47 with no gaps and no repeats. For example, homeProvider gets 17 and
    // upgradeSuccessProvider gets 47. A new view model would need a new field, the next free index
    // (48) here, and a matching put in getHiltViewModelMap, or its key would not resolve.
    this.renraRoStep1Provider = new ViewModelFactory(singletonComponent, this, 0);
    this.renraRoStep2Provider = new ViewModelFactory(singletonComponent, this, 1);
    this.accountTutorialProvider = new ViewModelFactory(singletonComponent, this, 2);
    this.addDocumentProvider = new ViewModelFactory(singletonComponent, this, 3);
    this.bikeRateProvider = new ViewModelFactory(singletonComponent, this, 4);
    this.cgauProvider = new ViewModelFactory(singletonComponent, this, 5);
    this.changePaymentMeansProvider = new ViewModelFactory(singletonComponent, this, 6);
    this.contactProvider = new ViewModelFactory(singletonComponent, this, 7);
    this.countryBottomSheetProvider = new ViewModelFactory(singletonComponent, this, 8);
    // Indices 9, 10 and 11 cover the three DamagedBike steps in order. Indices 38 to 41 likewise
    // cover the three SellaRel steps and then its success screen.
    this.damagedBikeStep1Provider = new ViewModelFactory(singletonComponent, this, 9);
    this.damagedBikeStep2Provider = new ViewModelFactory(singletonComponent, this, 10);
    this.damagedBikeStep3Provider = new ViewModelFactory(singletonComponent, this, 11);
    this.dashboardProvider = new ViewModelFactory(singletonComponent, this, 12);
    this.deleteAccountProvider = new ViewModelFactory(singletonComponent, this, 13);
    this.faqProvider = new ViewModelFactory(singletonComponent, this, 14);
    this.favoriteStationProvider = new ViewModelFactory(singletonComponent, this, 15);
    this.forceUpdateProvider = new ViewModelFactory(singletonComponent, this, 16);
    // Index 17. The map stores HomeViewModel's key name against this factory, so a lookup by the
    // HomeViewModel class returns this object.
    this.homeProvider = new ViewModelFactory(singletonComponent, this, 17);
    this.invoiceProvider = new ViewModelFactory(singletonComponent, this, 18);
    this.loginProvider = new ViewModelFactory(singletonComponent, this, 19);
    this.mainProvider = new ViewModelFactory(singletonComponent, this, 20);
    // Index 21 goes to the home package's ModifyPassword view model and 22 to the myaccount one.
    // If the two fields were swapped in the map, each screen would get the other's factory, and
    // nothing here would report it.
    this.homeModifyPasswordProvider = new ViewModelFactory(singletonComponent, this, 21);
    this.modifyPasswordProvider = new ViewModelFactory(singletonComponent, this, 22);
    this.modifyUserProvider = new ViewModelFactory(singletonComponent, this, 23);
    this.myAccountProvider = new ViewModelFactory(singletonComponent, this, 24);
    this.nfcProvider = new ViewModelFactory(singletonComponent, this, 25);
    // Index 26 is for the offer package's OfferDetailViewModel and 27 for the subscription
    // package's. Both keys are distinct only because their key holder classes live in different
    // packages.
    this.offerOfferDetailProvider = new ViewModelFactory(singletonComponent, this, 26);
    this.subscriptionOfferDetailProvider = new ViewModelFactory(singletonComponent, this, 27);
    this.dormeDexProvider = new ViewModelFactory(singletonComponent, this, 28);
    this.paymentInvoiceProvider = new ViewModelFactory(singletonComponent, this, 29);
    this.paymentSuccessProvider = new ViewModelFactory(singletonComponent, this, 30);
    this.paymentProvider = new ViewModelFactory(singletonComponent, this, 31);
    this.phoneNumberValidationProvider = new ViewModelFactory(singletonComponent, this, 32);
    this.regularizeInvoiceProvider = new ViewModelFactory(singletonComponent, this, 33);
    this.resetPasswordProvider = new ViewModelFactory(singletonComponent, this, 34);
    this.searchProvider = new ViewModelFactory(singletonComponent, this, 35);
    this.selectOfferProvider = new ViewModelFactory(singletonComponent, this, 36);
    this.selectUnlockMeanProvider = new ViewModelFactory(singletonComponent, this, 37);
    this.sellaRelStep1Provider = new ViewModelFactory(singletonComponent, this, 38);
    this.sellaRelStep2Provider = new ViewModelFactory(singletonComponent, this, 39);
    this.sellaRelStep3Provider = new ViewModelFactory(singletonComponent, this, 40);
    this.sellaRelSuccessProvider = new ViewModelFactory(singletonComponent, this, 41);
    this.stationBottomSheetProvider = new ViewModelFactory(singletonComponent, this, 42);
    this.subscriptionProvider = new ViewModelFactory(singletonComponent, this, 43);
    this.tripProvider = new ViewModelFactory(singletonComponent, this, 44);
    this.tutorialHomeProvider = new ViewModelFactory(singletonComponent, this, 45);
    this.typeOptProvider = new ViewModelFactory(singletonComponent, this, 46);
    // Index 47, the last one. That makes 48 factories in total, matching the expected size given
    // to the map builder.
    this.upgradeSuccessProvider = new ViewModelFactory(singletonComponent, this, 47);
  }

  /**
   * Returns an empty immutable map, so none of this component's view models is created through the
   * assisted path.
   */
  @Override
  public Map getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }

  /**
   * Builds a fresh map on every call. The values are the same factory fields each time, so
   * repeated calls return equal contents in new map instances.
   */
  @Override
  public Map getHiltViewModelMap() {
    // Keys are class-name strings read from each view model's LazyMapKey holder, not Class
    // objects. LazyClassKeyMap lets callers look up by class while the underlying map stores only
    // names. The builder is sized for 48 entries, one per factory, but the size is only a capacity
    // hint, so a wrong count costs a resize rather than an error. Guava's build() throws on a
    // duplicate key, so two holders with the same key name would make this fail on its first call.
    return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(48)
        .put(RenraRoStep1ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, renraRoStep1Provider)
        .put(RenraRoStep2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, renraRoStep2Provider)
        .put(AccountTutorialViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, accountTutorialProvider)
        .put(AddDocumentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addDocumentProvider)
        .put(BikeRateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bikeRateProvider)
        .put(CgauViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cgauProvider)
        .put(ChangePaymentMeansViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, changePaymentMeansProvider)
        .put(ContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, contactProvider)
        .put(CountryBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, countryBottomSheetProvider)
        .put(DamagedBikeStep1ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, damagedBikeStep1Provider)
        .put(DamagedBikeStep2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, damagedBikeStep2Provider)
        .put(DamagedBikeStep3ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, damagedBikeStep3Provider)
        .put(DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, dashboardProvider)
        .put(DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, deleteAccountProvider)
        .put(FaqViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, faqProvider)
        .put(FavoriteStationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, favoriteStationProvider)
        .put(ForceUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, forceUpdateProvider)
        .put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeProvider)
        .put(InvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, invoiceProvider)
        .put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginProvider)
        .put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainProvider)
        .put(com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeModifyPasswordProvider)
        .put(ModifyPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, modifyPasswordProvider)
        .put(ModifyUserViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, modifyUserProvider)
        .put(MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myAccountProvider)
        .put(NfcViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, nfcProvider)
        .put(com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, offerOfferDetailProvider)
        .put(OfferDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, subscriptionOfferDetailProvider)
        .put(DormeDexViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, dormeDexProvider)
        .put(PaymentInvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, paymentInvoiceProvider)
        .put(PaymentSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, paymentSuccessProvider)
        .put(PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, paymentProvider)
        .put(PhoneNumberValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, phoneNumberValidationProvider)
        .put(RegularizeInvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, regularizeInvoiceProvider)
        .put(ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, resetPasswordProvider)
        .put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchProvider)
        .put(SelectOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, selectOfferProvider)
        .put(SelectUnlockMeanViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, selectUnlockMeanProvider)
        .put(SellaRelStep1ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sellaRelStep1Provider)
        .put(SellaRelStep2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sellaRelStep2Provider)
        .put(SellaRelStep3ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sellaRelStep3Provider)
        .put(SellaRelSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sellaRelSuccessProvider)
        .put(StationBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, stationBottomSheetProvider)
        .put(SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, subscriptionProvider)
        .put(TripViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tripProvider)
        .put(TutorialHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tutorialHomeProvider)
        .put(TypeOptViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, typeOptProvider)
        .put(UpgradeSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, upgradeSuccessProvider).build());
  }

}
