package com.mapbox.common;

import com.welvetor.obbeza.ObbezaSingletonComponent;

import dagger.internal.Provider;

import injection.SwitchingProvider;

/**
 * Not a map SDK class: a helper of the app's own generated singleton component that the release
 * shrinker moved into this package. create(component, id) creates the provider of an unscoped
 * binding, a SwitchingProvider that builds binding id anew on every get().
 */
public final class UnscopedProviders {
  public static Provider create(ObbezaSingletonComponent component, int id) {
    return new SwitchingProvider(component, id);
  }
}
