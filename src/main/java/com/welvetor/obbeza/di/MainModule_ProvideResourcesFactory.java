/*
 * Supplies Resources built from a Context. get() first resolves contextProvider, then hands that
 * Context to MainModule.provideResources. The Context must therefore be resolvable before
 * Resources can be built. The binding is marked singleton-scoped only as metadata, and this class
 * keeps no cached instance.
 */
package com.welvetor.obbeza.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideResourcesFactory implements Factory<Resources> {
  public final MainModule module;

  public final Provider<Context> contextProvider;

  public MainModule_ProvideResourcesFactory(MainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static MainModule_ProvideResourcesFactory create(MainModule module,
      Provider<Context> contextProvider) {
    return new MainModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(MainModule instance, Context context) {
    // A null result from provideResources becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
