package com.welvetor.obbeza.nfc.data;

import com.melrodex.nfclib.WayTagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This factory has no scope, but WayTagManager is bound as a Singleton in MelrodexModule. Every new
 * NfcMelrodexManagerImpl therefore wraps the same tag manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcMelrodexManagerImpl_Factory implements Factory<NfcMelrodexManagerImpl> {
  public final Provider<WayTagManager> wayTagManagerProvider;

  public NfcMelrodexManagerImpl_Factory(Provider<WayTagManager> wayTagManagerProvider) {
    this.wayTagManagerProvider = wayTagManagerProvider;
  }

  @Override
  public NfcMelrodexManagerImpl get() {
    return newInstance(wayTagManagerProvider.get());
  }

  public static NfcMelrodexManagerImpl_Factory create(
      Provider<WayTagManager> wayTagManagerProvider) {
    return new NfcMelrodexManagerImpl_Factory(wayTagManagerProvider);
  }

  public static NfcMelrodexManagerImpl newInstance(WayTagManager wayTagManager) {
    return new NfcMelrodexManagerImpl(wayTagManager);
  }
}
