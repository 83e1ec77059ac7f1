/*
 * Creates UploadUser objects, each given the UserService the graph supplies. create stores the
 * provider once. get resolves the service on each call and passes it to newInstance, which runs
 * the UploadUser constructor. newInstance can also be called directly when a UserService is
 * already available.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.usecase;

import com.welvetor.obbeza.feature.user.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadUser_Factory implements Factory<UploadUser> {
  public final Provider<UserService> userServiceProvider;

  public UploadUser_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UploadUser get() {
    return newInstance(userServiceProvider.get());
  }

  public static UploadUser_Factory create(Provider<UserService> userServiceProvider) {
    return new UploadUser_Factory(userServiceProvider);
  }

  public static UploadUser newInstance(UserService userService) {
    return new UploadUser(userService);
  }
}
