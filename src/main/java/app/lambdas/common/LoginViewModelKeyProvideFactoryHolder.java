/*
 * Keeps one LoginViewModel key-module provide factory in the field lambda, created on class load
 * and shared by all readers.
 */
package app.lambdas.common;

import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Static factory holder for {@code LoginViewModel_HiltModules_KeyModule_ProvideFactory}.
 */
public abstract class LoginViewModelKeyProvideFactoryHolder {
  public static final LoginViewModel_HiltModules_KeyModule_ProvideFactory lambda = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
}
