/*
 * Exposes one instance of the imported factory, built when the class is first loaded.
 */
package tripholders;

import com.welvetor.obbeza.feature.trip.presentation.trip.TripViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Static factory holder for {@code TripViewModel_HiltModules_KeyModule_ProvideFactory}.
 */
public abstract class TripKeySetHolder {
  /**
   * Final and static, so every reader shares this object.
   */
  public static final TripViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripViewModel_HiltModules_KeyModule_ProvideFactory();
}
