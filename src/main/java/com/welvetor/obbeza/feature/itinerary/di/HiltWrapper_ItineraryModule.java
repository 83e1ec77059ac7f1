package com.welvetor.obbeza.feature.itinerary.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs ItineraryModule's bindings into the application-wide SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = ItineraryModule.class
)
@dagger.Module(
    includes = ItineraryModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_ItineraryModule {
}
