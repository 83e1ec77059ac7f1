/*
 * Keeps one ChangePaymentMeansViewModel key-module provide factory, created when this class loads;
 * every reader of INSTANCE gets that same object, never replaced.
 */
package app.payment.presentation;

import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Static factory holder for {@code ChangePaymentMeansViewModel_HiltModules_KeyModule_ProvideFactory}.
 */
public final class KeyModuleProvideFactoryHolder {
  public static final ChangePaymentMeansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePaymentMeansViewModel_HiltModules_KeyModule_ProvideFactory();
}
