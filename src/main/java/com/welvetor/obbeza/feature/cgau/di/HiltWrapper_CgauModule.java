/*
 * Installs CgauModule into Hilt's SingletonComponent by including it from this otherwise empty
 * module. OriginatingElement ties this module back to CgauModule.
 */
package com.welvetor.obbeza.feature.cgau.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CgauModule.class
)
@dagger.Module(
    includes = CgauModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_CgauModule {
}
