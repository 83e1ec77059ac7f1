/*
 * Constructs DormeDexViewModel from six dependencies: the saved-data helper, the GetInitialData,
 * PerformDiscount and UpdateMarketingMailFlag use cases, UserService and a Locale. The factory
 * only stores providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and passes them, in constructor order, to newInstance. newInstance is the only place
 * that calls the constructor, so a change to the constructor's parameters must also be made there,
 * in get(), in create() and in the field list.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.presentation;

import com.welvetor.obbeza.feature.subscription.dormedex.usecase.GetInitialData;
import com.welvetor.obbeza.feature.subscription.dormedex.usecase.PerformDiscount;
import com.welvetor.obbeza.feature.subscription.dormedex.usecase.UpdateMarketingMailFlag;
import com.welvetor.obbeza.feature.user.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

/**
 * Unscoped, so every get() constructs a new DormeDexViewModel and nothing is shared between
 * callers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DormeDexViewModel_Factory implements Factory<DormeDexViewModel> {
  // Supplies the GetSavedData wrapper around a SavedStateHandle, which
  // DormeDexViewModel_GetSavedData_Factory builds.
  public final Provider<DormeDexViewModel.GetSavedData> getSavedDataProvider;

  public final Provider<GetInitialData> getInitialDataProvider;

  public final Provider<PerformDiscount> performDiscountProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<UpdateMarketingMailFlag> updateMarketingMailFlagProvider;

  // This provider is asked on every get(), so each new view model takes the Locale the binding
  // supplies at that moment, not one fixed when the factory was made.
  public final Provider<Locale> localeProvider;

  public DormeDexViewModel_Factory(
      Provider<DormeDexViewModel.GetSavedData> getSavedDataProvider,
      Provider<GetInitialData> getInitialDataProvider,
      Provider<PerformDiscount> performDiscountProvider,
      Provider<UserService> userServiceProvider,
      Provider<UpdateMarketingMailFlag> updateMarketingMailFlagProvider,
      Provider<Locale> localeProvider) {
    this.getSavedDataProvider = getSavedDataProvider;
    this.getInitialDataProvider = getInitialDataProvider;
    this.performDiscountProvider = performDiscountProvider;
    this.userServiceProvider = userServiceProvider;
    this.updateMarketingMailFlagProvider = updateMarketingMailFlagProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public DormeDexViewModel get() {
    // Each provider's get() runs on every call, in argument order. Whether that yields a new or a
    // shared dependency depends on that provider, not on this factory.
    return newInstance(getSavedDataProvider.get(), getInitialDataProvider.get(), performDiscountProvider.get(), userServiceProvider.get(), updateMarketingMailFlagProvider.get(), localeProvider.get());
  }

  public static DormeDexViewModel_Factory create(
      Provider<DormeDexViewModel.GetSavedData> getSavedDataProvider,
      Provider<GetInitialData> getInitialDataProvider,
      Provider<PerformDiscount> performDiscountProvider,
      Provider<UserService> userServiceProvider,
      Provider<UpdateMarketingMailFlag> updateMarketingMailFlagProvider,
      Provider<Locale> localeProvider) {
    return new DormeDexViewModel_Factory(getSavedDataProvider, getInitialDataProvider, performDiscountProvider, userServiceProvider, updateMarketingMailFlagProvider, localeProvider);
  }

  public static DormeDexViewModel newInstance(DormeDexViewModel.GetSavedData getSavedData,
      GetInitialData getInitialData, PerformDiscount performDiscount, UserService userService,
      UpdateMarketingMailFlag updateMarketingMailFlag, Locale locale) {
    return new DormeDexViewModel(getSavedData, getInitialData, performDiscount, userService, updateMarketingMailFlag, locale);
  }
}
