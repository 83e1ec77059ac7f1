package com.welvetor.obbeza.core.connectivity.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs ConnectivityModule's bindings into the application-wide SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = ConnectivityModule.class
)
@dagger.Module(
    includes = ConnectivityModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_ConnectivityModule {
}
