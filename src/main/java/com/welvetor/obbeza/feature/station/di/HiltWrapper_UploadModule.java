/*
 * Includes UploadModule in a memberless module installed in SingletonComponent, making its
 * bindings available application-wide.
 */
package com.welvetor.obbeza.feature.station.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        UploadModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UploadModule.class
)
public final class HiltWrapper_UploadModule {
}
