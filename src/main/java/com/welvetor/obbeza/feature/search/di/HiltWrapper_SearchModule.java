/*
 * Puts SearchModule's bindings into the application-wide SingletonComponent by including it from a
 * module that has no members of its own.
 */
package com.welvetor.obbeza.feature.search.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        SearchModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SearchModule.class
)
public final class HiltWrapper_SearchModule {
}
