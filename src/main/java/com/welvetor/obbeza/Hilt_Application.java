/*
 * Base for the application class. It owns the singleton component manager and injects the
 * application exactly once. The manager is created along with the instance, using a supplier that
 * receives this application. onCreate() runs injection before Application.onCreate, so a subclass
 * that calls super.onCreate() first already sees its injected fields.
 */
package com.welvetor.obbeza;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Application extends android.app.Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new SingletonComponentSupplier(this));

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  @CallSuper
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  /**
   * Guard flag. Once it is true, further calls to hiltInternalInject() do nothing, so the
   * application is injected at most once.
   */
  public boolean injected = false;

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((Application_GeneratedInjector) this.generatedComponent()).injectApplication(
          UnsafeCasts.<Application>unsafeCast(this));
    }
  }
}
