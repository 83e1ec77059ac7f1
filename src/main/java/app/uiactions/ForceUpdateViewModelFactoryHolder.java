/*
 * Creates one factory instance when the class loads and shares it through a static field.
 */
package app.uiactions;

import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds a shared {@link ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory} instance.
 */
public abstract class ForceUpdateViewModelFactoryHolder {
  /**
   * Every reader of this field gets the same instance.
   */
  public static final ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory factory = new ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory() ;
}
