/*
 * Creates one factory instance when the class loads and shares it through a static field.
 */
package offers;

import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds a shared {@link SelectOfferViewModel_HiltModules_KeyModule_ProvideFactory} instance.
 */
public abstract class SelectOfferViewModelFactoryHolder {
  /**
   * Every reader of this field gets the same instance.
   */
  public static final SelectOfferViewModel_HiltModules_KeyModule_ProvideFactory factory = new SelectOfferViewModel_HiltModules_KeyModule_ProvideFactory() ;
}
