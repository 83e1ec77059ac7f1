/*
 * Supplies a Locale by calling MainModule.provideLocale with no inputs, so the factory needs only
 * the module instance. Each get() call calls the module method again rather than storing a result.
 */
package com.welvetor.obbeza.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideLocaleFactory implements Factory<Locale> {
  public final MainModule module;

  public MainModule_ProvideLocaleFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return provideLocale(module);
  }

  public static MainModule_ProvideLocaleFactory create(MainModule module) {
    return new MainModule_ProvideLocaleFactory(module);
  }

  public static Locale provideLocale(MainModule instance) {
    // A null Locale from the module fails here with NullPointerException instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideLocale());
  }
}
