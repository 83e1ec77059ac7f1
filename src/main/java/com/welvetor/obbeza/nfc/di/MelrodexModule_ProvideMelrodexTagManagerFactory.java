/*
 * Exposes MelrodexModule's provideMelrodexTagManager method to Dagger as a WayTagManager factory.
 * The binding is marked Singleton, so within one component the tag manager is created once and
 * then reused. The Context it receives is the application context, as the recorded qualifier
 * states. get() reads the context provider and delegates to the static helper, which rejects a
 * null result.
 */
package com.welvetor.obbeza.nfc.di;

import android.content.Context;

import com.melrodex.nfclib.WayTagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MelrodexModule_ProvideMelrodexTagManagerFactory implements Factory<WayTagManager> {
  public final MelrodexModule module;

  public final Provider<Context> contextProvider;

  public MelrodexModule_ProvideMelrodexTagManagerFactory(MelrodexModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WayTagManager get() {
    // The module instance is kept because provideMelrodexTagManager is an instance method of
    // MelrodexModule.
    return provideMelrodexTagManager(module, contextProvider.get());
  }

  public static MelrodexModule_ProvideMelrodexTagManagerFactory create(MelrodexModule module,
      Provider<Context> contextProvider) {
    return new MelrodexModule_ProvideMelrodexTagManagerFactory(module, contextProvider);
  }

  public static WayTagManager provideMelrodexTagManager(MelrodexModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideMelrodexTagManager(context));
  }
}
