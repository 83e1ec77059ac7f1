/*
 * Supplies CreateResetPasswordRequest objects, which take no constructor arguments. get()
 * delegates to newInstance, which calls the no-argument constructor, so each call yields a
 * separate request object.
 */
package com.welvetor.obbeza.feature.resetpassword.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.resetpassword.di.ResetPasswordFactories;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateResetPasswordRequest_Factory implements Factory<CreateResetPasswordRequest> {
  @Override
  public CreateResetPasswordRequest get() {
    return newInstance();
  }

  public static CreateResetPasswordRequest_Factory create() {
    // Hands back the factory stored in the static field of ResetPasswordFactories; no new factory
    // is made here.
    return ResetPasswordFactories.createResetPasswordRequestFactory;
  }

  public static CreateResetPasswordRequest newInstance() {
    return new CreateResetPasswordRequest();
  }
}
