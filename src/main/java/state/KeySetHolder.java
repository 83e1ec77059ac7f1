package state;

import com.welvetor.obbeza.feature.search.presentation.SearchViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the shared {@link SearchViewModel_HiltModules_KeyModule_ProvideFactory}; the factory has no state.
 */
public final class KeySetHolder {
  public static final SearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModel_HiltModules_KeyModule_ProvideFactory();
}
