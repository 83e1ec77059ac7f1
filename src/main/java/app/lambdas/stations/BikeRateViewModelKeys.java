/*
 * Exposes one factory instance, built once at class initialization and shared through a static
 * final field.
 */
package app.lambdas.stations;

import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BikeRateViewModelKeys {

    public static final BikeRateViewModel_HiltModules_KeyModule_ProvideFactory lambda =
            new BikeRateViewModel_HiltModules_KeyModule_ProvideFactory();
}
