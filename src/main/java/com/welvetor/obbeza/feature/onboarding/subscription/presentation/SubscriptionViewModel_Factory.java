/*
 * Dagger factory for SubscriptionViewModel, which depends on four validators and the
 * CreateAndLogUser use case. create stores one provider per dependency, and each get call resolves
 * all five and passes them to newInstance, which calls the view model constructor.
 */
package com.welvetor.obbeza.feature.onboarding.subscription.presentation;

import com.welvetor.obbeza.core.common.usecase.IsEmailValid;
import com.welvetor.obbeza.core.common.usecase.IsNameValid;
import com.welvetor.obbeza.core.common.usecase.IsPasswordValid;
import com.welvetor.obbeza.feature.onboarding.subscription.usecase.CreateAndLogUser;
import com.welvetor.obbeza.feature.onboarding.subscription.usecase.IsBirthDateValid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  /**
   * One provider per constructor parameter; they are resolved only when get runs, not when the
   * factory is built.
   */
  public final Provider<IsBirthDateValid> birthDateValidProvider;

  public final Provider<IsEmailValid> emailValidProvider;

  public final Provider<IsPasswordValid> passwordValidProvider;

  public final Provider<IsNameValid> nameValidProvider;

  public final Provider<CreateAndLogUser> createAndLogUserProvider;

  public SubscriptionViewModel_Factory(Provider<IsBirthDateValid> birthDateValidProvider,
      Provider<IsEmailValid> emailValidProvider,
      Provider<IsPasswordValid> passwordValidProvider,
      Provider<IsNameValid> nameValidProvider,
      Provider<CreateAndLogUser> createAndLogUserProvider) {
    this.birthDateValidProvider = birthDateValidProvider;
    this.emailValidProvider = emailValidProvider;
    this.passwordValidProvider = passwordValidProvider;
    this.nameValidProvider = nameValidProvider;
    this.createAndLogUserProvider = createAndLogUserProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in this order:
    // birth date, email, password, name, then the create-and-log use case; each call yields a new
    // view model.
    return newInstance(birthDateValidProvider.get(), emailValidProvider.get(), passwordValidProvider.get(), nameValidProvider.get(), createAndLogUserProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<IsBirthDateValid> birthDateValidProvider,
      Provider<IsEmailValid> emailValidProvider, Provider<IsPasswordValid> passwordValidProvider,
      Provider<IsNameValid> nameValidProvider,
      Provider<CreateAndLogUser> createAndLogUserProvider) {
    // Parameters follow the same order as the constructor and newInstance; since each has a
    // distinct type, a mismatched order fails to compile.
    return new SubscriptionViewModel_Factory(birthDateValidProvider, emailValidProvider, passwordValidProvider, nameValidProvider, createAndLogUserProvider);
  }

  public static SubscriptionViewModel newInstance(IsBirthDateValid birthDateValid,
      IsEmailValid emailValid, IsPasswordValid passwordValid, IsNameValid nameValid,
      CreateAndLogUser createAndLogUser) {
    // Builds the view model directly from ready instances, bypassing the providers.
    return new SubscriptionViewModel(birthDateValid, emailValid, passwordValid, nameValid, createAndLogUser);
  }
}
