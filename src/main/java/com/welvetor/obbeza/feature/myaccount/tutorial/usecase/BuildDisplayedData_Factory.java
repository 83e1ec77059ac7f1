/*
 * Supplies BuildDisplayedData objects by pulling a UserService and an ItemsBuilder from their
 * providers each time one is requested. create wraps the two providers once. get resolves them and
 * hands both to newInstance, which is the only place the BuildDisplayedData constructor is called.
 */
package com.welvetor.obbeza.feature.myaccount.tutorial.usecase;

import com.welvetor.obbeza.feature.subscription.paymentsuccess.usecase.ItemsBuilder;
import com.welvetor.obbeza.feature.user.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so the binding is unscoped and each get() returns a new
 * BuildDisplayedData.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildDisplayedData_Factory implements Factory<BuildDisplayedData> {
  public final Provider<UserService> userServiceProvider;

  public final Provider<ItemsBuilder> itemsBuilderProvider;

  public BuildDisplayedData_Factory(Provider<UserService> userServiceProvider,
      Provider<ItemsBuilder> itemsBuilderProvider) {
    this.userServiceProvider = userServiceProvider;
    this.itemsBuilderProvider = itemsBuilderProvider;
  }

  @Override
  public BuildDisplayedData get() {
    // Providers are resolved here, at request time, rather than in the constructor, so the
    // dependencies are not created until a BuildDisplayedData is actually needed.
    return newInstance(userServiceProvider.get(), itemsBuilderProvider.get());
  }

  public static BuildDisplayedData_Factory create(Provider<UserService> userServiceProvider,
      Provider<ItemsBuilder> itemsBuilderProvider) {
    return new BuildDisplayedData_Factory(userServiceProvider, itemsBuilderProvider);
  }

  public static BuildDisplayedData newInstance(UserService userService, ItemsBuilder itemsBuilder) {
    return new BuildDisplayedData(userService, itemsBuilder);
  }
}
