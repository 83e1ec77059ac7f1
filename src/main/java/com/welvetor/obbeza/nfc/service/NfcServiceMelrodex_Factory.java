package com.welvetor.obbeza.nfc.service;

import com.welvetor.obbeza.nfc.data.NfcMelrodexManager;
import com.welvetor.obbeza.nfc.domain.usecase.IsNfcCappingReached;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so each get() builds a new NfcServiceMelrodex. Its manager and capping check come from
 * their own bindings, with whatever scope those have.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcServiceMelrodex_Factory implements Factory<NfcServiceMelrodex> {
  public final Provider<NfcMelrodexManager> managerProvider;

  public final Provider<IsNfcCappingReached> isNfcCappingReachedProvider;

  public NfcServiceMelrodex_Factory(Provider<NfcMelrodexManager> managerProvider,
      Provider<IsNfcCappingReached> isNfcCappingReachedProvider) {
    this.managerProvider = managerProvider;
    this.isNfcCappingReachedProvider = isNfcCappingReachedProvider;
  }

  @Override
  public NfcServiceMelrodex get() {
    // Takes the NfcMelrodexManager interface rather than NfcMelrodexManagerImpl, so a different
    // manager can be bound without touching this service.
    return newInstance(managerProvider.get(), isNfcCappingReachedProvider.get());
  }

  public static NfcServiceMelrodex_Factory create(Provider<NfcMelrodexManager> managerProvider,
      Provider<IsNfcCappingReached> isNfcCappingReachedProvider) {
    return new NfcServiceMelrodex_Factory(managerProvider, isNfcCappingReachedProvider);
  }

  public static NfcServiceMelrodex newInstance(NfcMelrodexManager manager,
      IsNfcCappingReached isNfcCappingReached) {
    return new NfcServiceMelrodex(manager, isNfcCappingReached);
  }
}
