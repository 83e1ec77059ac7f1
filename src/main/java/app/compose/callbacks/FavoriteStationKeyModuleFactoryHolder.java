package app.compose.callbacks;

import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the shared {@link FavoriteStationViewModel_HiltModules_KeyModule_ProvideFactory}; the factory has no state.
 */
public final class FavoriteStationKeyModuleFactoryHolder {
  public static final FavoriteStationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteStationViewModel_HiltModules_KeyModule_ProvideFactory();
}
