/*
 * Builds NfcViewModel from an NfcService, a UserService and Android Resources. get() asks each
 * provider once per call and forwards the three values to newInstance, which only invokes the view
 * model constructor. create() packages the providers into a factory. No scope or qualifier is
 * recorded, so each get() returns a separate view model.
 */
package com.welvetor.obbeza.nfc.presentation;

import android.content.res.Resources;

import com.welvetor.obbeza.feature.user.service.UserService;
import com.welvetor.obbeza.nfc.service.NfcService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcViewModel_Factory implements Factory<NfcViewModel> {
  public final Provider<NfcService> serviceProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<Resources> resourcesProvider;

  public NfcViewModel_Factory(Provider<NfcService> serviceProvider,
      Provider<UserService> userServiceProvider, Provider<Resources> resourcesProvider) {
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NfcViewModel get() {
    // Each call resolves all three providers again, so an unscoped service is not shared between
    // view models.
    return newInstance(serviceProvider.get(), userServiceProvider.get(), resourcesProvider.get());
  }

  public static NfcViewModel_Factory create(Provider<NfcService> serviceProvider,
      Provider<UserService> userServiceProvider, Provider<Resources> resourcesProvider) {
    return new NfcViewModel_Factory(serviceProvider, userServiceProvider, resourcesProvider);
  }

  public static NfcViewModel newInstance(NfcService service, UserService userService,
      Resources resources) {
    return new NfcViewModel(service, userService, resources);
  }
}
