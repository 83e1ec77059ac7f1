/*
 * Supplies a ZoneId through MainModule.provideZoneId, which takes no arguments. The factory just
 * keeps the module and calls it on every get().
 */
package com.welvetor.obbeza.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZoneId;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideZoneIdFactory implements Factory<ZoneId> {
  public final MainModule module;

  public MainModule_ProvideZoneIdFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ZoneId get() {
    return provideZoneId(module);
  }

  public static MainModule_ProvideZoneIdFactory create(MainModule module) {
    return new MainModule_ProvideZoneIdFactory(module);
  }

  public static ZoneId provideZoneId(MainModule instance) {
    // Rejects a null ZoneId with NullPointerException, so an injected ZoneId is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideZoneId());
  }
}
