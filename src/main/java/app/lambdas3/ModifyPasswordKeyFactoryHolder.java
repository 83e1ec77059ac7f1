package app.lambdas3;

import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the shared {@link ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory}; the
 * factory has no state.
 */
public final class ModifyPasswordKeyFactoryHolder {
  public static final ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
}
