/*
 * Gives Hilt the application-level Dagger component, built from a context module that wraps the
 * stored application.
 */
package com.welvetor.obbeza;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class SingletonComponentSupplier implements ComponentSupplier {
  public final Hilt_Application application;

  public SingletonComponentSupplier(Hilt_Application applicationParam) {
    this.application = applicationParam;
  }

  @Override
  public Object get() {
    // Builds a new component on every call, and nothing in this class caches it.
    return DaggerApplication_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(application)).build();
  }
}
