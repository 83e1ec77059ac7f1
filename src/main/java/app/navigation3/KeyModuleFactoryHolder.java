/*
 * Keeps one MainViewModel key-module provide factory, created when this class loads; the final
 * field is shared by every reader.
 */
package app.navigation3;

import com.welvetor.obbeza.presentation.MainViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Static factory holder for {@code MainViewModel_HiltModules_KeyModule_ProvideFactory}.
 */
public abstract class KeyModuleFactoryHolder {
  public static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
}
