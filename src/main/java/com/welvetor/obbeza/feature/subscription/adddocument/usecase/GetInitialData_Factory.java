/*
 * Assembles GetInitialData from the UserService and three use cases: GetDocRequirements,
 * GetDiscountTitle and GetDocRequirementsItems. The four providers are kept from construction,
 * either through the constructor or through create(). get() resolves them in constructor order,
 * and newInstance calls the constructor with the results.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase;

import com.welvetor.obbeza.feature.user.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInitialData_Factory implements Factory<GetInitialData> {
  public final Provider<UserService> userServiceProvider;

  /**
   * Resolving this provider can in turn resolve IsUserMinor, because GetDocRequirements is built
   * from it.
   */
  public final Provider<GetDocRequirements> getDocRequirementsProvider;

  public final Provider<GetDiscountTitle> getDiscountTitleProvider;

  public final Provider<GetDocRequirementsItems> getDocRequirementsItemsProvider;

  public GetInitialData_Factory(Provider<UserService> userServiceProvider,
      Provider<GetDocRequirements> getDocRequirementsProvider,
      Provider<GetDiscountTitle> getDiscountTitleProvider,
      Provider<GetDocRequirementsItems> getDocRequirementsItemsProvider) {
    this.userServiceProvider = userServiceProvider;
    this.getDocRequirementsProvider = getDocRequirementsProvider;
    this.getDiscountTitleProvider = getDiscountTitleProvider;
    this.getDocRequirementsItemsProvider = getDocRequirementsItemsProvider;
  }

  @Override
  public GetInitialData get() {
    // All four dependencies are fetched on every call before the constructor runs. This factory
    // caches none of them, so any sharing comes from the providers themselves.
    return newInstance(userServiceProvider.get(), getDocRequirementsProvider.get(), getDiscountTitleProvider.get(), getDocRequirementsItemsProvider.get());
  }

  public static GetInitialData_Factory create(Provider<UserService> userServiceProvider,
      Provider<GetDocRequirements> getDocRequirementsProvider,
      Provider<GetDiscountTitle> getDiscountTitleProvider,
      Provider<GetDocRequirementsItems> getDocRequirementsItemsProvider) {
    return new GetInitialData_Factory(userServiceProvider, getDocRequirementsProvider, getDiscountTitleProvider, getDocRequirementsItemsProvider);
  }

  public static GetInitialData newInstance(UserService userService,
      GetDocRequirements getDocRequirements, GetDiscountTitle getDiscountTitle,
      GetDocRequirementsItems getDocRequirementsItems) {
    // Argument order must match the constructor: the service first, then the requirements,
    // discount-title and requirement-items use cases.
    return new GetInitialData(userService, getDocRequirements, getDiscountTitle, getDocRequirementsItems);
  }
}
