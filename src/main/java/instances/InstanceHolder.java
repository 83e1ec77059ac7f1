/*
 * Offers one shared AccountTutorialViewModel key-module provide factory, created when the class is
 * initialized, so callers need not construct it.
 */
package instances;

import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Static factory holder for {@code AccountTutorialViewModel_HiltModules_KeyModule_ProvideFactory}.
 */
public final class InstanceHolder {
  public static final AccountTutorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountTutorialViewModel_HiltModules_KeyModule_ProvideFactory();
}
