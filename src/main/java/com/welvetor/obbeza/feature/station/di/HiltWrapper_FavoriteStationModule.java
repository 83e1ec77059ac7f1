/*
 * Includes FavoriteStationModule in a memberless module installed in SingletonComponent, so its
 * bindings are available across the whole application.
 */
package com.welvetor.obbeza.feature.station.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        FavoriteStationModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FavoriteStationModule.class
)
public final class HiltWrapper_FavoriteStationModule {
}
