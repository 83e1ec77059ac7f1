/*
 * Registers TripModule's bindings in the application-wide singleton component by including it in
 * an otherwise empty module.
 */
package com.welvetor.obbeza.feature.trip.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = TripModule.class)
@InstallIn(SingletonComponent.class)
@Module(
  includes = TripModule.class
)
public final class HiltWrapper_TripModule {
}
