/*
 * Supplies the application Context by passing the Context from contextProvider through
 * MainModule.provideContext and rejecting a null result. get() resolves the provider on every
 * call, so the factory keeps no value of its own. The annotations record singleton scope and the
 * ApplicationContext qualifier only as metadata.
 */
package com.welvetor.obbeza.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainModule_ProvideContextFactory implements Factory<Context> {
  public final MainModule module;

  public final Provider<Context> contextProvider;

  public MainModule_ProvideContextFactory(MainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, contextProvider.get());
  }

  public static MainModule_ProvideContextFactory create(MainModule module,
      Provider<Context> contextProvider) {
    return new MainModule_ProvideContextFactory(module, contextProvider);
  }

  public static Context provideContext(MainModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when provideContext returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(context));
  }
}
