/*
 * Builds GetDocRequirements use cases, each depending on an IsUserMinor instance. get() resolves
 * that dependency from its provider and passes it to newInstance. create() stores the provider
 * without resolving it.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDocRequirements_Factory implements Factory<GetDocRequirements> {
  public final Provider<IsUserMinor> isUserMinorProvider;

  public GetDocRequirements_Factory(Provider<IsUserMinor> isUserMinorProvider) {
    this.isUserMinorProvider = isUserMinorProvider;
  }

  @Override
  public GetDocRequirements get() {
    // IsUserMinor is resolved on every call, so whether instances are shared depends on how the
    // provider was set up.
    return newInstance(isUserMinorProvider.get());
  }

  public static GetDocRequirements_Factory create(Provider<IsUserMinor> isUserMinorProvider) {
    return new GetDocRequirements_Factory(isUserMinorProvider);
  }

  public static GetDocRequirements newInstance(IsUserMinor isUserMinor) {
    return new GetDocRequirements(isUserMinor);
  }
}
