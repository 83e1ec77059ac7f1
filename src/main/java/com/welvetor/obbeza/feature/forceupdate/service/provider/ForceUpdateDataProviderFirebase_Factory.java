/*
 * Builds ForceUpdateDataProviderFirebase objects for dependency injection from two Providers, one
 * for RemoteConfigService and one for GetRemoteConfigMode. The constructor and create() only store
 * the providers, and nothing is resolved until get(). get() pulls one value from each provider and
 * hands them to the static newInstance. newInstance can also be called directly with ready
 * objects, bypassing the providers.
 */
package com.welvetor.obbeza.feature.forceupdate.service.provider;

import com.welvetor.obbeza.feature.forceupdate.service.provider.usecase.GetRemoteConfigMode;
import com.welvetor.obbeza.feature.remoteconfig.service.RemoteConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdateDataProviderFirebase_Factory implements Factory<ForceUpdateDataProviderFirebase> {
  public final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public final Provider<GetRemoteConfigMode> getRemoteConfigModeProvider;

  public ForceUpdateDataProviderFirebase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<GetRemoteConfigMode> getRemoteConfigModeProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.getRemoteConfigModeProvider = getRemoteConfigModeProvider;
  }

  @Override
  public ForceUpdateDataProviderFirebase get() {
    // A new data provider is constructed on every call. Whether the RemoteConfigService it
    // receives is shared between calls depends on what remoteConfigServiceProvider returns.
    return newInstance(remoteConfigServiceProvider.get(), getRemoteConfigModeProvider.get());
  }

  public static ForceUpdateDataProviderFirebase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<GetRemoteConfigMode> getRemoteConfigModeProvider) {
    return new ForceUpdateDataProviderFirebase_Factory(remoteConfigServiceProvider, getRemoteConfigModeProvider);
  }

  public static ForceUpdateDataProviderFirebase newInstance(RemoteConfigService remoteConfigService,
      GetRemoteConfigMode getRemoteConfigMode) {
    return new ForceUpdateDataProviderFirebase(remoteConfigService, getRemoteConfigMode);
  }
}
