/*
 * Wraps GpsModule in a Dagger module installed in SingletonComponent, so GpsModule's bindings
 * become part of the singleton component.
 */
package com.welvetor.obbeza.feature.gps.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = GpsModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = GpsModule.class
)
public final class HiltWrapper_GpsModule {
}
