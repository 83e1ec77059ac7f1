package preview.lambdas;

import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the shared {@link CountryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory}; the factory has no state.
 */
public final class HiltViewModelKeyProvideFactoryHolder {
  public static final CountryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new CountryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
}
